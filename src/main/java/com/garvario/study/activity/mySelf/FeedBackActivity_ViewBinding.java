/*
 * Butter Knife binding that stores the feedback screen's title, message box and button in the
 * activity's fields and clears them on unbind. It attaches no click handlers, because the activity
 * sets the button's listener itself.
 */
package com.garvario.study.activity.mySelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.tvFeedTitle = Utils.findRequiredViewAsType(source, R.id.tv_feed_title, "field 'tvFeedTitle'", TextView.class);
    target.etFeedBackMsg = Utils.findRequiredViewAsType(source, R.id.et_feed_back_msg, "field 'etFeedBackMsg'", EditText.class);
    target.btnFeedBackConfig = Utils.findRequiredViewAsType(source, R.id.btn_feed_back_config, "field 'btnFeedBackConfig'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeedTitle = null;
    target.etFeedBackMsg = null;
    target.btnFeedBackConfig = null;
  }
}
