/*
 * Shows a version label under a set title and opens the same web page screen for either of two
 * agreement links, passing a page address and a type code. The layout id comes from setLayout,
 * init fills the title and label, and initData does nothing here.
 */
package com.garvario.study.activity.mySelf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvario.study.R;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.Config;
import com.garvario.study.web.WebViewActivity;

public class AboutBaixueActivity extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    /**
     * Reused by each click, so it only ever holds the most recent intent.
     */
    private  Intent intent;
    @Override
    protected int setLayout() {
        return R.layout.activity_about_baixue;
    }

    @Override
    protected void init() {
        setTitleName("关于百学");
        // The tab character separates the letter v from the version number in the label.
        tvVersion.setText("v\t" + "1.0.11");
    }

    @Override
    protected void initData() {

    }

    /**
     * Both links share this handler. The view id picks which Config address and type code go into
     * the intent: the privacy link sends 2 and the agreement link sends 1.
     */
    @OnClick({R.id.tv_privacy_policy, R.id.tv_user_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_privacy_policy:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", Config.USERPRIVACYAGREEMENT); // 隐私政策
                intent.putExtra("user_type", 2); // 用户服务协议或隐私政策
                startActivity(intent);
                break;
            case R.id.tv_user_agreement:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", Config.USERAGREEMENT); // 用户服务协议
                intent.putExtra("user_type", 1); // 用户服务协议或隐私政策
                startActivity(intent);
                break;
        }
    }
}
