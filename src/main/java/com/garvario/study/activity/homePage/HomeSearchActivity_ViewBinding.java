/*
 * Binds HomeSearchActivity's back button, search box, delete-history text, history FlowLayout and
 * a LinearLayout onto the activity's fields, and routes the back button and the delete-history
 * text to the activity's onClick. unbind nulls the five fields, then detaches both listeners, and
 * throws if called a second time.
 */
package com.garvario.study.activity.homePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.garvario.study.myview.FlowLayout;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  private HomeSearchActivity target;

  /**
   * This and deleteHistoryView keep the two clickable views so unbind can remove their listeners.
   */
  private View backView;

  private View deleteHistoryView;

  @UiThread
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    // The decor view is the lookup root, so every id must already be present in the window's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException naming the field if the back button's id is missing or it
    // is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_search_back, "field 'ibSearchBack' and method 'onClick'");
    target.ibSearchBack = Utils.castView(view, R.id.ib_search_back, "field 'ibSearchBack'", ImageButton.class);
    backView = view;
    // Both clickable views share target.onClick, which must tell them apart by view id; the
    // debouncing wrapper drops a rapid repeat click before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearchText = Utils.findRequiredViewAsType(source, R.id.et_search_text, "field 'etSearchText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_delete_history, "field 'tvSearchDeleteHistory' and method 'onClick'");
    target.tvSearchDeleteHistory = Utils.castView(view, R.id.tv_search_delete_history, "field 'tvSearchDeleteHistory'", TextView.class);
    deleteHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields with no listener are found and cast in one step.
    target.flSearchHistory = Utils.findRequiredViewAsType(source, R.id.fl_search_history, "field 'flSearchHistory'", FlowLayout.class);
    target.llySearchDown = Utils.findRequiredViewAsType(source, R.id.lly_search_down, "field 'llySearchDown'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchActivity target = this.target;
    // The null target marks bindings already cleared, so repeated calls are rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibSearchBack = null;
    target.etSearchText = null;
    target.tvSearchDeleteHistory = null;
    target.flSearchHistory = null;
    target.llySearchDown = null;

    // Removing the listeners drops their captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    deleteHistoryView.setOnClickListener(null);
    deleteHistoryView = null;
  }
}
