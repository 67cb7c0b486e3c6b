/*
 * Connects SelfPinListActivity's two @BindView fields to views in its layout and releases them
 * again. The one-argument constructor searches the activity's decor view. unbind may run only once
 * and clears both fields.
 */
package com.garvario.study.activity.mySelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelfPinListActivity_ViewBinding implements Unbinder {
  private SelfPinListActivity target;

  @UiThread
  public SelfPinListActivity_ViewBinding(SelfPinListActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfPinListActivity_ViewBinding(SelfPinListActivity target, View source) {
    this.target = target;

    // Throws with a message naming the field if the id is absent or the view is not of the given
    // type.
    target.rclSelfPin = Utils.findRequiredViewAsType(source, R.id.rcl_selfPin, "field 'rclSelfPin'", RecyclerView.class);
    target.srlPinList = Utils.findRequiredViewAsType(source, R.id.srl_pinList, "field 'srlPinList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfPinListActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclSelfPin = null;
    target.srlPinList = null;
  }
}
