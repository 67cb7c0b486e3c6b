/*
 * Connects BargainPayActivity's @BindView fields and its onClick method to views in the layout.
 * The constructor looks up each view by id in the source view, casts it to the field's type, and
 * gives the three clickable views a DebouncingOnClickListener that forwards to target.onClick.
 * unbind reverses all of this: it nulls the activity's fields, removes the listeners and drops its
 * own references. A second call to unbind throws.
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
import com.garvario.study.myview.OvalImageView;

public class BargainPayActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks bindings already cleared.
   */
  private BargainPayActivity target;

  /**
   * Kept so unbind can remove the click listeners from these three views.
   */
  private View btnKjPayConfigView;
  private View tvUserKjPayWarnView;
  private View tvKjArgumentWarnView;

  @UiThread
  public BargainPayActivity_ViewBinding(BargainPayActivity target) {
    // Binds against the window's decor view, so the layout must already be set on the activity
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BargainPayActivity_ViewBinding(final BargainPayActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the field description is used in
    // that error message.
    target.tvKjPayJigouName = Utils.findRequiredViewAsType(source, R.id.tv_kjPay_jigou_name, "field 'tvKjPayJigouName'", TextView.class);
    target.ivKjClassPic = Utils.findRequiredViewAsType(source, R.id.iv_kjClass_pic, "field 'ivKjClassPic'", OvalImageView.class);
    target.tvKjPayClassTitle = Utils.findRequiredViewAsType(source, R.id.tv_kjPay_class_title, "field 'tvKjPayClassTitle'", TextView.class);
    target.tvKjPayClassMoney = Utils.findRequiredViewAsType(source, R.id.tv_kjPay_class_money, "field 'tvKjPayClassMoney'", TextView.class);
    target.tvKjoldPrice = Utils.findRequiredViewAsType(source, R.id.tv_kjoldPrice, "field 'tvKjoldPrice'", TextView.class);
    target.ckKjalipay = Utils.findRequiredViewAsType(source, R.id.ck_kjalipay, "field 'ckKjalipay'", CheckBox.class);
    target.ckKjwechatPay = Utils.findRequiredViewAsType(source, R.id.ck_kjwechat_pay, "field 'ckKjwechatPay'", CheckBox.class);
    target.tvKjClassTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_kjClass_total_money, "field 'tvKjClassTotalMoney'", TextView.class);
    // Looked up as a plain View first because the same instance is both cast into the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.btn_kjPay_config, "field 'btnKjPayConfig' and method 'onClick'");
    target.btnKjPayConfig = Utils.castView(view, R.id.btn_kjPay_config, "field 'btnKjPayConfig'", Button.class);
    btnKjPayConfigView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables, which limits
    // repeated payment attempts from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_kjPay_warn, "field 'tvUserKjPayWarn' and method 'onClick'");
    target.tvUserKjPayWarn = Utils.castView(view, R.id.tv_user_kjPay_warn, "field 'tvUserKjPayWarn'", TextView.class);
    tvUserKjPayWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kjArgument_warn, "field 'tvKjArgumentWarn' and method 'onClick'");
    target.tvKjArgumentWarn = Utils.castView(view, R.id.tv_kjArgument_warn, "field 'tvKjArgumentWarn'", TextView.class);
    tvKjArgumentWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llyUserPayWarn = Utils.findRequiredViewAsType(source, R.id.lly_user_pay_warn, "field 'llyUserPayWarn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainPayActivity target = this.target;
    // Guards against a second unbind; target is nulled next so later calls reach this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKjPayJigouName = null;
    target.ivKjClassPic = null;
    target.tvKjPayClassTitle = null;
    target.tvKjPayClassMoney = null;
    target.tvKjoldPrice = null;
    target.ckKjalipay = null;
    target.ckKjwechatPay = null;
    target.tvKjClassTotalMoney = null;
    target.btnKjPayConfig = null;
    target.tvUserKjPayWarn = null;
    target.tvKjArgumentWarn = null;
    target.llyUserPayWarn = null;

    // Removing the listeners stops these views from holding a reference to the activity after
    // unbinding.
    btnKjPayConfigView.setOnClickListener(null);
    btnKjPayConfigView = null;
    tvUserKjPayWarnView.setOnClickListener(null);
    tvUserKjPayWarnView = null;
    tvKjArgumentWarnView.setOnClickListener(null);
    tvKjArgumentWarnView = null;
  }
}
