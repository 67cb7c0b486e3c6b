/*
 * Settings screen offering version, about, share, logout and back, all handled by one onClick
 * switch bound to five views. init sets the title, gets the shared WechatShareManager and
 * registers the app with the WeChat API under Config.WX_APPID. In the shown code that api object
 * is used only to check whether WeChat is installed. Share builds a fresh dialog on each call, and
 * each of its three options builds content through the manager and sends it to a WeChat scene.
 * Logout closes activities through ActivityCollectorUtils, writes login flags to preferences and
 * opens LoginActivity.
 */
package com.garvario.study.activity.mySelf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvario.study.R;
import com.garvario.study.activity.login.LoginActivity;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.Config;
import com.garvario.study.utils.ActivityCollectorUtils;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.garvario.study.wxapi.WechatShareManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class SetActivity extends BaseActivity {

    @BindView(R.id.lly_version)
    LinearLayout llyVersion;
    //关于百学
    @BindView(R.id.lly_about_baixue)
    LinearLayout llyAboutBaixue;
    //返回按钮
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.lly_share_baixue)
    LinearLayout llyShareBaixue;
    @BindView(R.id.btn_login_out)
    Button btnLoginOut;
    //跳转意图
    private Intent intent;
    /**
     * These dialog fields are overwritten each time showShareDialog runs. The option listeners
     * read dialog only when tapped, so they dismiss the most recently created dialog.
     */
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private LinearLayout lly_friend_ship;
    private LayoutInflater inflater;
    private View layout;
    private LinearLayout lly_weachat;
    private LinearLayout lly_lianjie;
    private WechatShareManager mShareManager;
    private TextView tv_share_cancel;

    @Override
    protected int setLayout() {
        return R.layout.activity_set;
    }

    /**
     * Created and registered in init, and must exist before any share option is tapped.
     */
    private IWXAPI api;

    @Override
    protected void initData() {
    }

    @Override
    protected void init() {
        setTitleName("设置");
        mShareManager = WechatShareManager.getInstance(this);
        api = WXAPIFactory.createWXAPI(this, Config.WX_APPID, true);
        api.registerApp(Config.WX_APPID);
    }

    @OnClick({R.id.lly_version, R.id.lly_about_baixue, R.id.lly_share_baixue, R.id.btn_login_out, R.id.ib_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lly_version:
                // Shows the up-to-date message without checking any version.
                showShortToast("当前已是最新版本");
                break;
            case R.id.lly_about_baixue:
                intent = new Intent(this, AboutBaixueActivity.class);
                startActivity(intent);
                break;
            case R.id.lly_share_baixue:
                showShareDialog();
                break;
            case R.id.btn_login_out:
                // Activities are closed first, and then the isLogin and isReadAgreement flags are
                // written before the login screen is started.
                ActivityCollectorUtils.finishAll();
                ShareRrefenceHelp.putBoolean(this, "isLogin", false);
                ShareRrefenceHelp.putInt(this, "isReadAgreement", 1);
                intent = new Intent(this, LoginActivity.class);
                // If a LoginActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP removes the
                // activities above it instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.ib_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void showShareDialog() {
        builder = new AlertDialog.Builder(SetActivity.this);
        inflater = SetActivity.this.getLayoutInflater();
        // Inflated without a parent because the dialog attaches it through setView. The option
        // views below are looked up inside this layout.
        layout = inflater.inflate(R.layout.dialog_share, null);
        builder.setView(layout);
        dialog = builder.create();
        dialog.show();
        //微信好友分享
        lly_weachat = layout.findViewById(R.id.lly_weachat);
        lly_weachat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without WeChat only a toast is shown and the dialog stays open. The same rule
                // holds for all three options.
                if (api.isWXAppInstalled()) {
                    WechatShareManager.ShareContentText content = (WechatShareManager.ShareContentText) mShareManager.getShareContentText("微信文本分享");
                    // WXSceneSession sends to a WeChat chat, matching the friend-share comment above.
                    mShareManager.shareByWebchat(content, SendMessageToWX.Req.WXSceneSession);
                    dialog.dismiss();
                } else {
                    showShortToast("您还未安装微信，请先安装微信");
                }
            }
        });
        //朋友圈分享
        lly_friend_ship = layout.findViewById(R.id.lly_friend_ship);
        lly_friend_ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (api.isWXAppInstalled()) {

                    // The picture share sends the logo drawable resource as its content.
                    WechatShareManager.ShareContentPicture content = (WechatShareManager.ShareContentPicture) mShareManager.getShareContentPicture(R.mipmap.baixue_logo);
                    // WXSceneTimeline is used for the Moments share, unlike the other two options.
                    mShareManager.shareByWebchat(content, SendMessageToWX.Req.WXSceneTimeline);
                    dialog.dismiss();
                } else {
                    showShortToast("您还未安装微信，请先安装微信");
                }
            }
        });

        lly_lianjie = layout.findViewById(R.id.lly_lianjie);
        lly_lianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (api.isWXAppInstalled()) {
                    // Builds webpage content from fixed strings and the logo resource. The result
                    // is cast to the webpage type before sending.
                    WechatShareManager.ShareContentWebpage content = (WechatShareManager.ShareContentWebpage) mShareManager.getShareContentWebpag("测试链接", "百学智慧", "www.baidu.com", R.mipmap.baixue_logo);
                    // Link share also uses WXSceneSession, so it goes to a chat like the text share.
                    mShareManager.shareByWebchat(content, SendMessageToWX.Req.WXSceneSession);
                    dialog.dismiss();
                } else {
                    showShortToast("您还未安装微信，请先安装微信");
                }
            }
        });

        tv_share_cancel = layout.findViewById(R.id.tv_share_cancel);
        tv_share_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog and sends nothing.
                dialog.dismiss();
            }
        });

    }


}
