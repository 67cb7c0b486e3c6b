/*
 * Links the fragment to its layout: the constructor finds the RecyclerView with id rcl_used and
 * stores it in the fragment's field, and unbind clears both the field and the link to the
 * fragment.
 */
package com.garvario.study.activity.mySelf.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class UsedFragment_ViewBinding implements Unbinder {
  private UsedFragment target;

  @UiThread
  public UsedFragment_ViewBinding(UsedFragment target, View source) {
    this.target = target;

    // Throws when the layout has no view with this id or when that view is not a RecyclerView.
    target.rclUsed = Utils.findRequiredViewAsType(source, R.id.rcl_used, "field 'rclUsed'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclUsed = null;
  }
}
