/*
 * Connects MoreStudyanpaiActivity's nine view fields to their layout views and routes clicks on
 * tv_month_day and fl_current to the activity's onClick. It keeps those two views in its own
 * fields so unbind can remove their click listeners after nulling the activity's fields. unbind
 * throws if it is called a second time.
 */
package com.garvario.study.activity.studyCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.garvario.study.R;

public class MoreStudyanpaiActivity_ViewBinding implements Unbinder {
  private MoreStudyanpaiActivity target;

  /**
   * Held only so unbind can detach the listener set on this view; flCurrentView serves the same
   * purpose.
   */
  private View tvMonthDayView;

  private View flCurrentView;

  @UiThread
  public MoreStudyanpaiActivity_ViewBinding(MoreStudyanpaiActivity target) {
    // With no explicit root, every lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreStudyanpaiActivity_ViewBinding(final MoreStudyanpaiActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps, so the same view both fills the field and receives the
    // click listener. A missing view or a wrong type throws an exception naming the field.
    view = Utils.findRequiredView(source, R.id.tv_month_day, "field 'tvMonthDay' and method 'onClick'");
    target.tvMonthDay = Utils.castView(view, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    tvMonthDayView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and forwards the tapped view to
    // onClick, whose id picks the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'tvLunar'", TextView.class);
    target.tvCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'tvCurrentDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_current, "field 'flCurrent' and method 'onClick'");
    target.flCurrent = Utils.castView(view, R.id.fl_current, "field 'flCurrent'", FrameLayout.class);
    flCurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreStudyanpaiActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthDay = null;
    target.tvYear = null;
    target.tvLunar = null;
    target.tvCurrentDay = null;
    target.flCurrent = null;
    target.rlTool = null;
    target.calendarView = null;
    target.recyclerView = null;
    target.calendarLayout = null;

    // Removing the listeners stops these views from calling back into the activity once its fields
    // are cleared.
    tvMonthDayView.setOnClickListener(null);
    tvMonthDayView = null;
    flCurrentView.setOnClickListener(null);
    flCurrentView = null;
  }
}
