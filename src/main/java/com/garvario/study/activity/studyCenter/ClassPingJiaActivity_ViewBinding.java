/*
 * Connects ClassPingJiaActivity's five view fields to their layout views by id and sets them to
 * null in unbind. The activity may use those fields only between construction and unbind.
 * findRequiredViewAsType throws an exception naming the field when the view is missing or has
 * another type.
 */
package com.garvario.study.activity.studyCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.garvario.study.myview.OvalImageView;
import com.garvario.study.myview.RatingStarBar;

public class ClassPingJiaActivity_ViewBinding implements Unbinder {
  private ClassPingJiaActivity target;

  @UiThread
  public ClassPingJiaActivity_ViewBinding(ClassPingJiaActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassPingJiaActivity_ViewBinding(ClassPingJiaActivity target, View source) {
    this.target = target;

    target.oivPic = Utils.findRequiredViewAsType(source, R.id.oiv_pic, "field 'oivPic'", OvalImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.smallRatingbar = Utils.findRequiredViewAsType(source, R.id.small_ratingbar, "field 'smallRatingbar'", RatingStarBar.class);
    target.etPinglun = Utils.findRequiredViewAsType(source, R.id.et_pinglun, "field 'etPinglun'", EditText.class);
    target.btnPingjiaConfig = Utils.findRequiredViewAsType(source, R.id.btn_pingjia_config, "field 'btnPingjiaConfig'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassPingJiaActivity target = this.target;
    // target is set to null just below, so a repeated unbind finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oivPic = null;
    target.tvClassName = null;
    target.smallRatingbar = null;
    target.etPinglun = null;
    target.btnPingjiaConfig = null;
  }
}
