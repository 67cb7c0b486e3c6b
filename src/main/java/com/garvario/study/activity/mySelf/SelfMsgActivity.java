/*
 * Shows the user's profile and lets them change it: init fills the nickname, phone and avatar from
 * intent extras, and initData starts fetching an upload token. Row clicks open the nickname, phone
 * or password screens, or a dialog offering the camera or the gallery for a new avatar. After a
 * photo is taken or picked, onActivityResult starts an async upload of that file under a random
 * key and, right after, the crop activity, whose result is only displayed in ivPic. A successful
 * upload sends the stored key to the server through changeHeadImg, which posts UserInfoEventBus
 * and finishes the screen. While registered, UserMsgEventBus events update the shown nickname.
 */
package com.garvario.study.activity.mySelf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garvario.study.R;
import com.garvario.study.activity.mySelf.bean.QiNiuUploadTokenBean;
import com.garvario.study.activity.mySelf.update.UpdateNicknameActivity;
import com.garvario.study.activity.mySelf.update.UpdatePhoneActivity;
import com.garvario.study.activity.mySelf.update.UpdatePwdActivity;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.eventbus.UserInfoEventBus;
import com.garvario.study.eventbus.UserMsgEventBus;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.Base64BitmapUtil;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：
 * 个人资料页面
 */
