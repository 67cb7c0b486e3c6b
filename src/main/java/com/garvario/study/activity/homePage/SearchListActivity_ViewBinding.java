/*
 * Connects SearchListActivity's view fields to the views with matching ids under a root. For the
 * clickable views it installs debounced listeners that all forward to the single target.onClick.
 * Each clickable view is also kept in its own field, so unbind can detach the listeners after
 * nulling the target's fields. Lookups run in constructor order, and the first missing or mistyped
 * view throws.
 */
package com.garvario.study.activity.homePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private SearchListActivity target;

  /**
   * Kept only so unbind can remove the listener from each of these views.
   */
  private View ibBackClick;
  private View ckOneClassClick;
  private View ckTwoClassClick;
  private View ckThreeClassClick;
  private View rabClassClick;
  private View rabJigouClick;
  private View ibSearchClick;
  private View rbOneClassJigouClick;
  private View rbThreeClassJigouClick;
  private View rbFourClassJigouClick;
  private View ckFourClassClick;

  /**
   * Searches the whole activity layout, starting at the window's decor view.
   */
  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  @UiThread
  public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up as a plain View, then cast and stored.
    View view;
    // The error message names both the field and the click method that depend on this id.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    // Throws if the view with this id is not an ImageButton.
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackClick = view;
    // Debounced listener that suppresses rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this one method, so onClick must tell them apart by the
        // id of p0.
        target.onClick(p0);
      }
    });
    // Only bound as a field; no click listener is attached to the search text box.
    target.etSearchMsg = Utils.findRequiredViewAsType(source, R.id.et_search_msg, "field 'etSearchMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ck_one_class, "field 'ckOneClass' and method 'onClick'");
    target.ckOneClass = Utils.castView(view, R.id.ck_one_class, "field 'ckOneClass'", CheckBox.class);
    ckOneClassClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as ck_one_class: lookup, typed cast, stored for unbind, then a debounced
    // forwarder.
    view = Utils.findRequiredView(source, R.id.ck_two_class, "field 'ckTwoClass' and method 'onClick'");
    target.ckTwoClass = Utils.castView(view, R.id.ck_two_class, "field 'ckTwoClass'", CheckBox.class);
    ckTwoClassClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_three_class, "field 'ckThreeClass' and method 'onClick'");
    target.ckThreeClass = Utils.castView(view, R.id.ck_three_class, "field 'ckThreeClass'", CheckBox.class);
    ckThreeClassClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field binding; this layout gets no listener.
    target.llSearchTitle = Utils.findRequiredViewAsType(source, R.id.ll_search_title, "field 'llSearchTitle'", LinearLayout.class);
    // Stored as a plain View, so no type check is made on it.
    target.viewSearch = Utils.findRequiredView(source, R.id.view_search, "field 'viewSearch'");
    target.rclClass = Utils.findRequiredViewAsType(source, R.id.rcl_class, "field 'rclClass'", RecyclerView.class);
    // Both radio buttons, rab_class and rab_jigou, route through the same onClick as the
    // checkboxes.
    view = Utils.findRequiredView(source, R.id.rab_class, "field 'rabClass' and method 'onClick'");
    target.rabClass = Utils.castView(view, R.id.rab_class, "field 'rabClass'", RadioButton.class);
    rabClassClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rab_jigou, "field 'rabJigou' and method 'onClick'");
    target.rabJigou = Utils.castView(view, R.id.rab_jigou, "field 'rabJigou'", RadioButton.class);
    rabJigouClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // List view for institution results; rcl_class above is the one for class results.
    target.rclJigou = Utils.findRequiredViewAsType(source, R.id.rcl_jigou, "field 'rclJigou'", RecyclerView.class);
    // Bound without a cast, like view_search.
    target.viewDownZhe = Utils.findRequiredView(source, R.id.view_down_zhe, "field 'viewDownZhe'");
    view = Utils.findRequiredView(source, R.id.ib_search, "field 'ibSearch' and method 'onClick'");
    // The id ib_search is bound as a TextView; the cast fails unless the layout's view is a
    // TextView or a subclass of it.
    target.ibSearch = Utils.castView(view, R.id.ib_search, "field 'ibSearch'", TextView.class);
    ibSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three radio buttons rb_one, rb_three and rb_four (class_jigou) each get the same
    // forwarder.
    view = Utils.findRequiredView(source, R.id.rb_one_class_jigou, "field 'rbOneClassJigou' and method 'onClick'");
    target.rbOneClassJigou = Utils.castView(view, R.id.rb_one_class_jigou, "field 'rbOneClassJigou'", RadioButton.class);
    rbOneClassJigouClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_three_class_jigou, "field 'rbThreeClassJigou' and method 'onClick'");
    target.rbThreeClassJigou = Utils.castView(view, R.id.rb_three_class_jigou, "field 'rbThreeClassJigou'", RadioButton.class);
    rbThreeClassJigouClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_four_class_jigou, "field 'rbFourClassJigou' and method 'onClick'");
    target.rbFourClassJigou = Utils.castView(view, R.id.rb_four_class_jigou, "field 'rbFourClassJigou'", RadioButton.class);
    rbFourClassJigouClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Row that holds the institution filter buttons; bound without a listener.
    target.llSearchTitleJigou = Utils.findRequiredViewAsType(source, R.id.ll_search_title_jigou, "field 'llSearchTitleJigou'", LinearLayout.class);
    // Bound after the radio buttons, but handled like the other three checkboxes.
    view = Utils.findRequiredView(source, R.id.ck_four_class, "field 'ckFourClass' and method 'onClick'");
    target.ckFourClass = Utils.castView(view, R.id.ck_four_class, "field 'ckFourClass'", CheckBox.class);
    ckFourClassClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Refresh layouts for the two result lists; no listeners are attached here.
    target.srlJigou = Utils.findRequiredViewAsType(source, R.id.srl_jigou, "field 'srlJigou'", SmartRefreshLayout.class);
    target.srlClass = Utils.findRequiredViewAsType(source, R.id.srl_class, "field 'srlClass'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListActivity target = this.target;
    // Calling unbind twice throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set on the target, including the non-clickable ones.
    target.ibBack = null;
    target.etSearchMsg = null;
    target.ckOneClass = null;
    target.ckTwoClass = null;
    target.ckThreeClass = null;
    target.llSearchTitle = null;
    target.viewSearch = null;
    target.rclClass = null;
    target.rabClass = null;
    target.rabJigou = null;
    target.rclJigou = null;
    target.viewDownZhe = null;
    target.ibSearch = null;
    target.rbOneClassJigou = null;
    target.rbThreeClassJigou = null;
    target.rbFourClassJigou = null;
    target.llSearchTitleJigou = null;
    target.ckFourClass = null;
    target.srlJigou = null;
    target.srlClass = null;

    // Removing each listener drops the forwarder's reference to the captured target. The views are
    // then released by nulling their fields.
    ibBackClick.setOnClickListener(null);
    ibBackClick = null;
    ckOneClassClick.setOnClickListener(null);
    ckOneClassClick = null;
    ckTwoClassClick.setOnClickListener(null);
    ckTwoClassClick = null;
    ckThreeClassClick.setOnClickListener(null);
    ckThreeClassClick = null;
    rabClassClick.setOnClickListener(null);
    rabClassClick = null;
    rabJigouClick.setOnClickListener(null);
    rabJigouClick = null;
    ibSearchClick.setOnClickListener(null);
    ibSearchClick = null;
    rbOneClassJigouClick.setOnClickListener(null);
    rbOneClassJigouClick = null;
    rbThreeClassJigouClick.setOnClickListener(null);
    rbThreeClassJigouClick = null;
    rbFourClassJigouClick.setOnClickListener(null);
    rbFourClassJigouClick = null;
    ckFourClassClick.setOnClickListener(null);
    ckFourClassClick = null;
  }
}
