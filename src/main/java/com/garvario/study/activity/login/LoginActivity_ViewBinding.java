/*
 * Connects LoginActivity's fields to views in its layout and sends their clicks to
 * LoginActivity.onClick. The constructor looks up each view by id and throws an exception naming
 * the field if a view is missing or of the wrong type. For the six clickable views it installs a
 * debouncing listener that forwards to the same handler. It keeps references to those six views so
 * unbind can detach the listeners and clear the activity's fields, after which the binding cannot
 * be used again.
 */
package com.garvario.study.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null check there makes a second unbind throw.
     */
    private LoginActivity target;

    /**
     * Kept only so unbind can remove the listener from each clickable view.
     */
    private View btnLoginView;
    private View tvCodeLoginView;
    private View tvUserAgreementView;
    private View tvPrivacyPolicyView;
    private View ivWxloginView;
    private View ivAlipayloginView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so lookups search everything set by
        // setContentView. Calling this before setContentView makes the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not an EditText; the
        // quoted string names the field in that error.
        target.etPwdPhone = Utils.findRequiredViewAsType(source, R.id.et_pwd_phone, "field 'etPwdPhone'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        // A view that is both a field and a click target is looked up once as a plain View and
        // then cast. The same instance gets the listener and is kept for unbind.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a double tap cannot start two logins or open two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'tvCodeLogin' and method 'onClick'");
        target.tvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
        tvCodeLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onClick'");
        target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
        tvUserAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onClick'");
        target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
        tvPrivacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wxlogin, "field 'ivWxlogin' and method 'onClick'");
        target.ivWxlogin = Utils.castView(view, R.id.iv_wxlogin, "field 'ivWxlogin'", ImageView.class);
        ivWxloginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_alipaylogin, "field 'ivAlipaylogin' and method 'onClick'");
        target.ivAlipaylogin = Utils.castView(view, R.id.iv_alipaylogin, "field 'ivAlipaylogin'", ImageView.class);
        ivAlipayloginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The checkbox has no click binding; its behaviour comes from the change listener set in
        // LoginActivity.init.
        target.ckUserAgreement = Utils.findRequiredViewAsType(source, R.id.ck_userAgreement, "field 'ckUserAgreement'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the activity's fields to null lets go of the views; LoginActivity code that uses
        // them afterwards would throw NullPointerException.
        target.etPwdPhone = null;
        target.etPwd = null;
        target.btnLogin = null;
        target.tvCodeLogin = null;
        target.tvUserAgreement = null;
        target.tvPrivacyPolicy = null;
        target.ivWxlogin = null;
        target.ivAlipaylogin = null;
        target.ckUserAgreement = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the cleared target.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvCodeLoginView.setOnClickListener(null);
        tvCodeLoginView = null;
        tvUserAgreementView.setOnClickListener(null);
        tvUserAgreementView = null;
        tvPrivacyPolicyView.setOnClickListener(null);
        tvPrivacyPolicyView = null;
        ivWxloginView.setOnClickListener(null);
        ivWxloginView = null;
        ivAlipayloginView.setOnClickListener(null);
        ivAlipayloginView = null;
    }
}
