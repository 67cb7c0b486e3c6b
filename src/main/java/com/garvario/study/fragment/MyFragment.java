/*
 * Shows the signed-in user's profile page and opens the related screens from it. init reads the
 * saved token and registers for EventBus. initData uses that token to fetch user data and fills
 * the avatar, nickname and level label. It also caches the avatar, nickname, phone and isSpoker
 * from the response, and a UserInfoEventBus event repeats that fetch. onClick starts activities
 * chosen by view id and passes the cached values and token as extras. The contact row fetches a
 * phone number, asks for confirmation in a dialog, and on confirm opens the dialer.
 */
package com.garvario.study.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garvario.study.R;
import com.garvario.study.activity.mySelf.AllPersonManagerActivity;
import com.garvario.study.activity.mySelf.FeedBackActivity;
import com.garvario.study.activity.mySelf.MyCollectionActivity;
import com.garvario.study.activity.mySelf.MyCouponActivity;
import com.garvario.study.activity.mySelf.MyOrderActivity;
import com.garvario.study.activity.mySelf.SelfKanListActivity;
import com.garvario.study.activity.mySelf.SelfMsgActivity;
import com.garvario.study.activity.mySelf.SelfPinListActivity;
import com.garvario.study.activity.mySelf.SetActivity;
import com.garvario.study.activity.mySelf.bean.CounstumPhoneBean;
import com.garvario.study.base.BaseFragment;
import com.garvario.study.bean.UserLoginBean;
import com.garvario.study.eventbus.UserInfoEventBus;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.myview.ArcImageView;
import com.garvario.study.utils.ShareRrefenceHelp;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment {
    @BindView(R.id.lly_my_order)
    LinearLayout llyMyOrder;
    @BindView(R.id.lly_my_youhui)
    LinearLayout llyMyYouhui;
    @BindView(R.id.lly_my_collection)
    LinearLayout llyMyCollection;
    @BindView(R.id.aiv_pic)
    ArcImageView aivPic;
    @BindView(R.id.civ_pic)
    CircleImageView civPic;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_yu_e)
    TextView tvYuE;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.lly_my_enc)
    LinearLayout llyMyEnc;
    @BindView(R.id.lly_conustom)
    LinearLayout llyConustom;
    @BindView(R.id.lly_jianyi)
    LinearLayout llyJianyi;
    @BindView(R.id.lly_set)
    LinearLayout llySet;
    @BindView(R.id.lly_selfPin)
    LinearLayout llySelfPin;
    @BindView(R.id.lly_selfKan)
    LinearLayout llySelfKan;
    /**
     * Shared by every branch of onClick. Each branch replaces it with a new Intent before starting
     * an activity.
     */
    private Intent intent;
    /**
     * Read once in init. It is sent with every server request and passed as an extra to most
     * screens.
     */
    private String token;
    /**
     * This field, nickName and phone are copied from the latest user-data response. They stay null
     * until the first success, so extras built before then carry null.
     */
    private String headPortrait;
    private String nickName;
    private String phone;
    /**
     * Set from the latest response. It decides both the tv_level label and which activity a tap on
     * tv_level opens.
     */
    private boolean isSpoker;

    //控制拨打电话的弹框
    private LayoutInflater inflater;
    /**
     * showPhoneDialog rebuilds all of these on every call, so they only ever refer to the most
     * recent dialog.
     */
    private AlertDialog.Builder builder;
    private TextView tvCounstomPhone;
    private TextView tvCancelPhone;
    private TextView tvSurePhone;
    private View layout;
    private AlertDialog phoneDialog;
    @Override
    public void init(View view) {
        // Returns "" when no token has been saved, and that empty value is then sent with every
        // request.
        token =  ShareRrefenceHelp.getString(getContext(),"token","");
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // init call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //用户信息变更后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoEventBus bus) {
        // Reloads the profile from the server using the token read in init. Nothing in the event
        // itself is used.
        initData();
    }

    @Override
    public void initData() {
        HttpUtils.getUserData(token, new RequestBack<UserLoginBean>() {
            @Override
            public void success(UserLoginBean bean) {
                // The response can arrive after the fragment has been detached. getActivity would
                // then be null and the bound views stale, so the result is dropped.
                if (!isAdded()) {
                    return;
                }
                headPortrait = bean.getHeadPortrait();
                nickName = bean.getNickName();
                phone = bean.getPhone();
               // The same image is loaded twice: once blurred with BlurTransformation (radius 5,
               // no animation) into aivPic, and once unchanged into civPic.
               Glide.with(getActivity()).load(bean.getHeadPortrait()).dontAnimate()
                       .bitmapTransform(new BlurTransformation(getActivity(), 5)).into(aivPic);
               Glide.with(getActivity()).load(bean.getHeadPortrait()).into(civPic);
               tvNickname.setText(bean.getNickName());
                isSpoker = bean.isIsSpoker();
               // Only the non-spoker branch sets a text color. The spoker branch changes just the
               // text.
               if (isSpoker){
                   tvLevel.setText("全民店长");
               }else {
                   tvLevel.setText("个人资料");
                   tvLevel.setTextColor(Color.parseColor("#666666"));
               }

            }

            @Override
            public void error(String message) {
                // Like success, the error is shown only while the fragment is attached.
                if (isAdded()) {
                    showShortToast(message);
                }
            }
        });

    }

    @OnClick({R.id.civ_pic,R.id.tv_level,R.id.lly_my_order, R.id.lly_my_youhui, R.id.lly_my_collection,
    R.id.lly_conustom,R.id.lly_jianyi,R.id.lly_set,R.id.lly_selfPin,R.id.lly_selfKan})
    public void onClick(View view) {
        // Any of the ten ids listed in @OnClick ends up here. An id that no case matches does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_level://个人资料
                // Both branches pass the same four extras. Only the destination differs, and
                // isSpoker from the last response chooses it.
                if (isSpoker){
                    intent = new Intent(getActivity(), AllPersonManagerActivity.class);
                    intent.putExtra("headPortrait",headPortrait);
                    intent.putExtra("nickName",nickName);
                    intent.putExtra("phone",phone);
                    intent.putExtra("token",token);
                    startActivity(intent);
                }else {
                    intent = new Intent(getActivity(), SelfMsgActivity.class);
                    intent.putExtra("headPortrait",headPortrait);
                    intent.putExtra("nickName",nickName);
                    intent.putExtra("phone",phone);
                    intent.putExtra("token",token);
                    startActivity(intent);
                }

                break;
            case R.id.lly_selfPin://我的拼课
                intent = new Intent(getActivity(), SelfPinListActivity.class);
                startActivity(intent);
                break;
            case R.id.lly_selfKan:
                intent = new Intent(getActivity(), SelfKanListActivity.class);
                startActivity(intent);
                break;

            // Unlike tv_level, tapping the avatar always opens SelfMsgActivity, whatever isSpoker
            // is.
            case R.id.civ_pic://个人中心

                intent = new Intent(getActivity(), SelfMsgActivity.class);
                intent.putExtra("headPortrait",headPortrait);
                intent.putExtra("nickName",nickName);
                intent.putExtra("phone",phone);
                intent.putExtra("token",token);
                startActivity(intent);
                break;
            case R.id.lly_set:
                intent = new Intent(getActivity(), SetActivity.class);
                startActivity(intent);
                break;
            case R.id.lly_jianyi://意见和反馈
                intent = new Intent(getActivity(), FeedBackActivity.class);
                intent.putExtra("token",token);
                startActivity(intent);
                break;
            case R.id.lly_conustom://联系客服
                // The number is not cached. Each tap makes a new request and, on success, builds a
                // new dialog.
                getCounstom();
                break;
            case R.id.lly_my_order://我的订单
                intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("headPortrait",headPortrait);
                intent.putExtra("nickName",nickName);
                intent.putExtra("phone",phone);
                intent.putExtra("token",token);
                startActivity(intent);
                break;
            case R.id.lly_my_youhui://优惠券
                intent = new Intent(getActivity(), MyCouponActivity.class);
                intent.putExtra("headPortrait",headPortrait);
                intent.putExtra("nickName",nickName);
                intent.putExtra("phone",phone);
                intent.putExtra("token",token);
                startActivity(intent);
                break;
            case R.id.lly_my_collection://收藏
                intent = new Intent(getActivity(), MyCollectionActivity.class);
                intent.putExtra("headPortrait",headPortrait);
                intent.putExtra("nickName",nickName);
                intent.putExtra("phone",phone);
                intent.putExtra("token",token);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_my;
    }

