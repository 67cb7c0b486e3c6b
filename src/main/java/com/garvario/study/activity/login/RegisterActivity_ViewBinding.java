/*
 * Wires RegisterActivity to its layout. The constructor looks up six views by id, stores them in
 * the activity's fields, and gives three of them a debounced click listener that forwards every
 * click to the activity's onClickListener. Those three clickable views are also kept here so
 * unbind can detach their listeners later. unbind must come after binding and runs only once: it
 * nulls the activity's view fields and the listeners, and a second call throws.
 */
package com.garvario.study.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is what makes a second unbind
   * throw.
   */
  private RegisterActivity target;

  private View imgCodeView;
  private View btnSendCodeView;
  private View btnRegisterView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window. The content view must already be set for the lookups to find anything.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Each clickable view is fetched once as a plain View, then cast for the activity field and
    // kept here for unbind, so the field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.img_code, "field 'imgCode' and method 'onClickListener'");
    target.imgCode = Utils.castView(view, R.id.img_code, "field 'imgCode'", ImageView.class);
    imgCodeView = view;
    // The debouncing base class calls doClick. One handler receives clicks from all three views
    // and tells them apart by the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    target.etPicCode = Utils.findRequiredViewAsType(source, R.id.et_pic_code, "field 'etPicCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onClickListener'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClickListener'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the guard above rejects any later call.
    this.target = null;

    target.etPhone = null;
    target.imgCode = null;
    target.etPicCode = null;
    target.btnSendCode = null;
    target.etPhoneCode = null;
    target.btnRegister = null;

    imgCodeView.setOnClickListener(null);
    imgCodeView = null;
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
