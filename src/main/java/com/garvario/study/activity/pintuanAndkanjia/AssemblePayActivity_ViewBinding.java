/*
 * Connects AssemblePayActivity's view fields and click handler to its layout, and later releases
 * them. The constructor looks up each view by id in source, casts it to the field's type and
 * assigns it on target. Three of the views also get a debouncing click listener that forwards to
 * target.onClick. unbind may run once: it clears target, nulls every bound field and detaches the
 * three listeners.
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

public class AssemblePayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private AssemblePayActivity target;

  /**
   * These views are kept so that unbind can remove the click listeners they were given.
   */
  private View btnAssemblePayConfigView;
  private View tvAssembleArgumentWarnView;
  private View tvUserAssemblePayWarnView;

  @UiThread
  public AssemblePayActivity_ViewBinding(AssemblePayActivity target) {
    // Binds against the activity's decor view, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssemblePayActivity_ViewBinding(final AssemblePayActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredView throws IllegalStateException when an id is not found, using
    // the field description passed with the id in its message.
    View view;
    target.tvAssemblePayJigouName = Utils.findRequiredViewAsType(source, R.id.tv_assemblePay_jigou_name, "field 'tvAssemblePayJigouName'", TextView.class);
    target.ivAssembleClassPic = Utils.findRequiredViewAsType(source, R.id.iv_assembleClass_pic, "field 'ivAssembleClassPic'", OvalImageView.class);
    target.tvAssemblePayClassTitle = Utils.findRequiredViewAsType(source, R.id.tv_assemblePay_class_title, "field 'tvAssemblePayClassTitle'", TextView.class);
    target.tvAssemblePayClassMoney = Utils.findRequiredViewAsType(source, R.id.tv_assemblePay_class_money, "field 'tvAssemblePayClassMoney'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tvOldPrice'", TextView.class);
    target.ckAlipay = Utils.findRequiredViewAsType(source, R.id.ck_alipay, "field 'ckAlipay'", CheckBox.class);
    target.ckWechatPay = Utils.findRequiredViewAsType(source, R.id.ck_wechat_pay, "field 'ckWechatPay'", CheckBox.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    target.tvAssembleClassTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_assembleClass_total_money, "field 'tvAssembleClassTotalMoney'", TextView.class);
    // Each clickable view is found once, cast for its field and kept, so the field and the
    // listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.btn_assemblePay_config, "field 'btnAssemblePayConfig' and method 'onClick'");
    target.btnAssemblePayConfig = Utils.castView(view, R.id.btn_assemblePay_config, "field 'btnAssemblePayConfig'", Button.class);
    btnAssemblePayConfigView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a rapid
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assembleArgument_warn, "field 'tvAssembleArgumentWarn' and method 'onClick'");
    target.tvAssembleArgumentWarn = Utils.castView(view, R.id.tv_assembleArgument_warn, "field 'tvAssembleArgumentWarn'", TextView.class);
    tvAssembleArgumentWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This layout is bound as a field only and gets no click listener.
    target.llyUserPayWarn = Utils.findRequiredViewAsType(source, R.id.lly_user_pay_warn, "field 'llyUserPayWarn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_assemblePay_warn, "field 'tvUserAssemblePayWarn' and method 'onClick'");
    target.tvUserAssemblePayWarn = Utils.castView(view, R.id.tv_user_assemblePay_warn, "field 'tvUserAssemblePayWarn'", TextView.class);
    tvUserAssemblePayWarnView = view;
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
    AssemblePayActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAssemblePayJigouName = null;
    target.ivAssembleClassPic = null;
    target.tvAssemblePayClassTitle = null;
    target.tvAssemblePayClassMoney = null;
    target.tvOldPrice = null;
    target.ckAlipay = null;
    target.ckWechatPay = null;
    target.tvYouhui = null;
    target.tvAssembleClassTotalMoney = null;
    target.btnAssemblePayConfig = null;
    target.tvAssembleArgumentWarn = null;
    target.llyUserPayWarn = null;
    target.tvUserAssemblePayWarn = null;

    // The listeners are removed through the kept views, because the target fields were already set
    // to null above.
    btnAssemblePayConfigView.setOnClickListener(null);
    btnAssemblePayConfigView = null;
    tvAssembleArgumentWarnView.setOnClickListener(null);
    tvAssembleArgumentWarnView = null;
    tvUserAssemblePayWarnView.setOnClickListener(null);
    tvUserAssemblePayWarnView = null;
  }
}
