/*
 * Fills AllOrderFragment's list and refresh-layout fields with views looked up by id in the given
 * root, and clears them again in unbind. The constructor fails if either view is missing or of
 * another type. unbind works only once: a second call finds no target and throws.
 */
package com.garvario.study.activity.mySelf.orderframent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllOrderFragment_ViewBinding implements Unbinder {
  private AllOrderFragment target;

  @UiThread
  public AllOrderFragment_ViewBinding(AllOrderFragment target, View source) {
    this.target = target;

    target.rclAllOrder = Utils.findRequiredViewAsType(source, R.id.rcl_all_order, "field 'rclAllOrder'", RecyclerView.class);
    target.srlAllOrder = Utils.findRequiredViewAsType(source, R.id.srl_allOrder, "field 'srlAllOrder'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclAllOrder = null;
    target.srlAllOrder = null;
  }
}
