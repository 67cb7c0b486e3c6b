/*
 * Binds YigouClassMoreActivity's list and refresh-layout fields to views in its layout, and clears
 * them on unbind. Lookups search the window decor view unless another root is passed. Each lookup
 * throws if the id is missing or the view has another type. A second unbind throws because target
 * is cleared first.
 */
package com.garvario.study.activity.studyCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YigouClassMoreActivity_ViewBinding implements Unbinder {
  private YigouClassMoreActivity target;

  @UiThread
  public YigouClassMoreActivity_ViewBinding(YigouClassMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YigouClassMoreActivity_ViewBinding(YigouClassMoreActivity target, View source) {
    this.target = target;

    target.rclMoreYigou = Utils.findRequiredViewAsType(source, R.id.rcl_more_yigou, "field 'rclMoreYigou'", RecyclerView.class);
    target.srlMoreYiGou = Utils.findRequiredViewAsType(source, R.id.srl_moreYiGou, "field 'srlMoreYiGou'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YigouClassMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the bindings as gone, so any later unbind call
    // throws.
    this.target = null;

    target.rclMoreYigou = null;
    target.srlMoreYiGou = null;
  }
}
