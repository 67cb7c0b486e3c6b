/*
 * Connects SeeBigpicActivity's zivPic field to the ZoomImageView with id ziv_pic, and clears it in
 * unbind, which can run only once.
 */
package com.garvario.study.activity.homePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.garvario.study.myview.ZoomImageView;

public class SeeBigpicActivity_ViewBinding implements Unbinder {
  private SeeBigpicActivity target;

  @UiThread
  public SeeBigpicActivity_ViewBinding(SeeBigpicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeBigpicActivity_ViewBinding(SeeBigpicActivity target, View source) {
    this.target = target;

    // Throws if ziv_pic is missing or is not a ZoomImageView.
    target.zivPic = Utils.findRequiredViewAsType(source, R.id.ziv_pic, "field 'zivPic'", ZoomImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeBigpicActivity target = this.target;
    // Guards against a second unbind, since target becomes null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zivPic = null;
  }
}
