/*
 * Binds the comment fragment's rating bar, comment list and two score labels by id when
 * constructed, and nulls all four when unbind is called. Each lookup throws if its id is missing
 * from source or holds a view of another type.
 */
package com.garvario.study.activity.homePage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.garvario.study.myview.RatingStarBar;

public class ClassDetailsPinglunFragment_ViewBinding implements Unbinder {
  private ClassDetailsPinglunFragment target;

  @UiThread
  public ClassDetailsPinglunFragment_ViewBinding(ClassDetailsPinglunFragment target, View source) {
    this.target = target;

    target.smallRatingbar = Utils.findRequiredViewAsType(source, R.id.small_ratingbar, "field 'smallRatingbar'", RatingStarBar.class);
    target.rcyPinglun = Utils.findRequiredViewAsType(source, R.id.rcy_pinglun, "field 'rcyPinglun'", RecyclerView.class);
    target.tvPingfen = Utils.findRequiredViewAsType(source, R.id.tv_pingfen, "field 'tvPingfen'", TextView.class);
    target.tvTotalPing = Utils.findRequiredViewAsType(source, R.id.tv_total_ping, "field 'tvTotalPing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDetailsPinglunFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than run again.
    this.target = null;

    target.smallRatingbar = null;
    target.rcyPinglun = null;
    target.tvPingfen = null;
    target.tvTotalPing = null;
  }
}
