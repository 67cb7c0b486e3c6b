/*
 * Wires the views of ChoosePintuanNumberActivity's layout into the activity's fields and sends
 * clicks on six of them to the activity's single onClick method. The constructor looks up each
 * view by resource id. It throws if a required view is absent or has the wrong type. It keeps its
 * own reference to each clickable view. unbind reverses this: it clears the activity's view
 * fields, removes the click listeners and drops its own references. It works once per binding, and
 * a second call throws.
 */
package com.garvario.study.activity.pintuanAndkanjia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class ChoosePintuanNumberActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ChoosePintuanNumberActivity target;

  /**
   * The six clickable views are kept here so that unbind can still remove their listeners after it
   * has nulled the activity's fields.
   */
  private View tvChooseTimeView;
  private View btnStartTuanView;
  private View llyTwoView;
  private View llyFiveView;
  private View llyTenView;
  private View llyTwentyView;

  @UiThread
  public ChoosePintuanNumberActivity_ViewBinding(ChoosePintuanNumberActivity target) {
    // The window's decor view is the search root, so lookups only succeed once the activity's
    // content layout has been installed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePintuanNumberActivity_ViewBinding(final ChoosePintuanNumberActivity target,
      View source) {
    this.target = target;

    // One scratch variable is reused for each view that needs both a typed field and a click
    // listener.
    View view;
    // If the id is missing from the layout or the view has another class, findRequiredViewAsType
    // throws an IllegalStateException whose message names the field.
    target.ckTwoTuan = Utils.findRequiredViewAsType(source, R.id.ck_twoTuan, "field 'ckTwoTuan'", CheckBox.class);
    target.ckFiveTuan = Utils.findRequiredViewAsType(source, R.id.ck_fiveTuan, "field 'ckFiveTuan'", CheckBox.class);
    target.ckTenTuan = Utils.findRequiredViewAsType(source, R.id.ck_tenTuan, "field 'ckTenTuan'", CheckBox.class);
    target.ckTwentyTuan = Utils.findRequiredViewAsType(source, R.id.ck_twentyTuan, "field 'ckTwentyTuan'", CheckBox.class);
    // Lookup and cast are split because the same untyped View is also stored for unbinding and
    // given a listener. The description names both the field and the method so that error messages
    // point at both.
    view = Utils.findRequiredView(source, R.id.tv_chooseTime, "field 'tvChooseTime' and method 'onClick'");
    target.tvChooseTime = Utils.castView(view, R.id.tv_chooseTime, "field 'tvChooseTime'", TextView.class);
    tvChooseTimeView = view;
    // Every DebouncingOnClickListener shares one enabled flag and re-enables it by posting to the
    // view. Until that post runs, later clicks on this view or any other debounced view are
    // dropped. All six listeners forward to target.onClick, so that method must tell the sources
    // apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_startTuan, "field 'btnStartTuan' and method 'onClick'");
    target.btnStartTuan = Utils.castView(view, R.id.btn_startTuan, "field 'btnStartTuan'", Button.class);
    btnStartTuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The people-count and price text views are display-only. They get no listener and so have no
    // private View field here.
    target.tvTwoPeople = Utils.findRequiredViewAsType(source, R.id.tv_twoPeople, "field 'tvTwoPeople'", TextView.class);
    target.tvFivePeople = Utils.findRequiredViewAsType(source, R.id.tv_fivePeople, "field 'tvFivePeople'", TextView.class);
    target.tvTenPeople = Utils.findRequiredViewAsType(source, R.id.tv_tenPeople, "field 'tvTenPeople'", TextView.class);
    target.tvTwentyPeople = Utils.findRequiredViewAsType(source, R.id.tv_twentyPeople, "field 'tvTwentyPeople'", TextView.class);
    target.tvYuanPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_yuanPrice1, "field 'tvYuanPrice1'", TextView.class);
    target.tvYuanPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_yuanPrice2, "field 'tvYuanPrice2'", TextView.class);
    target.tvYuanPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_yuanPrice3, "field 'tvYuanPrice3'", TextView.class);
    target.tvYuanPrice4 = Utils.findRequiredViewAsType(source, R.id.tv_yuanPrice4, "field 'tvYuanPrice4'", TextView.class);
    // The four option rows are clickable as a whole, not only through their check boxes.
    view = Utils.findRequiredView(source, R.id.lly_two, "field 'llyTwo' and method 'onClick'");
    target.llyTwo = Utils.castView(view, R.id.lly_two, "field 'llyTwo'", LinearLayout.class);
    llyTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_five, "field 'llyFive' and method 'onClick'");
    target.llyFive = Utils.castView(view, R.id.lly_five, "field 'llyFive'", LinearLayout.class);
    llyFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_ten, "field 'llyTen' and method 'onClick'");
    target.llyTen = Utils.castView(view, R.id.lly_ten, "field 'llyTen'", LinearLayout.class);
    llyTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_twenty, "field 'llyTwenty' and method 'onClick'");
    target.llyTwenty = Utils.castView(view, R.id.lly_twenty, "field 'llyTwenty'", LinearLayout.class);
    llyTwentyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before it is nulled, so the rest of the method can still
    // reach the activity.
    ChoosePintuanNumberActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ckTwoTuan = null;
    target.ckFiveTuan = null;
    target.ckTenTuan = null;
    target.ckTwentyTuan = null;
    target.tvChooseTime = null;
    target.btnStartTuan = null;
    target.tvTwoPeople = null;
    target.tvFivePeople = null;
    target.tvTenPeople = null;
    target.tvTwentyPeople = null;
    target.tvYuanPrice1 = null;
    target.tvYuanPrice2 = null;
    target.tvYuanPrice3 = null;
    target.tvYuanPrice4 = null;
    target.llyTwo = null;
    target.llyFive = null;
    target.llyTen = null;
    target.llyTwenty = null;

    // Clearing each listener drops the view's hold on the anonymous listener, which captured the
    // activity.
    tvChooseTimeView.setOnClickListener(null);
    tvChooseTimeView = null;
    btnStartTuanView.setOnClickListener(null);
    btnStartTuanView = null;
    llyTwoView.setOnClickListener(null);
    llyTwoView = null;
    llyFiveView.setOnClickListener(null);
    llyFiveView = null;
    llyTenView.setOnClickListener(null);
    llyTenView = null;
    llyTwentyView.setOnClickListener(null);
    llyTwentyView = null;
  }
}
