/*
 * Lets the user link a payout account. One tap starts a CountDownTimerUtils on the send label and
 * requests a verification code for the stored phone; the confirm tap sends the typed account, the
 * typed code and the stored token to the server. On success it posts a BindingAlipayEventBus
 * carrying the account text for any registered subscriber and closes the screen; on failure it
 * shows the server message and stays open.
 */
package com.garvario.study.activity.mySelf;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvario.study.R;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.eventbus.BindingAlipayEventBus;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.CountDownTimerUtils;
import com.garvario.study.utils.ShareRrefenceHelp;

import org.greenrobot.eventbus.EventBus;

/*
 * 绑定支付宝
 * */
public class BinDingApplyActivity extends BaseActivity {
    @BindView(R.id.et_apply_number)
    EditText etApplyNumber;
    @BindView(R.id.tv_updateAliAccount_send_code)
    TextView tvUpdateAliAccountSendCode;
    @BindView(R.id.et_update_code)
    EditText etUpdateCode;
    @BindView(R.id.btn_bindingAlipay)
    Button btnConfig;
    /**
     * Both are read from saved preferences in init and reused by the two requests.
     */
    private String token, phone;


    @Override
    protected int setLayout() {
        return R.layout.activity_bin_ding_apply;
    }

    @Override
    protected void init() {
        setTitleName("绑定支付宝");
        token = ShareRrefenceHelp.getString(this, "token", "");
        phone = ShareRrefenceHelp.getString(this, "phone", "");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_updateAliAccount_send_code, R.id.btn_bindingAlipay})
    public void onClick(View view) {
        switch (view.getId()) {
            // 点击发送验证码
            case R.id.tv_updateAliAccount_send_code:
                // A new timer object is created on every tap and started before the request, so it
                // runs whether or not the code request succeeds.
                CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(tvUpdateAliAccountSendCode, 60000, 1000);
                countDownTimerUtils.start();
                getCode();
                break;
            // 点击确认绑定支付宝账号
            case R.id.btn_bindingAlipay:
                // Only the account field is checked for being blank. The code field goes to the
                // server exactly as typed, even when empty.
                if (TextUtils.isEmpty(etApplyNumber.getText().toString().trim())) {
                    showShortToast("请输入支付宝账号");
                    return;
                }
              bindingAlipay();
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void getCode() {
        // Sends the phone read in init. Both outcomes only log and show a toast, leaving the timer
        // running either way.
        HttpUtils.getPhoneCode("", phone, new RequestBack<String>() {
            @Override
            public void success(String res) {
                Log.e(TAG, "success发送成功-------->: " + res);
                showShortToast("验证码发送成功");
            }

            @Override
            public void error(String e) {
                Log.e(TAG, "error发送验证码: ------------>" + e);
                showShortToast(e);
            }
        });
    }
    /**
     * 绑定支付宝账号
     */
    private void bindingAlipay() {
        // The raw text is sent and later posted, not the trimmed copy tested in onClick.
        HttpUtils.bindingAliapyAccount(etApplyNumber.getText().toString(), etUpdateCode.getText().toString(), token, new RequestBack<String>() {
            @Override
            public void success(String res) {
                showShortToast("支付宝绑定成功");
                //发送绑定支付宝的账号成功后 将值传递给AllPersonManagerActivity
                EventBus.getDefault().post(new BindingAlipayEventBus(etApplyNumber.getText().toString()));
                // finish runs only on success. On error the screen stays open so the user can try
                // again.
                finish();
            }

            @Override
            public void error(String e) {
                showShortToast(e);
            }
        });
    }
}
