/*
 * Binds ten views from SetRemindActivity's layout to its fields, and clears them again. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * looks up each view by id and casts it to the field's type. unbind() works once: it drops its own
 * reference first and then nulls every field, so a second call throws.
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
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.garvario.study.R;

public class SetRemindActivity_ViewBinding implements Unbinder {
  private SetRemindActivity target;

  @UiThread
  public SetRemindActivity_ViewBinding(SetRemindActivity target) {
    // Uses the window's decor view so lookups cover the whole content hierarchy. The activity's
    // content must already be set, or the required lookups cannot find their views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetRemindActivity_ViewBinding(SetRemindActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, raises an exception that
    // names the field in the quoted text, so layout ids and field types must stay in step.
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'tvLunar'", TextView.class);
    target.tvCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'tvCurrentDay'", TextView.class);
    target.flCurrent = Utils.findRequiredViewAsType(source, R.id.fl_current, "field 'flCurrent'", FrameLayout.class);
    target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.rcyRemind = Utils.findRequiredViewAsType(source, R.id.rcy_remind, "field 'rcyRemind'", RecyclerView.class);
    target.tvBeforeTime = Utils.findRequiredViewAsType(source, R.id.tv_beforeTime, "field 'tvBeforeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetRemindActivity target = this.target;
    // target also serves as the bound flag. Nulling it before the fields are cleared makes any
    // repeat call fail at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthDay = null;
    target.tvYear = null;
    target.tvLunar = null;
    target.tvCurrentDay = null;
    target.flCurrent = null;
    target.rlTool = null;
    target.calendarView = null;
    target.calendarLayout = null;
    target.rcyRemind = null;
    target.tvBeforeTime = null;
  }
}
