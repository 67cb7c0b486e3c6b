/*
 * Binds the views of the class-payment screen into a PayClassActivity and sends clicks on three of
 * them to its onClick. The constructor finds ten views by id under a root view, stores them in the
 * activity's fields and keeps its own references to the three clickable ones. unbind later nulls
 * those fields and detaches the listeners.
 */
package com.garvario.study.activity.studyCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class PayClassActivity_ViewBinding implements Unbinder {
  private PayClassActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach these views to remove their
   * listeners after the fields are nulled.
   */
  private View tvYouhuiView;
  private View btnPayConfigView;
  private View tvUserPayWarnView;

  @UiThread
  public PayClassActivity_ViewBinding(PayClassActivity target) {
    // Searches from the window's decor view, so every id must be somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayClassActivity_ViewBinding(final PayClassActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the id is absent or the view is not of the given class, so
    // layout and field types must match.
    target.tvPayClassJigouName = Utils.findRequiredViewAsType(source, R.id.tv_pay_class_jigou_name, "field 'tvPayClassJigouName'", TextView.class);
    target.ivClassPic = Utils.findRequiredViewAsType(source, R.id.iv_class_pic, "field 'ivClassPic'", ImageView.class);
    target.tvPayClassTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_class_title, "field 'tvPayClassTitle'", TextView.class);
    target.tvPayClassMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_class_money, "field 'tvPayClassMoney'", TextView.class);
    target.ckAlipay = Utils.findRequiredViewAsType(source, R.id.ck_alipay, "field 'ckAlipay'", CheckBox.class);
    target.ckWechatPay = Utils.findRequiredViewAsType(source, R.id.ck_wechat_pay, "field 'ckWechatPay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_youhui, "field 'tvYouhui' and method 'onClick'");
    target.tvYouhui = Utils.castView(view, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    tvYouhuiView = view;
    // The debouncing listener passes one click on to onClick and ignores further debounced clicks
    // until it re-enables itself on the next main-thread pass, so a rapid double tap reaches the
    // activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share the activity's single onClick, which must tell them
        // apart by view id.
        target.onClick(p0);
      }
    });
    target.tvClassTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_class_total_money, "field 'tvClassTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_config, "field 'btnPayConfig' and method 'onClick'");
    target.btnPayConfig = Utils.castView(view, R.id.btn_pay_config, "field 'btnPayConfig'", Button.class);
    btnPayConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_pay_warn, "field 'tvUserPayWarn' and method 'onClick'");
    target.tvUserPayWarn = Utils.castView(view, R.id.tv_user_pay_warn, "field 'tvUserPayWarn'", TextView.class);
    tvUserPayWarnView = view;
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
    PayClassActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayClassJigouName = null;
    target.ivClassPic = null;
    target.tvPayClassTitle = null;
    target.tvPayClassMoney = null;
    target.ckAlipay = null;
    target.ckWechatPay = null;
    target.tvYouhui = null;
    target.tvClassTotalMoney = null;
    target.btnPayConfig = null;
    target.tvUserPayWarn = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // holding the activity.
    tvYouhuiView.setOnClickListener(null);
    tvYouhuiView = null;
    btnPayConfigView.setOnClickListener(null);
    btnPayConfigView = null;
    tvUserPayWarnView.setOnClickListener(null);
    tvUserPayWarnView = null;
  }
}
