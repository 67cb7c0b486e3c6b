/*
 * Lets the user rate a class. init reads the class id, image path and title from the intent, shows
 * the image and title, and records each star change in score. Pressing the submit button sends the
 * comment text, the id and the scaled score. On success it posts a PingLunEventBus event and
 * closes the screen.
 */
package com.garvario.study.activity.studyCenter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.garvario.study.R;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.eventbus.PingLunEventBus;
import com.garvario.study.http.Config;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.myview.OvalImageView;
import com.garvario.study.myview.RatingStarBar;
import com.garvario.study.utils.ShareRrefenceHelp;

import org.greenrobot.eventbus.EventBus;

public class ClassPingJiaActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.oiv_pic)
    OvalImageView oivPic;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.small_ratingbar)
    RatingStarBar smallRatingbar;
    @BindView(R.id.et_pinglun)
    EditText etPinglun;
    @BindView(R.id.btn_pingjia_config)
    Button btnPingjiaConfig;
    private String ping_id, ping_bg, ping_title, token;


    @Override
    protected int setLayout() {
        return R.layout.activity_class_ping_jia;
    }

    @Override
    protected void init() {
        setTitleName("评价");
        btnPingjiaConfig.setOnClickListener(this);
        Intent intent = getIntent();
        ping_id = intent.getStringExtra("ping_id");
        ping_bg = intent.getStringExtra("ping_bg");
        ping_title = intent.getStringExtra("ping_title");
        token = ShareRrefenceHelp.getString(this, "token", "");
        // The image URL is Config.QILIUPICTURE followed by the ping_bg path, and the placeholder
        // shows until loading finishes.
        Glide.with(this).load(Config.QILIUPICTURE + ping_bg).placeholder(R.mipmap.imageview_default_bg).into(oivPic);
        tvClassName.setText(ping_title);
        smallRatingbar.setOnStarChangeListener(new RatingStarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float markCount) {
                Log.e(TAG, "onStarChange: 评价分-------->" + markCount);
                // Each change overwrites score, so only the last star value given before
                // submitting is sent.
                score = markCount;
            }
        });
    }

    /**
     * Last star value reported by the bar. It stays 0 if the user never touches it.
     */
    private float score;

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pingjia_config:
                // The star value is multiplied by 10 before sending, so 4.5 stars goes out as 45
                // and an untouched bar as 0.
                HttpUtils.addComment(etPinglun.getText().toString(), ping_id, score * 10, token, new RequestBack<String>() {
                    @Override
                    public void success(String s) {
                        showShortToast("感谢您的评价");
                        // Subscribers registered for PingLunEventBus get the event before this
                        // screen closes.
                        EventBus.getDefault().post(new PingLunEventBus());
                        finish();
                    }

                    @Override
                    public void error(String message) {
                        // On failure the screen stays open with the entered text, so the user can
                        // submit again.
                        showShortToast(message);
                    }
                });
                break;
        }
    }
}
