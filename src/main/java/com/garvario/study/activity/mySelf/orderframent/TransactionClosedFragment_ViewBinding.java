/*
 * Looks up the fragment's recycler view in the given view tree and stores it in the fragment's
 * field, then nulls that field on unbind. The constructor must run first, and unbind works only
 * once because a second call finds the target cleared and throws.
 */
package com.garvario.study.activity.mySelf.orderframent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class TransactionClosedFragment_ViewBinding implements Unbinder {
  private TransactionClosedFragment target;

  @UiThread
  public TransactionClosedFragment_ViewBinding(TransactionClosedFragment target, View source) {
    this.target = target;

    target.rclTransClose = Utils.findRequiredViewAsType(source, R.id.rcl_trans_close, "field 'rclTransClose'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionClosedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclTransClose = null;
  }
}
