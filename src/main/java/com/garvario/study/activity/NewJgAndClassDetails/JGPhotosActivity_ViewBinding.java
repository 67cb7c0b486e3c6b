/*
 * Binds rclJgPhotos on a JGPhotosActivity to the RecyclerView with id rcl_jgPhotos, searching
 * either the window's decor view or a given root, and unbind clears it.
 */
package com.garvario.study.activity.NewJgAndClassDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class JGPhotosActivity_ViewBinding implements Unbinder {
  private JGPhotosActivity target;

  @UiThread
  public JGPhotosActivity_ViewBinding(JGPhotosActivity target) {
    // The single-argument form searches the decor view, so it only works after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JGPhotosActivity_ViewBinding(JGPhotosActivity target, View source) {
    this.target = target;

    // This throws if the view is missing or is not a RecyclerView.
    target.rclJgPhotos = Utils.findRequiredViewAsType(source, R.id.rcl_jgPhotos, "field 'rclJgPhotos'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JGPhotosActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclJgPhotos = null;
  }
}
