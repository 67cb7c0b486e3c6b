/*
 * Binds AllClassActivity's RecyclerView field to the view with id rcl_all_class and clears it
 * again in unbind. unbind may run only once: the target is nulled on the first call, so a second
 * call throws IllegalStateException.
 */
package com.garvario.study.activity.studyCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class AllClassActivity_ViewBinding implements Unbinder {
  private AllClassActivity target;

  @UiThread
  public AllClassActivity_ViewBinding(AllClassActivity target) {
    // With no explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllClassActivity_ViewBinding(AllClassActivity target, View source) {
    this.target = target;

    target.rclAllClass = Utils.findRequiredViewAsType(source, R.id.rcl_all_class, "field 'rclAllClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclAllClass = null;
  }
}
