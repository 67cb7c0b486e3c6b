/*
 * Looks up the fragment's recycler view and refresh layout in the given view tree and stores them
 * in its fields, then nulls both on unbind. Each lookup fails if the id is missing or the view has
 * another type. A second unbind throws because the target has already been cleared.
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

public class TransactionSuccessFragment_ViewBinding implements Unbinder {
  private TransactionSuccessFragment target;

  @UiThread
  public TransactionSuccessFragment_ViewBinding(TransactionSuccessFragment target, View source) {
    this.target = target;

    target.rclTransSuccess = Utils.findRequiredViewAsType(source, R.id.rcl_trans_success, "field 'rclTransSuccess'", RecyclerView.class);
    target.srlSuccess = Utils.findRequiredViewAsType(source, R.id.srl_success, "field 'srlSuccess'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclTransSuccess = null;
    target.srlSuccess = null;
  }
}
