/*
 * Binds AboutBaixueActivity's three TextViews from its window and routes clicks on the two link
 * views to the activity's onClick through debounced listeners. The link views are kept in fields
 * so unbind can remove their listeners. unbind clears the activity's fields and this object's own
 * references, and throws if called a second time.
 */
package com.garvario.study.activity.mySelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class AboutBaixueActivity_ViewBinding implements Unbinder {
  private AboutBaixueActivity target;

  private View tvUserAgreementView;
  private View tvPrivacyPolicyView;

  @UiThread
  public AboutBaixueActivity_ViewBinding(AboutBaixueActivity target) {
    // Searches the window's decor view, so the ids may sit anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutBaixueActivity_ViewBinding(final AboutBaixueActivity target, View source) {
    this.target = target;

    View view;
    // tvVersion only gets a field and no click listener, so no view is saved for it here.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // One untyped lookup serves both the cast into the field and the listener, and the same View
    // is saved for unbind.
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onClick'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onClick'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    tvPrivacyPolicyView = view;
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
    AboutBaixueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind hit the exception above.
    this.target = null;

    target.tvVersion = null;
    target.tvUserAgreement = null;
    target.tvPrivacyPolicy = null;

    // Listeners are removed through the saved views, because the activity's fields were already
    // nulled above.
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
  }
}
