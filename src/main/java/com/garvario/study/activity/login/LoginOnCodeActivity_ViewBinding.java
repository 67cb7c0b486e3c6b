/*
 * Binds LoginOnCodeActivity's annotated fields to views found under a root view, and routes clicks
 * on seven of them to the activity's onClickListener. The constructor looks up each id with
 * ButterKnife's required lookups, which fail when an id is missing from the layout. It keeps each
 * clickable view so that unbind can later detach its listener. unbind clears the activity's fields
 * and those listeners, and it can run only once per instance.
 */
package com.garvario.study.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class LoginOnCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the sign that bindings were already cleared.
   */
  private LoginOnCodeActivity target;

  /**
   * These seven views are kept only so unbind can remove the click listeners set on them.
   */
  private View sendCodeView;
  private View codeLoginView;
  private View pwdLoginView;
  private View codeUserAgreementView;
  private View codePrivacyPolicyView;
  private View sendBindingCodeView;
  private View bindingLoginView;

  @UiThread
  public LoginOnCodeActivity_ViewBinding(LoginOnCodeActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginOnCodeActivity_ViewBinding(final LoginOnCodeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because that view is needed both as a typed field and as the
    // holder of a listener.
    View view;
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.etCodePhone = Utils.findRequiredViewAsType(source, R.id.et_code_phone, "field 'etCodePhone'", EditText.class);
    // The lookup and the cast are separate steps here because the same untyped view also gets a
    // listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClickListener'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    sendCodeView = view;
    // ButterKnife's debouncing listener ignores repeated clicks in quick succession, so a fast
    // double tap reaches onClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, which decides what to do from the view id it
        // receives.
        target.onClickListener(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code_login, "field 'btnLogin' and method 'onClickListener'");
    target.btnLogin = Utils.castView(view, R.id.btn_code_login, "field 'btnLogin'", Button.class);
    codeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "field 'tvPwdLogin' and method 'onClickListener'");
    target.tvPwdLogin = Utils.castView(view, R.id.tv_pwd_login, "field 'tvPwdLogin'", TextView.class);
    pwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_user_agreement, "field 'tvCodeUserAgreement' and method 'onClickListener'");
    target.tvCodeUserAgreement = Utils.castView(view, R.id.tv_code_user_agreement, "field 'tvCodeUserAgreement'", TextView.class);
    codeUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_privacy_policy, "field 'tvCodePrivacyPolicy' and method 'onClickListener'");
    target.tvCodePrivacyPolicy = Utils.castView(view, R.id.tv_code_privacy_policy, "field 'tvCodePrivacyPolicy'", TextView.class);
    codePrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    target.rlCodeLogin = Utils.findRequiredViewAsType(source, R.id.rl_code_login, "field 'rlCodeLogin'", RelativeLayout.class);
    target.etBindingPhone = Utils.findRequiredViewAsType(source, R.id.et_binding_phone, "field 'etBindingPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_binding_code, "field 'tvSendBindingCode' and method 'onClickListener'");
    target.tvSendBindingCode = Utils.castView(view, R.id.tv_send_binding_code, "field 'tvSendBindingCode'", TextView.class);
    sendBindingCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    target.etBindingCode = Utils.findRequiredViewAsType(source, R.id.et_binding_code, "field 'etBindingCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_binding_login, "field 'btnBindingLogin' and method 'onClickListener'");
    target.btnBindingLogin = Utils.castView(view, R.id.btn_binding_login, "field 'btnBindingLogin'", Button.class);
    bindingLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    target.rlBinding = Utils.findRequiredViewAsType(source, R.id.rl_binding, "field 'rlBinding'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginOnCodeActivity target = this.target;
    // A second call throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure further down still leaves this binding marked as unbound.
    this.target = null;

    // Nulling the fields lets the views be released with the activity, and any later use of them
    // after unbinding fails.
    target.imgLogo = null;
    target.etCodePhone = null;
    target.tvSendCode = null;
    target.etCode = null;
    target.btnLogin = null;
    target.tvPwdLogin = null;
    target.tvCodeUserAgreement = null;
    target.tvCodePrivacyPolicy = null;
    target.rlCodeLogin = null;
    target.etBindingPhone = null;
    target.tvSendBindingCode = null;
    target.etBindingCode = null;
    target.btnBindingLogin = null;
    target.rlBinding = null;

    // Each kept view has its listener removed, then its reference is dropped.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    codeLoginView.setOnClickListener(null);
    codeLoginView = null;
    pwdLoginView.setOnClickListener(null);
    pwdLoginView = null;
    codeUserAgreementView.setOnClickListener(null);
    codeUserAgreementView = null;
    codePrivacyPolicyView.setOnClickListener(null);
    codePrivacyPolicyView = null;
    sendBindingCodeView.setOnClickListener(null);
    sendBindingCodeView = null;
    bindingLoginView.setOnClickListener(null);
    bindingLoginView = null;
  }
}
