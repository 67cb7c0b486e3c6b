/*
 * Connects SelfMsgActivity's annotated fields and click handler to its layout. The constructor
 * finds each required view by id, assigns it to the activity's field, and gives each of the four
 * editable rows a debounced listener that calls the activity's onClick. unbind clears those fields
 * and listeners and may run only once per binding.
 */
package com.garvario.study.activity.mySelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class SelfMsgActivity_ViewBinding implements Unbinder {
  private SelfMsgActivity target;

  /**
   * Keeps the clickable rows so unbind can detach their listeners.
   */
  private View llyUpdateHeadPortraitView;
  private View llyUpdateNicknameView;
  private View llyUpdatePhoneView;
  private View llyUpdatePwdView;

  @UiThread
  public SelfMsgActivity_ViewBinding(SelfMsgActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfMsgActivity_ViewBinding(final SelfMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent from
    // the view tree.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lly_update_headPortrait, "field 'llyUpdateHeadPortrait' and method 'onClick'");
    target.llyUpdateHeadPortrait = Utils.castView(view, R.id.lly_update_headPortrait, "field 'llyUpdateHeadPortrait'", LinearLayout.class);
    llyUpdateHeadPortraitView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_update_nickname, "field 'llyUpdateNickname' and method 'onClick'");
    target.llyUpdateNickname = Utils.castView(view, R.id.lly_update_nickname, "field 'llyUpdateNickname'", LinearLayout.class);
    llyUpdateNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_update_phone, "field 'llyUpdatePhone' and method 'onClick'");
    target.llyUpdatePhone = Utils.castView(view, R.id.lly_update_phone, "field 'llyUpdatePhone'", LinearLayout.class);
    llyUpdatePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_update_pwd, "field 'llyUpdatePwd' and method 'onClick'");
    target.llyUpdatePwd = Utils.castView(view, R.id.lly_update_pwd, "field 'llyUpdatePwd'", LinearLayout.class);
    llyUpdatePwdView = view;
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
    SelfMsgActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.llyUpdateHeadPortrait = null;
    target.tvNickname = null;
    target.llyUpdateNickname = null;
    target.tvPhone = null;
    target.llyUpdatePhone = null;
    target.llyUpdatePwd = null;

    // Removing the listeners drops their references to the activity.
    llyUpdateHeadPortraitView.setOnClickListener(null);
    llyUpdateHeadPortraitView = null;
    llyUpdateNicknameView.setOnClickListener(null);
    llyUpdateNicknameView = null;
    llyUpdatePhoneView.setOnClickListener(null);
    llyUpdatePhoneView = null;
    llyUpdatePwdView.setOnClickListener(null);
    llyUpdatePwdView = null;
  }
}
