/*
 * Lets the user request a withdrawal of a balance to an Alipay account. init shows the balance and
 * account passed in the Intent, wires the check box, and registers for two EventBus events: one
 * updates the shown account after binding, the other closes this screen. Pressing apply does one
 * of three things: it asks for an account to be bound, it shows a toast until the check box is
 * ticked, or it sends the typed amount to the server and opens WithDrawApplyActivity on success.
 * The account label's text decides which branch runs, so the two places that write that label
 * control the flow.
 */
package com.garvario.study.activity.mySelf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvario.study.R;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.eventbus.BindingAlipayEventBus;
import com.garvario.study.eventbus.WithDrawEventBus;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithDrawActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.et_with_money)
    EditText etWithMoney;
    @BindView(R.id.tv_all_withdraw)
    TextView tvAllWithdraw;
    @BindView(R.id.ck_choose)
    CheckBox ckChoose;
    @BindView(R.id.btn_apply_withdraw)
    Button btnApplyWithdraw;
    @BindView(R.id.tv_alipayAccount)
    TextView tvAlipayAccount;
    private String token;
    private TextView tvToBinding;
    private View layout;
    private LayoutInflater inflater;
    /**
     * Rebuilt on each showNotAlipayAccountDialog call from a freshly inflated layout; kept in a
     * field so the link inside can dismiss it.
     */
    private AlertDialog bindingDialog;
    /**
     * Balance from the Intent, or 0.00 when absent; it is shown as Java's default double text, so
     * 12.5 shows as 12.5 and 0.00 shows as 0.0.
     */
    private double withdrawMoney;
    private String alipayAccount;

    @Override
    protected void init() {
        setTitleName("提现");
        token = ShareRrefenceHelp.getString(this, "token", "");

        Intent intent = getIntent();
        withdrawMoney = intent.getDoubleExtra("withdrawMoney", 0.00);
        tvTotalMoney.setText(withdrawMoney + "");
        alipayAccount = intent.getStringExtra("alipayAccount");
        // With no account the label is set empty, which makes the apply button open the binding
        // dialog instead of sending a request.
        if (alipayAccount != null) {
            tvAlipayAccount.setText("(将提现到：" + alipayAccount + ")");
        } else {
            tvAlipayAccount.setText("");
        }

        ckChoose.setOnCheckedChangeListener(this);

        // The check keeps a second init on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * WithDrawApplyActivity posts this event when its confirm button is pressed, so the
     * confirmation screen and this one both close.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WithDrawEventBus eventBus) {
        finish();
    }

    /**
     * Fills the label once an account is bound, which turns the next apply press into a real
     * request; the alipayAccount field itself is left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BindingAlipayEventBus eventBus) {
        String alipayAccount = eventBus.getAlipayAccount();
        tvAlipayAccount.setText("(将提现到：" + alipayAccount + ")");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_with_draw;
    }

    @OnClick({R.id.tv_all_withdraw, R.id.btn_apply_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_withdraw:
                // Copies the shown balance text into the amount box, so a balance shown as 12.5
                // becomes 12.5 there.
                etWithMoney.setText(tvTotalMoney.getText().toString().trim());
                break;
            case R.id.btn_apply_withdraw:
                if (!TextUtils.isEmpty(tvAlipayAccount.getText().toString())) {
                    if (!ckChoose.isChecked()) {
                        showShortToast("请选择收款方式");
                    } else {
                        // dialog comes from BaseActivity; it stays up until one of ApplyWithdraw's
                        // two callbacks dismisses it.
                        dialog.show();
                        ApplyWithdraw();
                    }
                } else {
                    showNotAlipayAccountDialog();
                }

                break;
        }
    }

    private void ApplyWithdraw() {
        // Sends the amount text exactly as typed, while the next screen receives a trimmed copy of
        // the same text.
        HttpUtils.applyWithdraw(etWithMoney.getText().toString(), token, new RequestBack<String>() {
            @Override
            public void success(String s) {
                dialog.dismiss();
                Intent intent = new Intent(WithDrawActivity.this, WithDrawApplyActivity.class);
                intent.putExtra("money", etWithMoney.getText().toString().trim());
                startActivity(intent);
            }

            @Override
            public void error(String error) {
                dialog.dismiss();
                showShortToast(error);
            }
        });
    }

    private void showNotAlipayAccountDialog() {
        // 创建构建器
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 获取布局
        inflater = getLayoutInflater();
        layout = inflater.inflate(R.layout.binding_alipay_dialog, null);
        // 设置自定义的布局
        builder.setView(layout);
        bindingDialog = builder.create();
        bindingDialog.show();

        tvToBinding = layout.findViewById(R.id.tv_toBinding);
        // The link closes the dialog before opening BinDingApplyActivity; this screen's label
        // changes only if a BindingAlipayEventBus event arrives later.
        tvToBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bindingDialog.dismiss();
                Intent intent = new Intent(WithDrawActivity.this, BinDingApplyActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only swaps the button image to match the state; apply reads the check state itself, not
        // the image.
        if (isChecked) {
            ckChoose.setButtonDrawable(R.mipmap.ic_checked);
        } else {
            ckChoose.setButtonDrawable(R.mipmap.ic_uncheck);
        }
    }
}
