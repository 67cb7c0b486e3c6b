/*
 * Links the fragment to its layout: the constructor finds the RecyclerView with id rcl_client and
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

public class MyclientFragment_ViewBinding implements Unbinder {
  private MyclientFragment target;

  @UiThread
  public MyclientFragment_ViewBinding(MyclientFragment target, View source) {
    this.target = target;

    // Throws when the layout has no view with this id or when that view is not a RecyclerView.
    target.rclClient = Utils.findRequiredViewAsType(source, R.id.rcl_client, "field 'rclClient'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyclientFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclClient = null;
  }
}
