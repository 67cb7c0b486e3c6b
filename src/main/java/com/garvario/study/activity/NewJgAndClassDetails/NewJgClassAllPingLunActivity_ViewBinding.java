/*
 * Binds rclAllPingLunNew on a NewJgClassAllPingLunActivity to the RecyclerView with id
 * rcl_allPingLun_new, searching the window's decor view or a given root view, and unbind sets the
 * field back to null.
 */
package com.garvario.study.activity.NewJgAndClassDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class NewJgClassAllPingLunActivity_ViewBinding implements Unbinder {
  private NewJgClassAllPingLunActivity target;

  @UiThread
  public NewJgClassAllPingLunActivity_ViewBinding(NewJgClassAllPingLunActivity target) {
    // The decor view is searched here, so this form needs the activity's layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewJgClassAllPingLunActivity_ViewBinding(NewJgClassAllPingLunActivity target, View source) {
    this.target = target;

    // Binding fails with an exception if the id is missing or the view is not a RecyclerView.
    target.rclAllPingLunNew = Utils.findRequiredViewAsType(source, R.id.rcl_allPingLun_new, "field 'rclAllPingLunNew'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewJgClassAllPingLunActivity target = this.target;
    // Clearing the target on the first unbind makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclAllPingLunNew = null;
  }
}
