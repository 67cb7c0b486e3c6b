/*
 * Hosts the four-tab bottom bar and, on start, checks the server for a newer build by comparing
 * its version number with the installed versionCode. When the server's number is higher, a dialog
 * shows the new version and its notes. Pressing update stores the download URL and goes through
 * downFile, which asks for storage permission before startDownloadUtil downloads, drives the
 * shared progress dialog and hands the saved APK to installUseAS. m_progressDlg is created only
 * when a newer version is found, so the whole download path relies on the check having succeeded
 * first. The back key must be pressed twice within 1500 ms to close every registered activity and
 * exit.
 */
package com.garvario.study;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.garvario.study.bean.NewAppVersiomBean;
import com.garvario.study.fragment.HomeFragment;
import com.garvario.study.fragment.MyFragment;
import com.garvario.study.fragment.PeripheryFragment;
import com.garvario.study.fragment.StudyCenterFragment;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ActivityCollectorUtils;
import com.garvario.study.utils.BottomBar;
import com.garvario.study.utils.DownloadUtil;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends AppCompatActivity {


    /**
     * 返回键退出的时间
     */
    private long mExitTime = 0;
    /**
     * Kept as a field so the cancel button's listener can dismiss it; the update button leaves it
     * open, so the user can retry after a failed download.
     */
    private AlertDialog updateDialog;
    private Button btnUpdateApp, btnNotUpdateApp;
    private TextView tv_newVersionName;
    private TextView tvVersionName, tvUpdateMsg;
    /**
     * Holds the download URL from the server, not a local name; it is stored here because downFile
     * takes no arguments and may run again from the permission callback.
     */
    private String fileName;
    /**
     * Created only inside the version-check success callback, so the update button and the
     * download listeners both depend on a newer version having been found.
     */
    private ProgressDialog m_progressDlg;
    /**
     * Read from shared preferences with an empty default and sent with the version request.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The token is read before getNewVersion because the request needs it.
        ButterKnife.bind(this);
        token = ShareRrefenceHelp.getString(this, "token", "");
        getNewVersion();

        // The layout must be set before findViewById can find the bottom bar.
        setContentView(R.layout.activity_main);
        BottomBar mBottomBar = findViewById(R.id.bottom_bar);
        // Each addItem ties a fragment class to a tab title and its unselected and selected icons;
        // the two colours are the title colours before and after selection.
        mBottomBar.setContainer(R.id.fl_container)
                .setTitleBeforeAndAfterColor("#999999", "#ff1a99f1")
                .addItem(HomeFragment.class, "首页", R.drawable.home_unselect, R.drawable.home_select)
                .addItem(StudyCenterFragment.class, "学习", R.drawable.study_unselect, R.drawable.study_select)
                .addItem(PeripheryFragment.class, "附近", R.drawable.fujin_unselect, R.drawable.fujin_select)
                .addItem(MyFragment.class, "我的", R.drawable.self_unselect, R.drawable.self_select)
                .build();
        // Registering here lets the double-back exit close this activity together with the others
        // through finishAll.
        ActivityCollectorUtils.addActivity(this);

    }

    private void getNewVersion() {
        /**
         * 检测应用更新
         */
        HttpUtils.getNewAppVersion("android", 1, token, new RequestBack<NewAppVersiomBean>() {
            @Override
            public void success(NewAppVersiomBean newAppVersiomBean) {
                 /**
                  * 比较版本
                  * 当 新版本大于 当前版本时=弹出更新
                  */
                if ( newAppVersiomBean.getServiceVersion() > getVerCode(getApplicationContext())) {
                    // The dialog is horizontal and determinate so it can later show download
                    // progress against a maximum of 100.
                    m_progressDlg = new ProgressDialog(MainActivity.this);
                    m_progressDlg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    m_progressDlg.setIndeterminate(false);
                    newVersionUpdate(newAppVersiomBean);
                }
            }

            @Override
            public void error(String message) {
                Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void newVersionUpdate(final NewAppVersiomBean newAppVersiomBean) {
        getVerCode(this);
        final String versionName = getVerName(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_app_update, null);
        builder.setView(view);
        updateDialog = builder.create();
        // Touches outside the dialog do not close it, so the user has to act through its buttons.
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.show();
        tvVersionName = view.findViewById(R.id.tv_versionName);
        tvUpdateMsg = view.findViewById(R.id.tv_updateMsg);
        btnUpdateApp = view.findViewById(R.id.btn_updateApp);
        btnNotUpdateApp = view.findViewById(R.id.btn_notUpdateApp);
        tv_newVersionName = view.findViewById(R.id.tv_new_VersionName);
        /**
         * 显示新版本信息
         */
        tv_newVersionName.setText("发现新版本！" + newAppVersiomBean.getVersion());
        /**
         * 显示老版本信息
         */
        tvVersionName.setText("当前版本：" + versionName);
        tvUpdateMsg.setText(newAppVersiomBean.getUpdateContent());
        /**
         * 设置升级按钮
         */
        btnUpdateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_progressDlg.setTitle("正在下载");
                m_progressDlg.setMessage("请稍候...");
                // The URL goes into the field before downFile runs, so a later call from the
                // permission result still finds it.
                fileName = newAppVersiomBean.getUrl();
                downFile();

            }
        });
        /**
         * 取消按钮
         */
        btnNotUpdateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateDialog.dismiss();
            }
        });
    }


    /**
     * 1013 is the request code shared by the permission request below and by the check in
     * onRequestPermissionsResult.
     */
    @AfterPermissionGranted(1013)
    private void downFile() {
        //EasyPermission更新 版本
        String[] perm = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE};
        // Both read and write storage access must already be granted; otherwise permission is
        // requested and the download waits for the result callback.
        if (EasyPermissions.hasPermissions(MainActivity.this, perm)) {

            startDownloadUtil(fileName);
        } else {
            EasyPermissions.requestPermissions(MainActivity.this, "更新版本，需要读写权限", 1013, perm);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //授权后再次下载
        if (requestCode == 1013 && EasyPermissions.hasPermissions(this, permissions)) {
            downFile();
        }
    }

    private void startDownloadUtil(String fileName) {

        // The progress dialog cannot be closed by an outside touch; only the success or failure
        // callback cancels it.
        m_progressDlg.setCanceledOnTouchOutside(false);
        m_progressDlg.show();
        // Progress values from the listener are shown against a maximum of 100, so a value of 40
        // fills 40 percent of the bar.
        m_progressDlg.setMax(100);
        DownloadUtil.get().download(fileName, "/baixue/", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                m_progressDlg.cancel();
                Toast.makeText(MainActivity.this, "下载完成", Toast.LENGTH_SHORT).show();
                // The success callback gets no path, so the APK location is rebuilt from the
                // external storage root, the same directory passed to download, and a fixed file
                // name; this must match where DownloadUtil writes.
                File file = new File(Environment.getExternalStorageDirectory(), "/baixue/" + "/baixue.apk");
                String path = file.getAbsolutePath();
                installUseAS(path);

            }

            @Override
            public void onDownloading(int progress) {
                m_progressDlg.setProgress(progress);

            }


            @Override
            public void onDownloadFailed() {
                m_progressDlg.cancel();
                Toast.makeText(MainActivity.this, "下载失败", Toast.LENGTH_SHORT).show();

            }
        });


    }


    //安装APK
    private void installUseAS(String path) {

        Log.e("包位置", "installUseAS: " + path);
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces all flags, so this branch carries only the read grant and the
            // older branch only NEW_TASK.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.garvario.study.FileProvider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The installer starts only if some activity can handle the package intent; otherwise
        // nothing happens.
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, 0);
        if (resInfoList.size() > 0) {
            startActivity(intent);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: after a press at time t, a second press at t+1000 ms exits, while one at
            // t+2000 ms shows the toast again and restarts the window.
            if ((System.currentTimeMillis() - mExitTime) > 1500) {
                Toast.makeText(this, "再按一次，退出百学智慧", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                ActivityCollectorUtils.finishAll();
                System.exit(0);
            }
            // The back key is consumed in both branches, so the default back handling never runs
            // for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public int getVerCode(Context context) {
        // The value stays -1 if the package lookup fails.
        int verCode = -1;
        try {
            // The lookup uses a fixed package name rather than the context's own package.
            verCode = context.getPackageManager().getPackageInfo("com.garvario.study", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("msg", e.getMessage());
        }
        return verCode;
    }

    public String getVerName(Context context) {
        // An empty name is returned on lookup failure and shown as the current version text.
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo("com.garvario.study", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("msg", e.getMessage());
        }
        return verName;
    }
}
