/*
 * Binds PromoteQRcodeActivity's single ivQrCode view. When no root is given, the one-argument
 * constructor searches the activity's decor view, and the lookup throws if iv_qr_code is missing
 * or is not an ImageView. unbind nulls the field and the target, and throws if it is called a
 * second time.
 */
package com.garvario.study.activity.mySelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class PromoteQRcodeActivity_ViewBinding implements Unbinder {
  private PromoteQRcodeActivity target;

  @UiThread
  public PromoteQRcodeActivity_ViewBinding(PromoteQRcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoteQRcodeActivity_ViewBinding(PromoteQRcodeActivity target, View source) {
    this.target = target;

    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoteQRcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
  }
}
