/*
 * Looks up eleven views of AllPersonManagerActivity in its window, assigns them to the activity's
 * fields, and gives five of them a debounced click listener that forwards to the activity's
 * onClick. The five clickable views are kept here so unbind can later remove their listeners.
 * unbind nulls every field it set, both on the activity and here, and throws if the binding was
 * already cleared.
 */
package com.garvario.study.activity.mySelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.garvario.study.myview.AutofitViewPager;

public class AllPersonManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private AllPersonManagerActivity target;

  private View ibBackView;
  private View titleRightView;
  private View tvBindingAlipayView;
  private View tvPromotionManagerView;
  private View tvWithdrawView;

  @UiThread
  public AllPersonManagerActivity_ViewBinding(AllPersonManagerActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllPersonManagerActivity_ViewBinding(final AllPersonManagerActivity target, View source) {
    this.target = target;

    View view;
    // For each clickable view, the untyped View from this lookup is saved in a field and given the
    // listener, while castView supplies the typed field on the activity.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // Each listener passes the clicked view along, so the activity's switch on getId chooses the
    // action. The debouncing base class is what calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler use a single typed lookup and are not saved in this class.
    target.setTitle = Utils.findRequiredViewAsType(source, R.id.set_title, "field 'setTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", ImageButton.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_binding_alipay, "field 'tvBindingAlipay' and method 'onClick'");
    target.tvBindingAlipay = Utils.castView(view, R.id.tv_binding_alipay, "field 'tvBindingAlipay'", TextView.class);
    tvBindingAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRuMoney = Utils.findRequiredViewAsType(source, R.id.tv_ru_money, "field 'tvRuMoney'", TextView.class);
    target.tvEquityManager = Utils.findRequiredViewAsType(source, R.id.tv_equity_manager, "field 'tvEquityManager'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_promotion_manager, "field 'tvPromotionManager' and method 'onClick'");
    target.tvPromotionManager = Utils.castView(view, R.id.tv_promotion_manager, "field 'tvPromotionManager'", TextView.class);
    tvPromotionManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabAction = Utils.findRequiredViewAsType(source, R.id.tab_action, "field 'tabAction'", TabLayout.class);
    // The pager is bound as AutofitViewPager. A view with this id but of another type fails the
    // cast with an exception naming the field.
    target.vpAction = Utils.findRequiredViewAsType(source, R.id.vp_action, "field 'vpAction'", AutofitViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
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
    AllPersonManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated unbind stops at the exception above.
    this.target = null;

    target.ibBack = null;
    target.setTitle = null;
    target.titleRight = null;
    target.titleLayout = null;
    target.tvBindingAlipay = null;
    target.tvRuMoney = null;
    target.tvEquityManager = null;
    target.tvPromotionManager = null;
    target.tabAction = null;
    target.vpAction = null;
    target.tvWithdraw = null;

    // Listeners are removed through the saved views, because the activity's fields were already
    // nulled above.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    tvBindingAlipayView.setOnClickListener(null);
    tvBindingAlipayView = null;
    tvPromotionManagerView.setOnClickListener(null);
    tvPromotionManagerView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
  }
}
