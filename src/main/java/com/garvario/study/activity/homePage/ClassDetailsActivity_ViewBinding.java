/*
 * Binds the class-details screen's views from its layout onto the ClassDetailsActivity's fields
 * and wires seven of them to the activity's single onClick handler, using Butter Knife's Unbinder
 * contract. The constructor looks up every view by id, casts it, stores it on the activity and,
 * for clickable views, keeps a private reference so unbind can later detach the listener. unbind
 * may run only once; it nulls the activity's fields and then removes each listener, in that order.
 */
package com.garvario.study.activity.homePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.garvario.study.myview.AutofitViewPager;

public class ClassDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; unbind sets it to null and treats null as
   * "already cleared".
   */
  private ClassDetailsActivity target;

  /**
   * This and the six View fields below keep the clickable views so that unbind can remove their
   * listeners after the activity's own fields have been nulled.
   */
  private View classPicView;

  private View backView;

  private View pinglunView;

  private View fenxiangView;

  private View phoneView;

  private View collectionView;

  private View payView;

  @UiThread
  public ClassDetailsActivity_ViewBinding(ClassDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassDetailsActivity_ViewBinding(final ClassDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only to build the error message when the lookup or cast
    // fails.
    view = Utils.findRequiredView(source, R.id.iv_class_pic, "field 'ivClassPic' and method 'onClick'");
    target.ivClassPic = Utils.castView(view, R.id.iv_class_pic, "field 'ivClassPic'", ImageView.class);
    classPicView = view;
    // Every clickable view forwards to the same target.onClick, so the activity must branch on the
    // view id; the debouncing wrapper drops a rapid repeat click before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no stored reference.
    target.tabAction = Utils.findRequiredViewAsType(source, R.id.tab_action, "field 'tabAction'", TabLayout.class);
    target.vpAction = Utils.findRequiredViewAsType(source, R.id.vp_action, "field 'vpAction'", AutofitViewPager.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.setTitle = Utils.findRequiredViewAsType(source, R.id.set_title, "field 'setTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_pinglun, "field 'ibTitlePinglun' and method 'onClick'");
    target.ibTitlePinglun = Utils.castView(view, R.id.ib_title_pinglun, "field 'ibTitlePinglun'", ImageButton.class);
    pinglunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_title_fenxiang, "field 'ibTitleFenxiang' and method 'onClick'");
    target.ibTitleFenxiang = Utils.castView(view, R.id.ib_title_fenxiang, "field 'ibTitleFenxiang'", ImageButton.class);
    fenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClassMoney = Utils.findRequiredViewAsType(source, R.id.tv_class_money, "field 'tvClassMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_class_phone, "field 'llyClassPhone' and method 'onClick'");
    target.llyClassPhone = Utils.castView(view, R.id.lly_class_phone, "field 'llyClassPhone'", LinearLayout.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_class_collection, "field 'llyClassCollection' and method 'onClick'");
    target.llyClassCollection = Utils.castView(view, R.id.lly_class_collection, "field 'llyClassCollection'", LinearLayout.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_class, "field 'tvPayClass' and method 'onClick'");
    target.tvPayClass = Utils.castView(view, R.id.tv_pay_class, "field 'tvPayClass'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.tvIsShiting = Utils.findRequiredViewAsType(source, R.id.tv_isShiting, "field 'tvIsShiting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDetailsActivity target = this.target;
    // A second call finds target already null and fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that the guard above catches any repeated call.
    this.target = null;

    target.ivClassPic = null;
    target.tabAction = null;
    target.vpAction = null;
    target.ibBack = null;
    target.setTitle = null;
    target.ibTitlePinglun = null;
    target.ibTitleFenxiang = null;
    target.tvClassMoney = null;
    target.llyClassPhone = null;
    target.llyClassCollection = null;
    target.tvPayClass = null;
    target.tvCollection = null;
    target.ibCollection = null;
    target.tvIsShiting = null;

    // Each anonymous listener captures the activity, so removing it stops the views from keeping
    // the activity reachable.
    classPicView.setOnClickListener(null);
    classPicView = null;
    backView.setOnClickListener(null);
    backView = null;
    pinglunView.setOnClickListener(null);
    pinglunView = null;
    fenxiangView.setOnClickListener(null);
    fenxiangView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
