/*
 * Connects MessageDetailsActivity's rclMsg field to the RecyclerView with id rcl_msg, and clears
 * it in unbind, which works once.
 */
package com.garvario.study.activity.homePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;

/**
 * 首页-消息-消息详情
 */
public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
    this.target = target;

    // Throws if rcl_msg is missing or is not a RecyclerView.
    target.rclMsg = Utils.findRequiredViewAsType(source, R.id.rcl_msg, "field 'rclMsg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclMsg = null;
  }
}
