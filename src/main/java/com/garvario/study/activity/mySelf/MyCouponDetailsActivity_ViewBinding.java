/*
 * Fills MyCouponDetailsActivity's seven view fields with views found by id in the given root, and
 * sets them all back to null on unbind. Each lookup is required, so the layout must contain every
 * id with a matching view class, or binding throws at startup. unbind can run only once, because
 * it clears its own target reference before releasing the fields.
 */
package com.garvario.study.activity.mySelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCouponDetailsActivity_ViewBinding implements Unbinder {
  private MyCouponDetailsActivity target;

  @UiThread
  public MyCouponDetailsActivity_ViewBinding(MyCouponDetailsActivity target) {
    // Without an explicit root view, the lookup searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponDetailsActivity_ViewBinding(MyCouponDetailsActivity target, View source) {
    this.target = target;

    // The field is a plain View, so no type check is needed and only presence is enforced.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.tvJigouName = Utils.findRequiredViewAsType(source, R.id.tv_jigou_name, "field 'tvJigouName'", TextView.class);
    target.tvCouponMsg = Utils.findRequiredViewAsType(source, R.id.tv_coupon_msg, "field 'tvCouponMsg'", TextView.class);
    target.tvYouxiaoTime = Utils.findRequiredViewAsType(source, R.id.tv_youxiao_time, "field 'tvYouxiaoTime'", TextView.class);
    target.tvYouhuiMsg = Utils.findRequiredViewAsType(source, R.id.tv_youhui_msg, "field 'tvYouhuiMsg'", TextView.class);
    target.btnBeUsed = Utils.findRequiredViewAsType(source, R.id.btn_be_used, "field 'btnBeUsed'", Button.class);
    // The layout must declare a CircleImageView at this id; any other image view class fails the
    // typed lookup.
    target.civJigouPic = Utils.findRequiredViewAsType(source, R.id.civ_jigou_pic, "field 'civJigouPic'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once binding ends.
    target.viewBg = null;
    target.tvJigouName = null;
    target.tvCouponMsg = null;
    target.tvYouxiaoTime = null;
    target.tvYouhuiMsg = null;
    target.btnBeUsed = null;
    target.civJigouPic = null;
  }
}
