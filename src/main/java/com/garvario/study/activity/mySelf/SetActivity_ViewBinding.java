/*
 * Binds SetActivity's five view fields, routes each view's clicks to SetActivity.onClick, and
 * undoes both in unbind. Each view is looked up once and cast to its field's type. It is then
 * stored in a matching ClickView field and given a DebouncingOnClickListener that passes the
 * clicked view on, so onClick can switch on its id. unbind clears the activity's fields and
 * removes every listener, and may run only once.
 */
package com.garvario.study.activity.mySelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Held here so unbind can remove each listener even though the activity's own fields are nulled
   * first.
   */
  private View llyVersionClickView;
  private View llyAboutBaixueClickView;
  private View llyShareBaixueClickView;
  private View btnLoginOutClickView;
  private View ibBackClickView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception thrown when the id is missing. castView then
    // checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.lly_version, "field 'llyVersion' and method 'onClick'");
    target.llyVersion = Utils.castView(view, R.id.lly_version, "field 'llyVersion'", LinearLayout.class);
    llyVersionClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat tap that arrives before the previous
    // one has been handled. doClick passes the view itself on, so onClick's switch sees its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_about_baixue, "field 'llyAboutBaixue' and method 'onClick'");
    target.llyAboutBaixue = Utils.castView(view, R.id.lly_about_baixue, "field 'llyAboutBaixue'", LinearLayout.class);
    llyAboutBaixueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_share_baixue, "field 'llyShareBaixue' and method 'onClick'");
    target.llyShareBaixue = Utils.castView(view, R.id.lly_share_baixue, "field 'llyShareBaixue'", LinearLayout.class);
    llyShareBaixueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_out, "field 'btnLoginOut' and method 'onClick'");
    // The logout view is cast to Button and the back view to ImageButton, to match their field
    // types.
    target.btnLoginOut = Utils.castView(view, R.id.btn_login_out, "field 'btnLoginOut'", Button.class);
    btnLoginOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyVersion = null;
    target.llyAboutBaixue = null;
    target.llyShareBaixue = null;
    target.btnLoginOut = null;
    target.ibBack = null;

    // Each listener captures the activity, so removing it stops the views from keeping the
    // activity reachable after unbind.
    llyVersionClickView.setOnClickListener(null);
    llyVersionClickView = null;
    llyAboutBaixueClickView.setOnClickListener(null);
    llyAboutBaixueClickView = null;
    llyShareBaixueClickView.setOnClickListener(null);
    llyShareBaixueClickView = null;
    btnLoginOutClickView.setOnClickListener(null);
    btnLoginOutClickView = null;
    ibBackClickView.setOnClickListener(null);
    ibBackClickView = null;
  }
}
