/*
 * Connects JiGouDetailsActivity's annotated view fields to views looked up by id under a root
 * view, and clears them again in unbind. One binding object serves one target, and its unbind
 * works once.
 */
package com.garvario.study.activity.homePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.garvario.study.myview.AutofitViewPager;
import com.garvario.study.myview.RatingStarBar;
import com.youth.banner.Banner;

/**
 * 首页:机构详情
 */
public class JiGouDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings have already been cleared.
   */
  private JiGouDetailsActivity target;

  @UiThread
  public JiGouDetailsActivity_ViewBinding(JiGouDetailsActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiGouDetailsActivity_ViewBinding(JiGouDetailsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is of another type, naming the field
    // in the message.
    target.tvJigouName = Utils.findRequiredViewAsType(source, R.id.tv_jigou_name, "field 'tvJigouName'", TextView.class);
    target.tvShopperType = Utils.findRequiredViewAsType(source, R.id.tv_shopper_type, "field 'tvShopperType'", TextView.class);
    target.smallJigouRatingbar = Utils.findRequiredViewAsType(source, R.id.small_jigou_ratingbar, "field 'smallJigouRatingbar'", RatingStarBar.class);
    target.tvHomeFen = Utils.findRequiredViewAsType(source, R.id.tv_home_fen, "field 'tvHomeFen'", TextView.class);
    target.ibPhoneHome = Utils.findRequiredViewAsType(source, R.id.ib_phone_home, "field 'ibPhoneHome'", ImageButton.class);
    target.tabAction = Utils.findRequiredViewAsType(source, R.id.tab_action, "field 'tabAction'", TabLayout.class);
    target.vpAction = Utils.findRequiredViewAsType(source, R.id.vp_action, "field 'vpAction'", AutofitViewPager.class);
    target.bannerJigou = Utils.findRequiredViewAsType(source, R.id.banner_jigou, "field 'bannerJigou'", Banner.class);
    target.llyJigou = Utils.findRequiredViewAsType(source, R.id.lly_jigou, "field 'llyJigou'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiGouDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the activity no longer holds views from its torn-down layout.
    target.tvJigouName = null;
    target.tvShopperType = null;
    target.smallJigouRatingbar = null;
    target.tvHomeFen = null;
    target.ibPhoneHome = null;
    target.tabAction = null;
    target.vpAction = null;
    target.bannerJigou = null;
    target.llyJigou = null;
  }
}
