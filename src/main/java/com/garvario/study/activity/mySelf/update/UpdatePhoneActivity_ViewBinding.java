/*
 * Binds the phone-change screen's eight views into the activity's fields and routes clicks on the
 * two send-code labels to onClickListener. The one-argument constructor binds against the window's
 * decor view. The two clickable views are also kept here, so unbind can detach their listeners
 * after nulling the fields. unbind works once and throws if called again.
 */
package com.garvario.study.activity.mySelf.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View oneSendCodeView;

  private View twoSendCodeView;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners below capture it.
   */
  @UiThread
  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    target.etOneCode = Utils.findRequiredViewAsType(source, R.id.et_one_code, "field 'etOneCode'", EditText.class);
    View view;
    // One lookup serves both the field and the click binding. The description string names both,
    // so a failure message points at either use.
    view = Utils.findRequiredView(source, R.id.tv_one_send_code, "field 'tvOneSendCode' and method 'onClickListener'");
    target.tvOneSendCode = Utils.castView(view, R.id.tv_one_send_code, "field 'tvOneSendCode'", TextView.class);
    oneSendCodeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both labels call the same method, which tells them apart by view id.
        target.onClickListener(p0);
      }
    });
    target.tvBindingPhone = Utils.findRequiredViewAsType(source, R.id.tv_binding_phone, "field 'tvBindingPhone'", TextView.class);
    target.etTwoPhone = Utils.findRequiredViewAsType(source, R.id.et_two_phone, "field 'etTwoPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_two_send_code, "field 'tvTwoSendCode' and method 'onClickListener'");
    target.tvTwoSendCode = Utils.castView(view, R.id.tv_two_send_code, "field 'tvTwoSendCode'", TextView.class);
    twoSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    target.etTwoCode = Utils.findRequiredViewAsType(source, R.id.et_two_code, "field 'etTwoCode'", EditText.class);
    target.llyOne = Utils.findRequiredViewAsType(source, R.id.lly_one, "field 'llyOne'", LinearLayout.class);
    target.llyTwo = Utils.findRequiredViewAsType(source, R.id.lly_two, "field 'llyTwo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.etOneCode = null;
    target.tvOneSendCode = null;
    target.tvBindingPhone = null;
    target.etTwoPhone = null;
    target.tvTwoSendCode = null;
    target.etTwoCode = null;
    target.llyOne = null;
    target.llyTwo = null;

    // The views kept here are used because target's fields have just been nulled. Removing the
    // listeners stops later clicks from reaching the activity.
    oneSendCodeView.setOnClickListener(null);
    oneSendCodeView = null;
    twoSendCodeView.setOnClickListener(null);
    twoSendCodeView = null;
  }
}