public class SelfMsgActivity extends BaseActivity {
    /**
     * Bound fields are filled by SelfMsgActivity_ViewBinding from the layout returned by setLayout
     * and set back to null by its unbind.
     */
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.lly_update_headPortrait)
    LinearLayout llyUpdateHeadPortrait;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.lly_update_nickname)
    LinearLayout llyUpdateNickname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.lly_update_phone)
    LinearLayout llyUpdatePhone;
    @BindView(R.id.lly_update_pwd)
    LinearLayout llyUpdatePwd;

    /**
     * These codes serve both as runtime-permission request codes and as startActivityForResult
     * codes, and onActivityResult switches on them.
     */
    private static final int CAMEAR_REQUEST_CODE = 1;
    private static final int ALBUM_REQUEST_CODE = 2;
    private static final int CROP_REQUEST_CODE = 3;
    private LinearLayout llyCamera;
    private LinearLayout llyPictures;
    private TextView tvUpdateCancel;
    /**
     * 拍照生成的图片的默认地址
     */
    private File tempFile;
    /**
     * Set by takePhoto only on API 24 and above, then reused so the same FileProvider URI is
     * handed to the crop activity.
     */
    private Uri contentUri;
    /**
     * newKeyName holds the raw UUID; keyName drops its hyphens and adds ".jpg", so a 36-character
     * UUID becomes a 32-character key like "3f2a…9c.jpg".
     */
    private String newKeyName;
    private Intent intent;
    /**
     * Created lazily on the first upload and shared by both upload methods.
     */
    private UploadManager uploadManager;
    /**
     * A new builder and dialog are made on every viewInit call, and the upload callback acts on
     * whichever dialog was made last.
     */
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private LayoutInflater inflater;
    private View layout;
    /**
     * headPortrait, nickName and phone come from the launching intent and are passed on unchanged
     * to the edit screens.
     */
    private String headPortrait;
    private String nickName;
    private String phone;
    private String keyName;
    private String headPic;
    /**
     * token is the user token from the launching intent and goes with every HttpUtils call;
     * qiNiuToken stays null until getQiNiuToken succeeds, and both upload methods pass it as it
     * is.
     */
    private String token;
    private String qiNiuToken;


    /**
     * 收集裁剪返回的图片Uri
     */
    private Uri uritempFile;

    @Override
    protected void init() {
        setTitleName("个人资料");
        // The local intent hides the intent field, so the field is left for onClick to reuse.
        Intent intent = getIntent();
        headPortrait = intent.getStringExtra("headPortrait");
        nickName = intent.getStringExtra("nickName");
        phone = intent.getStringExtra("phone");
        token = intent.getStringExtra("token");
        tvNickname.setText(nickName);
        tvPhone.setText(phone);
        Glide.with(this).load(headPortrait).into(ivPic);
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread so the TextView can be changed directly; the local variable
     * hides the field, so the nickName extra later passed to the edit screens keeps its old value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserMsgEventBus event) {
        String nickName = event.getNickName();
        tvNickname.setText(nickName);
    }

    /**
     * The token request starts as soon as data loading begins, so it can finish before the user
     * reaches an upload.
     */
    @Override
    protected void initData() {
        getQiNiuToken();
    }

    private void getQiNiuToken() {
        // On error the message is only shown as a toast, with no retry, and qiNiuToken stays null.
        HttpUtils.getUploadToken(1, token, new RequestBack<QiNiuUploadTokenBean>() {
            @Override
            public void success(QiNiuUploadTokenBean data) {
                qiNiuToken = data.getToken();
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_self_msg;
    }

    /**
     * One handler serves the four rows; each branch overwrites the shared intent field before
     * starting its screen.
     */
    @OnClick({R.id.lly_update_headPortrait, R.id.lly_update_nickname, R.id.lly_update_phone, R.id.lly_update_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lly_update_headPortrait:
                updateHeadPortrait();
                break;
            case R.id.lly_update_nickname:
                // The nickname screen gets the token and current nickname, the phone screen also
                // gets the phone, and the password screen gets the token and phone.
                intent = new Intent(this, UpdateNicknameActivity.class);
                intent.putExtra("token", token);
                intent.putExtra("nickName", nickName);
                startActivity(intent);
                break;
            case R.id.lly_update_phone:
                intent = new Intent(this, UpdatePhoneActivity.class);
                intent.putExtra("token", token);
                intent.putExtra("nickName", nickName);
                intent.putExtra("phone", phone);
                startActivity(intent);
                break;
            case R.id.lly_update_pwd:
                intent = new Intent(this, UpdatePwdActivity.class);
                intent.putExtra("token", token);
                intent.putExtra("phone",phone);
                startActivity(intent);
                break;
        }
    }

    /**
     * 修改头像
     */
    private void updateHeadPortrait() {
        viewInit();
    }

    /**
     * Inflates a fresh chooser layout and shows it as a dialog each time the avatar row is tapped.
     */
    private void viewInit() {
        builder = new AlertDialog.Builder(this);
        inflater = getLayoutInflater();
        layout = inflater.inflate(R.layout.dialog_take_camera_or_pictures, null);
        builder.setView(layout);
        dialog = builder.create();
        dialog.show();
        llyCamera = layout.findViewById(R.id.lly_camera);
        llyCamera.setOnClickListener(new View.OnClickListener() {
            // The camera needs both CAMERA and WRITE_EXTERNAL_STORAGE; if either is missing, both
            // are requested with CAMEAR_REQUEST_CODE and the camera is not opened on this tap, and
            // the dialog closes in both cases.
            @Override
            public void onClick(View view) {
                //拍照
                if (ContextCompat.checkSelfPermission(SelfMsgActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(SelfMsgActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SelfMsgActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMEAR_REQUEST_CODE);
                } else {
                    takePhoto();
                }
                dialog.dismiss();
            }
        });
        llyPictures = layout.findViewById(R.id.lly_pictures);
        llyPictures.setOnClickListener(new View.OnClickListener() {
            // The gallery path checks only storage permission, requesting it with
            // ALBUM_REQUEST_CODE instead of opening the picker when it is missing.
            @Override
            public void onClick(View view) {
                //从相册选取
                if (ContextCompat.checkSelfPermission(SelfMsgActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SelfMsgActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, ALBUM_REQUEST_CODE);
                } else {
                    choosePicture();
                }
                dialog.dismiss();
            }
        });
        tvUpdateCancel = layout.findViewById(R.id.tv_update_cancel);
        tvUpdateCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 从相册内选取
     */
    private void choosePicture() {
        // ACTION_PICK with an image type returns the chosen item's content URI in the result's
        // data.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    /**
     * The output file is named after the current time in milliseconds, such as "<millis>.jpg", at
     * the root of external storage, so each shot gets a new name.
     */
    private void takePhoto() {
        //用于保存调用相机拍照后所生成的文件
        tempFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        Log.e(TAG, "takePhoto: ------------>" + tempFile);
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上，使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            contentUri = FileProvider.getUriForFile(this, "com.garvario.study.FileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, CAMEAR_REQUEST_CODE);
    }

    /*裁剪头像*/
    private void cropPhoto(Uri uri) {
        // The read and write grants let the crop app open content URIs such as the FileProvider
        // URI from takePhoto.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        //判断不同的手机裁剪的行为不同
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        // Requests a 300 by 300 pixel output.
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        //return-data = true，内存有可能不足，资源被回收，图片无法保存
        //return-data = false，则通过uritempfile去获取bitmap
        if (Build.MANUFACTURER.contains("Xiaomi")) {
            uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/tt.jpg");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        } else {
            intent.putExtra("return-data", true);
        }
        //设置输出保存的文件为.jpg,如果目标非JPEG，可能不支持alpha通道
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    /**
     * Result codes other than RESULT_OK are ignored for the camera and gallery, and the crop
     * branch does not check resultCode at all.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMEAR_REQUEST_CODE:     //通过调用相机拍摄获取图片进行裁剪
                if (resultCode == RESULT_OK) {
                    // The full, uncropped photo file is uploaded here, and the crop that follows
                    // only changes what ivPic shows.
                    uploadImg(tempFile);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        cropPhoto(contentUri);
                    } else {
                        cropPhoto(Uri.fromFile(tempFile));
                    }
                }
                break;
            case ALBUM_REQUEST_CODE:     //通过调用相册获取图片进行裁剪
                if (resultCode == RESULT_OK) {
                    // The content URI is resolved to a file path for the upload, while the crop
                    // receives the URI itself.
                    uploadImg1(getRealPathFromURI(data.getData()));
                    cropPhoto(data.getData());
                }
                break;
            case CROP_REQUEST_CODE:     //判断有没有数据返回
                // With no result intent, the method returns even on the branch that would read the
                // crop from uritempFile.
                if (data == null) {
                    return;
                }
                if (Build.MANUFACTURER.contains("Xiaomi")) {
                    Bitmap bitmap = null;
                    try {
                        // If the fixed output file cannot be opened, the stack trace is only
                        // printed and the image stays as it was.
                        bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uritempFile));
                        setImagetoView1(bitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (data != null) {
                        setImagetoView(data);
                    }
                }

                break;
        }
    }

    /**
     * 上传拍照获取的图片
     */
    private void uploadImg(File file) {
        // A new key is made per upload, so each uploaded avatar is stored under its own name.
        newKeyName = String.valueOf(UUID.randomUUID());
        keyName = newKeyName.replaceAll("-", "") + ".jpg";
        Log.e(TAG, "upload1Img: " + '\n' + newKeyName + "\t\t\t\t\t" + keyName);
        final long startTime = System.currentTimeMillis();
        Configuration config = new Configuration.Builder().build();
        if (uploadManager == null) {
            uploadManager = new UploadManager(config);
        }
        // The upload runs asynchronously with no UploadOptions, and the handler receives the
        // storage response as JSON.
        uploadManager.put(file, keyName, qiNiuToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                final long endTime = System.currentTimeMillis();
                if (info.isOK()) {
                    // Re-shows the chooser dialog built by viewInit; it is dismissed again a few
                    // lines below, after the key is read.
                    dialog.show();
                    try {
                        Log.e(TAG, "complete0:---------> " + response.toString() + "\n" + info.toString());
                        Log.e(TAG, "时间---------->" + (endTime - startTime));
                        // The "key" returned by storage becomes headPic and is what changeHeadImg
                        // sends to the server.
                        String fileKey = response.getString("key");
                        String fileHash = response.getString("hash");
                        headPic = fileKey;
                        Log.e(TAG, "File Key:------------> " + fileKey);
                        Log.e(TAG, "File Hash: " + fileHash);
                        Log.e(TAG, "X-Reqid: " + info.reqId);
                        Log.e(TAG, "X-Via: " + info.xvia);
                        Log.e(TAG, "--------------------------------\n上传成功");
                        showShortToast("上传成功");
                        //销毁对话框
                        dialog.dismiss();
                        changeHeadImg(headPic);
                    } catch (JSONException e) {
                        Log.e(TAG, "complete1:-----------> 上传回复解析错误!");
                        //如果json为null，它会报错(null object reference)，所以json这个地方需要判断是否为Null，这样它就不会报null异常了
                        if (response != null) {
                            Log.e(TAG, "complete2:--------------> " + response.toString());
                        }
                        //销毁对话框
                        dialog.dismiss();
                        showShortToast("上传失败");
                        Log.e(TAG, "complete3: --------------------------------\n上传失败");
                    }
                } else {
                    Log.e(TAG, "complete4:================> " + info.toString());
                    if (response != null) {
                        Log.e(TAG, "complete5:---------------> " + response.toString());
                    }
                    //销毁对话框
                    dialog.dismiss();
                    showShortToast("上传失败");
                    Log.e(TAG, "complete6: ---------------------->" + "上传失败");
                }
            }
        }, null);
    }

    /**
     * 上传从相册获取的图片的地址
     */
    private void uploadImg1(String data) {
        // Follows the same flow as uploadImg but takes a file path and makes no dialog calls.
        newKeyName = String.valueOf(UUID.randomUUID());
        keyName = newKeyName.replaceAll("-", "") + ".jpg";
        Log.e(TAG, "upload1Img: " + '\n' + newKeyName + "\t\t\t\t\t" + keyName);
        final long startTime = System.currentTimeMillis();
        Configuration config = new Configuration.Builder().build();
        if (uploadManager == null) {
            uploadManager = new UploadManager(config);
        }
        // Concatenating with "" turns a null path into the text "null" before it reaches put.
        uploadManager.put("" + data, keyName, qiNiuToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                final long endTime = System.currentTimeMillis();
                if (info.isOK()) {
                    try {
                        Log.e(TAG, "complete0:---------> " + response.toString() + "\n" + info.toString());
                        Log.e(TAG, "时间---------->" + (endTime - startTime));
                        String fileKey = response.getString("key");
                        String fileHash = response.getString("hash");
                        headPic = fileKey;
                        Log.e(TAG, "File Key:------------> " + fileKey);
                        Log.e(TAG, "File Hash: " + fileHash);
                        Log.e(TAG, "X-Reqid: " + info.reqId);
                        Log.e(TAG, "X-Via: " + info.xvia);
                        Log.e(TAG, "--------------------------------\n上传成功");
                        showShortToast("上传成功");
                        changeHeadImg(headPic);
                    } catch (JSONException e) {
                        Log.e(TAG, "complete1:-----------> 上传回复解析错误!");
                        if (response != null) {
                            Log.e(TAG, "complete2:--------------> " + response.toString());
                        }
                        showShortToast("上传失败");
                        Log.e(TAG, "complete3: --------------------------------\n上传失败");
                    }
                } else {
                    Log.e(TAG, "complete4:================> " + info.toString());
                    if (response != null) {
                        Log.e(TAG, "complete5:---------------> " + response.toString());
                    }
                    showShortToast("上传失败");
                    Log.e(TAG, "complete6: ---------------------->" + "上传失败");
                }
            }
        }, null);
    }

    /**
     * 修改头像
     */
    private void changeHeadImg(String headImg) {
        // On success UserInfoEventBus is posted so subscribers can reload the user, and then this
        // screen finishes; on error only a toast is shown.
        HttpUtils.changeHeadImg(headImg, token, new RequestBack<String>() {
            @Override
            public void success(String data) {
                showShortToast("头像修改成功");
                EventBus.getDefault().post(new UserInfoEventBus());
                finish();
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    /**
     * 显示裁剪后的图片
     */
    private void setImagetoView1(Bitmap bitmap) {
        ivPic.setImageBitmap(bitmap);
    }

    /**
     * 设置图片在布局中显示
     */
    private void setImagetoView(Intent data) {
        // If the result has no extras, the image is left as it was.
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            Bitmap photo = bundle.getParcelable("data");
            ivPic.setImageBitmap(photo);
        }
    }

    /**
     * 上传头像
     */
    private void uploadPic(Bitmap photo) {
        // Sends the bitmap as a Base64 string along with the token, and on success behaves like
        // changeHeadImg.
        String base64 = Base64BitmapUtil.bitmapToBase64(photo);
        Log.e(TAG, "uploadPic: --------------->base64" + '\t' + '\t' + photo + '\n' + '\n' + '\n' + base64);
        HttpUtils.changeHeadPortrait(base64, 1, token, new RequestBack<String>() {
            @Override
            public void success(String data) {
                showShortToast("修改成功");
                EventBus.getDefault().post(new UserInfoEventBus());
                finish();
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    /**
     * 通过Uri获取文件地址
     */
    private String getRealPathFromURI(Uri contentUri) {
        // Looks up the MediaStore DATA column for the URI and returns the first row's value; the
        // cursor is closed in finally even when a lookup throws.
        String result;
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            result = cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

}
