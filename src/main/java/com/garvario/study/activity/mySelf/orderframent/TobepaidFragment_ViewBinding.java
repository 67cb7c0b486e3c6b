/*
 * Looks up TobepaidFragment's list and refresh views by id in the given root and stores them in
 * its fields. unbind nulls those fields. The constructor throws if a view is absent or of the
 * wrong type, and a second unbind throws because the target was already cleared.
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

public class TobepaidFragment_ViewBinding implements Unbinder {
  private TobepaidFragment target;

  @UiThread
  public TobepaidFragment_ViewBinding(TobepaidFragment target, View source) {
    this.target = target;

    target.rclTobepaid = Utils.findRequiredViewAsType(source, R.id.rcl_tobepaid, "field 'rclTobepaid'", RecyclerView.class);
    target.srlToBePaid = Utils.findRequiredViewAsType(source, R.id.srl_toBePaid, "field 'srlToBePaid'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TobepaidFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclTobepaid = null;
    target.srlToBePaid = null;
  }
}
