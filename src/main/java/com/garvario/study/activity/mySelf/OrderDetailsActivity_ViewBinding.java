/*
 * Connects OrderDetailsActivity to its layout. The constructor finds each order-detail view by id
 * under a root view and assigns it to the matching activity field. It also hooks the cancel
 * button, the pay button and the llyCallPhone layout to the activity's one onClick through
 * debouncing listeners. Those three views are kept here as well, because unbind nulls every
 * activity field first and then needs these references to detach the listeners. Construct it once
 * after the layout is set, and call unbind at most once.
 */
package com.garvario.study.activity.mySelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.garvario.study.myview.OvalImageView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already released.
   */
  private OrderDetailsActivity target;

  /**
   * Held apart from target.btnOrderDetailsCancel because unbind nulls that field before it removes
   * the listener, and it needs this reference to reach the view.
   */
  private View btnOrderDetailsCancelView;

  /**
   * Same role as btnOrderDetailsCancelView, for the pay button's listener.
   */
  private View btnOrderDetailsPayView;

  /**
   * Same role for llyCallPhone, the one clickable view here that is a LinearLayout rather than a
   * Button.
   */
  private View llyCallPhoneView;

  /**
   * Searches the activity's whole window by using its decor view as the root, so the layout must
   * already be set on the activity or the first required lookup fails.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife throws an IllegalStateException naming the quoted field
   * when the id is absent under source or the view is not of the stated class. A layout change
   * that drops or retypes one of these ids therefore fails here, at bind time, rather than later.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // Reused as a scratch holder for each clickable view, from its lookup through its cast to its
    // listener setup.
    View view;
    target.tvDetailsSchool = Utils.findRequiredViewAsType(source, R.id.tv_details_school, "field 'tvDetailsSchool'", TextView.class);
    // Typed as the app's OvalImageView, so the layout must declare that class or a subclass for
    // this id.
    target.ivDetailsPic = Utils.findRequiredViewAsType(source, R.id.iv_details_pic, "field 'ivDetailsPic'", OvalImageView.class);
    target.tvDetailsMsg = Utils.findRequiredViewAsType(source, R.id.tv_details_msg, "field 'tvDetailsMsg'", TextView.class);
    target.tvOrderDetailsStartTime = Utils.findRequiredViewAsType(source, R.id.tv_order_details_start_time, "field 'tvOrderDetailsStartTime'", TextView.class);
    target.tvOrderDetailsEndTime = Utils.findRequiredViewAsType(source, R.id.tv_order_details_end_time, "field 'tvOrderDetailsEndTime'", TextView.class);
    target.llyDetailsTime = Utils.findRequiredViewAsType(source, R.id.lly_details_time, "field 'llyDetailsTime'", LinearLayout.class);
    target.tvOrderDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_details_price, "field 'tvOrderDetailsPrice'", TextView.class);
    target.tvOrderDetailsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_details_total_price, "field 'tvOrderDetailsTotalPrice'", TextView.class);
    target.tvOrderDetailsCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_details_couponPrice, "field 'tvOrderDetailsCouponPrice'", TextView.class);
    target.tvOrderDetailsShifu = Utils.findRequiredViewAsType(source, R.id.tv_order_details_shifu, "field 'tvOrderDetailsShifu'", TextView.class);
    target.tvOrderDetailsPayType = Utils.findRequiredViewAsType(source, R.id.tv_order_details_payType, "field 'tvOrderDetailsPayType'", TextView.class);
    target.llyOrderDetailsPayType = Utils.findRequiredViewAsType(source, R.id.lly_order_details_payType, "field 'llyOrderDetailsPayType'", LinearLayout.class);
    target.tvOrderDetailsJiaoyiNum = Utils.findRequiredViewAsType(source, R.id.tv_order_details_jiaoyiNum, "field 'tvOrderDetailsJiaoyiNum'", TextView.class);
    target.llyOrderDetailsJiaoyiNumber = Utils.findRequiredViewAsType(source, R.id.lly_order_details_jiaoyiNumber, "field 'llyOrderDetailsJiaoyiNumber'", LinearLayout.class);
    target.tvOrderDetailsOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_details_orderNum, "field 'tvOrderDetailsOrderNum'", TextView.class);
    target.llyOrderDetailsOrderNum = Utils.findRequiredViewAsType(source, R.id.lly_order_details_orderNum, "field 'llyOrderDetailsOrderNum'", LinearLayout.class);
    target.tvOrderDetailsCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_details_createTime, "field 'tvOrderDetailsCreateTime'", TextView.class);
    target.llyOrderDetailsCreateTime = Utils.findRequiredViewAsType(source, R.id.lly_order_details_create_time, "field 'llyOrderDetailsCreateTime'", LinearLayout.class);
    target.tvOrderDetailsPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_details_payTime, "field 'tvOrderDetailsPayTime'", TextView.class);
    target.llyOrderDetailsPayTime = Utils.findRequiredViewAsType(source, R.id.lly_order_details_pay_time, "field 'llyOrderDetailsPayTime'", LinearLayout.class);
    // Clickable views are found as a plain View first and cast afterwards, so the untyped
    // reference can be both stored for unbind and given the listener; the description also names
    // the method, for the error message.
    view = Utils.findRequiredView(source, R.id.btn_order_details_cancel, "field 'btnOrderDetailsCancel' and method 'onClick'");
    target.btnOrderDetailsCancel = Utils.castView(view, R.id.btn_order_details_cancel, "field 'btnOrderDetailsCancel'", Button.class);
    btnOrderDetailsCancelView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap on cancel does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The final target parameter is captured here, and all three listeners call the same
        // onClick, which receives the clicked view and has to tell the cancel, pay and call views
        // apart by it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_details_pay, "field 'btnOrderDetailsPay' and method 'onClick'");
    target.btnOrderDetailsPay = Utils.castView(view, R.id.btn_order_details_pay, "field 'btnOrderDetailsPay'", Button.class);
    btnOrderDetailsPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llyOrderDetailsMsg = Utils.findRequiredViewAsType(source, R.id.lly_order_details_msg, "field 'llyOrderDetailsMsg'", LinearLayout.class);
    target.tvOrderDetailsTuiStudyStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_details_tui_studyStatus, "field 'tvOrderDetailsTuiStudyStatus'", TextView.class);
    target.llyOrderDetailsTuiStudyStatus = Utils.findRequiredViewAsType(source, R.id.lly_order_details_tui_studyStatus, "field 'llyOrderDetailsTuiStudyStatus'", LinearLayout.class);
    target.tvOrderDetailsTuiReason = Utils.findRequiredViewAsType(source, R.id.tv_order_details_tuiReason, "field 'tvOrderDetailsTuiReason'", TextView.class);
    target.llyOrderDetailsTuiReason = Utils.findRequiredViewAsType(source, R.id.lly_order_details_tuiReason, "field 'llyOrderDetailsTuiReason'", LinearLayout.class);
    target.tvOrderDetailsTuiMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_details_tuiMoney, "field 'tvOrderDetailsTuiMoney'", TextView.class);
    target.llyOrderDetailsTuiMoney = Utils.findRequiredViewAsType(source, R.id.lly_order_details_tuiMoney, "field 'llyOrderDetailsTuiMoney'", LinearLayout.class);
    target.tvOrderDetailsTuiNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_details_tuiNumber, "field 'tvOrderDetailsTuiNumber'", TextView.class);
    target.llyOrderDetailsTuiNumber = Utils.findRequiredViewAsType(source, R.id.lly_order_details_tuiNumber, "field 'llyOrderDetailsTuiNumber'", LinearLayout.class);
    target.tvOrderDetailsTuiShenqingTime = Utils.findRequiredViewAsType(source, R.id.tv_order_details_tui_shenqingTime, "field 'tvOrderDetailsTuiShenqingTime'", TextView.class);
    target.llyOrderDetailsTuiShenqingTime = Utils.findRequiredViewAsType(source, R.id.lly_order_details_tui_shenqingTime, "field 'llyOrderDetailsTuiShenqingTime'", LinearLayout.class);
    target.tvOrderDetailTuiResult = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_tuiResult, "field 'tvOrderDetailTuiResult'", TextView.class);
    target.llyOrderDetailsTui = Utils.findRequiredViewAsType(source, R.id.lly_order_details_tui, "field 'llyOrderDetailsTui'", LinearLayout.class);
    target.tvOrderDetailsStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_details_status, "field 'tvOrderDetailsStatus'", TextView.class);
    // Last clickable view; it goes through the same find, cast, store and listen steps as the two
    // buttons.
    view = Utils.findRequiredView(source, R.id.lly_callPhone, "field 'llyCallPhone' and method 'onClick'");
    target.llyCallPhone = Utils.castView(view, R.id.lly_callPhone, "field 'llyCallPhone'", LinearLayout.class);
    llyCallPhoneView = view;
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
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so once unbind has started, any later call stops at the
    // null check above with an IllegalStateException.
    this.target = null;

    // Every field the constructor assigned is reset to null, so activity code that reads one after
    // unbind gets null rather than a view of the released layout.
    target.tvDetailsSchool = null;
    target.ivDetailsPic = null;
    target.tvDetailsMsg = null;
    target.tvOrderDetailsStartTime = null;
    target.tvOrderDetailsEndTime = null;
    target.llyDetailsTime = null;
    target.tvOrderDetailsPrice = null;
    target.tvOrderDetailsTotalPrice = null;
    target.tvOrderDetailsCouponPrice = null;
    target.tvOrderDetailsShifu = null;
    target.tvOrderDetailsPayType = null;
    target.llyOrderDetailsPayType = null;
    target.tvOrderDetailsJiaoyiNum = null;
    target.llyOrderDetailsJiaoyiNumber = null;
    target.tvOrderDetailsOrderNum = null;
    target.llyOrderDetailsOrderNum = null;
    target.tvOrderDetailsCreateTime = null;
    target.llyOrderDetailsCreateTime = null;
    target.tvOrderDetailsPayTime = null;
    target.llyOrderDetailsPayTime = null;
    target.btnOrderDetailsCancel = null;
    target.btnOrderDetailsPay = null;
    target.llyOrderDetailsMsg = null;
    target.tvOrderDetailsTuiStudyStatus = null;
    target.llyOrderDetailsTuiStudyStatus = null;
    target.tvOrderDetailsTuiReason = null;
    target.llyOrderDetailsTuiReason = null;
    target.tvOrderDetailsTuiMoney = null;
    target.llyOrderDetailsTuiMoney = null;
    target.tvOrderDetailsTuiNumber = null;
    target.llyOrderDetailsTuiNumber = null;
    target.tvOrderDetailsTuiShenqingTime = null;
    target.llyOrderDetailsTuiShenqingTime = null;
    target.tvOrderDetailTuiResult = null;
    target.llyOrderDetailsTui = null;
    target.tvOrderDetailsStatus = null;
    target.llyCallPhone = null;

    // Listeners are removed through the saved views, since the matching activity fields were
    // nulled just above; this stops a late click from reaching the activity after unbind.
    btnOrderDetailsCancelView.setOnClickListener(null);
    btnOrderDetailsCancelView = null;
    btnOrderDetailsPayView.setOnClickListener(null);
    btnOrderDetailsPayView = null;
    llyCallPhoneView.setOnClickListener(null);
    llyCallPhoneView = null;
  }
}
