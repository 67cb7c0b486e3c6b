/*
 * Screen that sends the user's feedback text to the server with a token taken from the launching
 * intent. init reads the token and wires the submit button. A reply from addSuggest either thanks
 * the user and closes the screen or shows the error text.
 */
package com.garvario.study.activity.mySelf;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.garvario.study.R;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.tv_feed_title)
    TextView tvFeedTitle;
    @BindView(R.id.et_feed_back_msg)
    EditText etFeedBackMsg;
    @BindView(R.id.btn_feed_back_config)
    Button btnFeedBackConfig;
    private Button btn_comfig;
    private String token;

    @Override
    protected int setLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init() {
        // getStringExtra returns null when the intent has no "token" extra, and that null is
        // passed straight to addSuggest.
        token = getIntent().getStringExtra("token");
        setTitleName("反馈建议");
        // This looks up the same view id that Butter Knife binds to btnFeedBackConfig, so both
        // fields refer to one button.
        btn_comfig = findViewById(R.id.btn_feed_back_config);

        btn_comfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming removes leading and trailing spaces, and an empty result is sent as it
                // is.
                String et_msg = etFeedBackMsg.getText().toString().trim();
                HttpUtils.addSuggest(et_msg, token, new RequestBack<String>() {
                    @Override
                    public void success(String success) {
                        showShortToast("感谢您的建议");
                        // The screen closes only on success, so after an error the typed text
                        // stays for another try.
                        finish();
                    }

                    @Override
                    public void error(String error) {
                        // The error string from the request is shown unchanged.
                        showShortToast(error);
                    }
                });
            }
        });
    }
}
