/*
 * Fills MyCouponActivity's tab strip and pager fields with views found by id, and clears them
 * again on unbind.
 */
package com.garvario.study.activity.mySelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity target;

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    // Without an explicit root view, the lookup searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
    this.target = target;

    // A missing view, or a view of another type, throws here instead of leaving the field null.
    target.tabAction = Utils.findRequiredViewAsType(source, R.id.tab_action, "field 'tabAction'", TabLayout.class);
    target.vpAction = Utils.findRequiredViewAsType(source, R.id.vp_action, "field 'vpAction'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabAction = null;
    target.vpAction = null;
  }
}
