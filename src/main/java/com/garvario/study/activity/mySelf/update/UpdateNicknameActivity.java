/*
 * Lets the user edit and save a nickname. init fills the field from the intent, limits input to
 * letters, digits, underscore and CJK ideographs, at most 20 characters, and sets up a save
 * button. Saving sends the trimmed text with the token from the intent. On success it posts the
 * new nickname on the default EventBus and closes the screen.
 */
package com.garvario.study.activity.mySelf.update;

import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.garvario.study.R;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.eventbus.UserMsgEventBus;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class UpdateNicknameActivity extends BaseActivity {
    @BindView(R.id.et_nickname)
    EditText etNickname;
    private InputFilter inputFilter;

    @Override
    protected int setLayout() {
        return R.layout.activity_update_nickname;
    }

    @Override
    protected void init() {
        setTitleName("昵称");
        Intent intent = getIntent();
        String nickname = intent.getStringExtra("nickName");
        final String token = intent.getStringExtra("token");
        etNickname.setText(nickname);

        initInputFilter();
        // The character filter runs first, then the 20-character cap. initInputFilter must run
        // before this line, since inputFilter is null until then.
        etNickname.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(20)});

        Button button = setRight("保存");
        button.setTextColor(getResources().getColor(R.color.blue));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty and is rejected before any request is
                // sent.
                if (TextUtils.isEmpty(etNickname.getText().toString().trim())) {
                    showShortToast("昵称不能为空");
                    return;
                }
                updateNickname(token);

            }
        });

    }

    private void updateNickname(String token) {
        HttpUtils.updateUserInfo(etNickname.getText().toString().trim(), token, new RequestBack<String>() {
            @Override
            public void success(String bean) {
                showShortToast("昵称修改成功");
                String nickname = etNickname.getText().toString();
                // Subscribers receive the field text, with the event's other two values left
                // empty.
                EventBus.getDefault().post(new UserMsgEventBus(nickname, "",""));
                finish();
            }

            @Override
            public void error(String error) {
                showShortToast(error);
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void initInputFilter() {

        // Rejects any input that is not Chinese, letters, digits or underscore
        inputFilter = new InputFilter() {
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only the inserted text in source is checked; start, end and dest are ignored.
                Matcher matcher = pattern.matcher(source);
                // When no disallowed character is found, returning null keeps the edit as typed.
                if (!matcher.find()) {
                    return null;
                }
                // One bad character drops the whole insertion, so pasting "ab!" inserts nothing
                // and only the toast appears.
                showShortToast("只能输入汉字,英文，数字");
                return "";
            }

        };

    }

}
