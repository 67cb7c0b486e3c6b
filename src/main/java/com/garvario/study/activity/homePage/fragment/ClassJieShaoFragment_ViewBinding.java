/*
 * Binds the class list RecyclerView to the fragment's field on construction and nulls it on
 * unbind. A missing id throws during binding, and a second unbind throws because target is cleared
 * first.
 */
package com.garvario.study.activity.homePage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class ClassJieShaoFragment_ViewBinding implements Unbinder {
  private ClassJieShaoFragment target;

  @UiThread
  public ClassJieShaoFragment_ViewBinding(ClassJieShaoFragment target, View source) {
    this.target = target;

    target.rclJigouClass = Utils.findRequiredViewAsType(source, R.id.rcl_jigou_class, "field 'rclJigouClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassJieShaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclJigouClass = null;
  }
}
