/*
 * Connects OrderRefundActivity to its layout. The constructor finds each bound view under the
 * source view, assigns it to the matching activity field, and gives the seven clickable views
 * listeners that forward to the activity's onClick. It keeps its own references to those seven
 * views so unbind can remove their listeners after nulling every activity field. unbind works once
 * per binding; a second call throws.
 */
package com.garvario.study.activity.studyCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.garvario.study.myview.OvalImageView;

/**
 * Implements Unbinder, so whoever holds this object can release all the views with one unbind
 * call.
 */
public class OrderRefundActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also uses it to detect an earlier unbind.
   */
  private OrderRefundActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the activity's own field is nulled
   * separately.
   */
  private View rbStudyView;
  private View rbUnStudyView;
  private View rbReason1View;
  private View rbReason2View;
  private View rbReason3View;
  private View rbOtherReasonView;
  private View btnRefundConfigView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public OrderRefundActivity_ViewBinding(OrderRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderRefundActivity_ViewBinding(final OrderRefundActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener.
    View view;
    // findRequiredViewAsType throws, with the quoted field name in its message, when the id is
    // absent under source or has another type, so the layout and these fields must match.
    target.tvDetailsSchool = Utils.findRequiredViewAsType(source, R.id.tv_details_school, "field 'tvDetailsSchool'", TextView.class);
    target.ivDetailsPic = Utils.findRequiredViewAsType(source, R.id.iv_details_pic, "field 'ivDetailsPic'", OvalImageView.class);
    target.tvDetailsMsg = Utils.findRequiredViewAsType(source, R.id.tv_details_msg, "field 'tvDetailsMsg'", TextView.class);
    target.tvOrderDetailsStartTime = Utils.findRequiredViewAsType(source, R.id.tv_order_details_start_time, "field 'tvOrderDetailsStartTime'", TextView.class);
    target.tvOrderDetailsEndTime = Utils.findRequiredViewAsType(source, R.id.tv_order_details_end_time, "field 'tvOrderDetailsEndTime'", TextView.class);
    // Clickable views are first found untyped so the same view can be cast into the field and also
    // given a listener; the description names the method too, for the error message.
    view = Utils.findRequiredView(source, R.id.rb_study, "field 'rbStudy' and method 'onClick'");
    target.rbStudy = Utils.castView(view, R.id.rb_study, "field 'rbStudy'", RadioButton.class);
    rbStudyView = view;
    // The debouncing listener drops rapid repeat clicks, then passes the clicked view on to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_unStudy, "field 'rbUnStudy' and method 'onClick'");
    target.rbUnStudy = Utils.castView(view, R.id.rb_unStudy, "field 'rbUnStudy'", RadioButton.class);
    rbUnStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_reason1, "field 'rbReason1' and method 'onClick'");
    target.rbReason1 = Utils.castView(view, R.id.rb_reason1, "field 'rbReason1'", RadioButton.class);
    rbReason1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_reason2, "field 'rbReason2' and method 'onClick'");
    target.rbReason2 = Utils.castView(view, R.id.rb_reason2, "field 'rbReason2'", RadioButton.class);
    rbReason2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_reason3, "field 'rbReason3' and method 'onClick'");
    target.rbReason3 = Utils.castView(view, R.id.rb_reason3, "field 'rbReason3'", RadioButton.class);
    rbReason3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_otherReason, "field 'rbOtherReason' and method 'onClick'");
    target.rbOtherReason = Utils.castView(view, R.id.rb_otherReason, "field 'rbOtherReason'", RadioButton.class);
    rbOtherReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit box and price text take no clicks, so they are only looked up and typed.
    target.etOtherReason = Utils.findRequiredViewAsType(source, R.id.et_otherReason, "field 'etOtherReason'", EditText.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refundConfig, "field 'btnRefundConfig' and method 'onClick'");
    target.btnRefundConfig = Utils.castView(view, R.id.btn_refundConfig, "field 'btnRefundConfig'", Button.class);
    btnRefundConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRefundActivity target = this.target;
    // Reading and clearing target first makes a repeated call fail at once instead of running the
    // clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set in the constructor so the activity no longer holds the views.
    target.tvDetailsSchool = null;
    target.ivDetailsPic = null;
    target.tvDetailsMsg = null;
    target.tvOrderDetailsStartTime = null;
    target.tvOrderDetailsEndTime = null;
    target.rbStudy = null;
    target.rbUnStudy = null;
    target.rbReason1 = null;
    target.rbReason2 = null;
    target.rbReason3 = null;
    target.rbOtherReason = null;
    target.etOtherReason = null;
    target.tvRefundPrice = null;
    target.btnRefundConfig = null;

    // Listeners are removed through the kept view references because each listener captures the
    // activity; each reference is then dropped.
    rbStudyView.setOnClickListener(null);
    rbStudyView = null;
    rbUnStudyView.setOnClickListener(null);
    rbUnStudyView = null;
    rbReason1View.setOnClickListener(null);
    rbReason1View = null;
    rbReason2View.setOnClickListener(null);
    rbReason2View = null;
    rbReason3View.setOnClickListener(null);
    rbReason3View = null;
    rbOtherReasonView.setOnClickListener(null);
    rbOtherReasonView = null;
    btnRefundConfigView.setOnClickListener(null);
    btnRefundConfigView = null;
  }
}
