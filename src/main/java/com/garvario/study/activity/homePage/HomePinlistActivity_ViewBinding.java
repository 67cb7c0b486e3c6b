/*
 * Binds HomePinlistActivity's search box, list, search icon and refresh layout from its layout,
 * wires the search icon to the activity's onClick, and undoes both in unbind, which may run only
 * once.
 */
package com.garvario.study.activity.homePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePinlistActivity_ViewBinding implements Unbinder {
  private HomePinlistActivity target;

  /**
   * Kept only so unbind can remove the search icon's click listener.
   */
  private View searchView;

  @UiThread
  public HomePinlistActivity_ViewBinding(HomePinlistActivity target) {
    // Searches from the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePinlistActivity_ViewBinding(final HomePinlistActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is absent or the view has another
    // type.
    target.etSearchPinClass = Utils.findRequiredViewAsType(source, R.id.et_searchPinClass, "field 'etSearchPinClass'", EditText.class);
    target.rclHomePinList = Utils.findRequiredViewAsType(source, R.id.rcl_homePinList, "field 'rclHomePinList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_homePinSearch, "field 'ivHomePinSearch' and method 'onClick'");
    target.ivHomePinSearch = Utils.castView(view, R.id.iv_homePinSearch, "field 'ivHomePinSearch'", ImageView.class);
    searchView = view;
    // Forwards debounced clicks to target.onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.srlHomePin = Utils.findRequiredViewAsType(source, R.id.srl_homePin, "field 'srlHomePin'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePinlistActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchPinClass = null;
    target.rclHomePinList = null;
    target.ivHomePinSearch = null;
    target.srlHomePin = null;

    // Drops the listener that captures the activity, so the view no longer references it.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
