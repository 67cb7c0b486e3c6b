/*
 * Links the fragment to its layout: the constructor finds the RecyclerView with id rcl_equity and
 * stores it in the fragment's field, and unbind clears both the field and the link to the
 * fragment.
 */
package com.garvario.study.activity.mySelf.managerfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class EquityRecodeFragment_ViewBinding implements Unbinder {
  private EquityRecodeFragment target;

  @UiThread
  public EquityRecodeFragment_ViewBinding(EquityRecodeFragment target, View source) {
    this.target = target;

    // Throws when the layout has no view with this id or when that view is not a RecyclerView.
    target.rclEquity = Utils.findRequiredViewAsType(source, R.id.rcl_equity, "field 'rclEquity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityRecodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclEquity = null;
  }
}
