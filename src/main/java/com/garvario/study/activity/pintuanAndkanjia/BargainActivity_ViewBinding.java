/*
 * Connects BargainActivity's annotated fields and its onClick handler to views found in the given
 * root, which defaults to the activity's decor view. Each lookup throws if the id is missing or
 * has the wrong type, and the three clickable views get debouncing listeners that call onClick;
 * unbind undoes all of this once.
 */
package com.garvario.study.activity.pintuanAndkanjia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.garvario.study.myview.OvalImageView;
import com.garvario.study.myview.TimerTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class BargainActivity_ViewBinding implements Unbinder {
  private BargainActivity target;

  /**
   * Kept so unbind can remove the listener that this binding set.
   */
  private View tvKanAllJgClassView;

  private View btnYesKanView;

  private View btnNoKanOrPayView;

  @UiThread
  public BargainActivity_ViewBinding(BargainActivity target) {
    // Binds against the whole window, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BargainActivity_ViewBinding(final BargainActivity target, View source) {
    this.target = target;

    View view;
    target.civKanJgPic = Utils.findRequiredViewAsType(source, R.id.civ_kanJgPic, "field 'civKanJgPic'", CircleImageView.class);
    target.tvKanJgName = Utils.findRequiredViewAsType(source, R.id.tv_kanJgName, "field 'tvKanJgName'", TextView.class);
    target.tvKanJgChengXin = Utils.findRequiredViewAsType(source, R.id.tv_kanJgChengXin, "field 'tvKanJgChengXin'", TextView.class);
    // Looked up as a plain View first so the same reference can receive the listener, then cast
    // into the field.
    view = Utils.findRequiredView(source, R.id.tv_kanAllJgClass, "field 'tvKanAllJgClass' and method 'onClick'");
    target.tvKanAllJgClass = Utils.castView(view, R.id.tv_kanAllJgClass, "field 'tvKanAllJgClass'", TextView.class);
    tvKanAllJgClassView = view;
    // DebouncingOnClickListener drops clicks that come before the previous one has finished, so
    // quick double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.oivKanPic = Utils.findRequiredViewAsType(source, R.id.oiv_kanPic, "field 'oivKanPic'", OvalImageView.class);
    target.tvKanKeName = Utils.findRequiredViewAsType(source, R.id.tv_kanKeName, "field 'tvKanKeName'", TextView.class);
    target.tvKanEndPrice = Utils.findRequiredViewAsType(source, R.id.tv_kanEndPrice, "field 'tvKanEndPrice'", TextView.class);
    target.tvKanBeforePrice = Utils.findRequiredViewAsType(source, R.id.tv_kanBeforePrice, "field 'tvKanBeforePrice'", TextView.class);
    target.llyKanKePrice = Utils.findRequiredViewAsType(source, R.id.lly_kanKePrice, "field 'llyKanKePrice'", LinearLayout.class);
    target.tvKanTime = Utils.findRequiredViewAsType(source, R.id.tv_kanTime, "field 'tvKanTime'", TimerTextView.class);
    target.proKan = Utils.findRequiredViewAsType(source, R.id.pro_kan, "field 'proKan'", ProgressBar.class);
    target.tvYiKanPrice = Utils.findRequiredViewAsType(source, R.id.tv_YiKanPrice, "field 'tvYiKanPrice'", TextView.class);
    target.tvKanShengPrice = Utils.findRequiredViewAsType(source, R.id.tv_kanShengPrice, "field 'tvKanShengPrice'", TextView.class);
    // Same pattern as above: the view is found once, cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_yesKan, "field 'btnYesKan' and method 'onClick'");
    target.btnYesKan = Utils.castView(view, R.id.btn_yesKan, "field 'btnYesKan'", Button.class);
    btnYesKanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_noKanOrPay, "field 'btnNoKanOrPay' and method 'onClick'");
    target.btnNoKanOrPay = Utils.castView(view, R.id.btn_noKanOrPay, "field 'btnNoKanOrPay'", Button.class);
    btnNoKanOrPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Any view missing from the layout stops binding here with an exception naming the field.
    target.rclFriendZhuLi = Utils.findRequiredViewAsType(source, R.id.rcl_friendZhuLi, "field 'rclFriendZhuLi'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainActivity target = this.target;
    // Clearing target first makes a second call throw instead of touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civKanJgPic = null;
    target.tvKanJgName = null;
    target.tvKanJgChengXin = null;
    target.tvKanAllJgClass = null;
    target.oivKanPic = null;
    target.tvKanKeName = null;
    target.tvKanEndPrice = null;
    target.tvKanBeforePrice = null;
    target.llyKanKePrice = null;
    target.tvKanTime = null;
    target.proKan = null;
    target.tvYiKanPrice = null;
    target.tvKanShengPrice = null;
    target.btnYesKan = null;
    target.btnNoKanOrPay = null;
    target.rclFriendZhuLi = null;

    // Removing the listeners stops the views from calling onClick on the activity after unbind.
    tvKanAllJgClassView.setOnClickListener(null);
    tvKanAllJgClassView = null;
    btnYesKanView.setOnClickListener(null);
    btnYesKanView = null;
    btnNoKanOrPayView.setOnClickListener(null);
    btnNoKanOrPayView = null;
  }
}
