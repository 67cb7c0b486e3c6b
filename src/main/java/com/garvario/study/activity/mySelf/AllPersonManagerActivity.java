/*
 * Shows the user's account screen: balance and income figures from the server, a linked payout
 * account, and three tabbed fragment lists in a pager. init reads the stored token, builds the
 * tabs and registers for EventBus events. initData sends that token in one request whose callback
 * fills the labels and stores balance, spokesCode and aliPayAccount. Clicks read those stored
 * fields to open the withdraw, promotion or binding screens, and onMessageEvent replaces the
 * account after a bind on another screen.
 */
package com.garvario.study.activity.mySelf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvario.study.R;
import com.garvario.study.activity.mySelf.bean.UserAccountBean;
import com.garvario.study.activity.mySelf.managerfragment.EquityRecodeFragment;
import com.garvario.study.activity.mySelf.managerfragment.MyclientFragment;
import com.garvario.study.activity.mySelf.managerfragment.WithdrawFragment;
import com.garvario.study.adapter.FragmentSearchListAdapter;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.eventbus.BindingAlipayEventBus;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.myview.AutofitViewPager;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.garvario.study.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllPersonManagerActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.set_title)
    TextView setTitle;
    @BindView(R.id.title_right)
    ImageButton titleRight;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.tv_binding_alipay)
    TextView tvBindingAlipay;
    @BindView(R.id.tv_ru_money)
    TextView tvRuMoney;
    @BindView(R.id.tv_equity_manager)
    TextView tvEquityManager;
    @BindView(R.id.tv_promotion_manager)
    TextView tvPromotionManager;
    @BindView(R.id.tab_action)
    TabLayout tabAction;
    @BindView(R.id.vp_action)
    AutofitViewPager vpAction;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    private Intent intent;
    private AlertDialog dialog;
    private LayoutInflater inflater;
    private View layout;
    private String token;
    /**
     * Raw balance from the server, not yet divided. It stays 0.0 until the account request
     * succeeds, so a withdraw tap before that passes 0.0.
     */
    private double balance;
    private String spokesCode;
    /**
     * Null until the account response arrives or a bind event comes in. It also stays null when
     * the server returns no account, and that case selects the prompt text.
     */
    private String aliPayAccount;
    @Override
    protected int setLayout() {
        return R.layout.activity_all_person_manager;
    }

    @Override
    protected void init() {
        setTitle.setText("全民店长");
        // initData sends this token, so it has to be read here before that request is made.
        token = ShareRrefenceHelp.getString(this, "token", "");
        // Tab order follows the list order (earnings, withdrawals, clients), which matches the
        // titles array entry by entry.
        List list = new ArrayList<>();
        list.add(new EquityRecodeFragment());
        list.add(new WithdrawFragment());
        list.add(new MyclientFragment());

        String[] titles = {"收益记录", "提现记录", "我的客户"};
        FragmentSearchListAdapter adapter = new FragmentSearchListAdapter(getSupportFragmentManager(), list, titles);
        vpAction.setScanScroll(false);
        // With three pages, a limit of 2 keeps all three fragments alive at once, so switching
        // tabs does not recreate them.
        vpAction.setOffscreenPageLimit(2);
        vpAction.setAdapter(adapter);
        tabAction.setupWithViewPager(vpAction);
        Utils.fitIndicatorToText(tabAction);
        // The check prevents a second registration, which EventBus rejects with an exception if
        // init runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread because it writes to a TextView. It receives the account that
     * BinDingApplyActivity posts after a successful bind; the withdraw screen gets it from then
     * on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BindingAlipayEventBus event) {
        String account = event.getAlipayAccount();
        aliPayAccount = account;
        tvBindingAlipay.setText("支付宝账号:\t" + account);

    }

    @Override
    protected void initData() {
        // The callback both updates the labels and writes the fields that onClick reads later.
        HttpUtils.getUserAccount(token, new RequestBack<UserAccountBean>() {
            @Override
            public void success(UserAccountBean res) {
                // balance stays undivided (fen); the label and the withdraw screen get it
                // divided by 100, e.g. 12345 shows as 123.45.
                balance = Double.valueOf(res.getBalance());
                tvRuMoney.setText(balance / 100 + "");

                // Income is shown with the same division by 100 but is not kept in a field.
                Double income = Double.valueOf(res.getIncome());
                tvEquityManager.setText(income / 100 + "");

                spokesCode = res.getSpokesCode();

                aliPayAccount = res.getAliPayAccount();
                // A null account shows the binding prompt in the label's default color. Otherwise
                // the account is shown and the text turns black.
                if(aliPayAccount == null){
                    tvBindingAlipay.setText("立即绑定支付宝账户提现收益");
                }else {
                    tvBindingAlipay.setText("支付宝账号:\t" + res.getAliPayAccount());
                    tvBindingAlipay.setTextColor(getResources().getColor(R.color.black));
                }
            }

            @Override
            public void error(String e) {
                showShortToast(e);
            }
        });
    }

    @OnClick({R.id.ib_back, R.id.tv_binding_alipay, R.id.tv_promotion_manager, R.id.tv_withdraw, R.id.title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            // --点击进入提现页面
            case R.id.tv_withdraw:
                intent = new Intent(this,WithDrawActivity.class);
                intent.putExtra("alipayAccount",aliPayAccount);
                // The stored raw balance is divided here, so a raw 5000 goes to the withdraw
                // screen as the double 50.0.
                intent.putExtra("withdrawMoney",balance / 100);
                startActivity(intent);
                break;
            case R.id.title_right:
                showManaggerDialog();
                break;
            // --点击绑定支付宝
            case R.id.tv_binding_alipay:
                intent = new Intent(this,BinDingApplyActivity.class);
                startActivity(intent);
                break;
            // --点击跳转推广二维码界面
            case R.id.tv_promotion_manager:
                // spokesCode is still null if the account request has not succeeded yet.
                intent = new Intent(this,PromoteQRcodeActivity.class);
                intent.putExtra("spokesCode",spokesCode);
                startActivity(intent);
                break;

            default:
                break;
        }
    }
    /*
     * 全民店长对话框
     * */
    private void showManaggerDialog() {
        // Inflates a fresh layout and builds a new dialog on every call, keeping both in fields.
        // The button handler dismisses whichever dialog was built last.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        inflater = getLayoutInflater();
        layout = inflater.inflate(R.layout.dialog_all_person_manager, null);
        builder.setView(layout);
        dialog = builder.create();
        dialog.show();
        // The button is looked up in the inflated dialog layout, not the activity, because it
        // belongs to the dialog's view.
        Button btn_sure = layout.findViewById(R.id.btn_know);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