//===========获取客服电话
        private void getCounstom(){
            // On failure nothing is shown, so the tap has no visible effect.
            HttpUtils.getCounstumPhoneByType(3, token, new RequestBack<CounstumPhoneBean>() {
                @Override
                public void success(CounstumPhoneBean bean) {
                    // The same configValue is shown in the dialog and later dialed.
                    showPhoneDialog(bean.getConfigValue());
                }

                @Override
                public void error(String message) {

                }
            });
        }

        private void showPhoneDialog(String configValue){
            // A new builder, layout and dialog are created on every call, replacing the references
            // from any earlier call.
            builder = new AlertDialog.Builder(getContext());
            inflater = getLayoutInflater();
            // Inflated with a null parent because the dialog hosts it. The child views are looked
            // up on this layout object, so finding them after show() still works.
            layout = inflater.inflate(R.layout.dialog_counstom_phone, null);
            builder.setView(layout);
            phoneDialog = builder.create();
            phoneDialog.show();
            tvCounstomPhone = layout.findViewById(R.id.tv_counstomPhone);
            tvCancelPhone = layout.findViewById(R.id.tv_cancelPhone);
            tvSurePhone = layout.findViewById(R.id.tv_surePhone);
            tvCounstomPhone.setText("确定拨打："+configValue);

            //取消拨打电话
            tvCancelPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    phoneDialog.dismiss();
                }
            });
            tvSurePhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the dialer opens, so it is not left on screen
                    // when the user comes back.
                    phoneDialog.dismiss();
                    //拨打电话: ACTION_DIAL only fills in the dialer, so no call permission is needed
                    callPhone(configValue);

                }
            });

        }

    private void callPhone(String phoneNumber){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number is appended unchanged. For example, a value of 400-123 becomes tel:400-123,
        // and the dialer shows it for the user to place the call.
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        // resolveActivity returns null when no app handles ACTION_DIAL. Skipping startActivity in
        // that case avoids ActivityNotFoundException, and the tap simply does nothing.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
