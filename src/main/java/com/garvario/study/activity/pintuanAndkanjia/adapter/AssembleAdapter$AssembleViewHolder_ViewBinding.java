/*
 * Fills the ten view fields of an AssembleAdapter row holder from the row's inflated view, and
 * clears them again on unbind. Each lookup throws IllegalStateException naming the field when the
 * id is missing or the view's class does not match. So the layout must contain all ten ids with
 * the listed types. No listeners are attached, so unbinding only nulls fields, and a second unbind
 * throws.
 */
package com.garvario.study.activity.pintuanAndkanjia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.garvario.study.myview.CircleRoundImageView;
import com.garvario.study.myview.TimerTextView;

public class AssembleAdapter$AssembleViewHolder_ViewBinding implements Unbinder {
  private AssembleAdapter.AssembleViewHolder target;

  @UiThread
  public AssembleAdapter$AssembleViewHolder_ViewBinding(AssembleAdapter.AssembleViewHolder target, View source) {
    this.target = target;

    target.tvMemberNumber = Utils.findRequiredViewAsType(source, R.id.tv_memberNumber, "field 'tvMemberNumber'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_memberName, "field 'tvMemberName'", TextView.class);
    target.tvAssemberMoney = Utils.findRequiredViewAsType(source, R.id.tv_assemberMoney, "field 'tvAssemberMoney'", TextView.class);
    target.civPinTuanImg1 = Utils.findRequiredViewAsType(source, R.id.civ_pinTuanImg1, "field 'civPinTuanImg1'", CircleRoundImageView.class);
    target.ivPinAdd1 = Utils.findRequiredViewAsType(source, R.id.iv_pinAdd1, "field 'ivPinAdd1'", ImageView.class);
    target.civPinTuanImg2 = Utils.findRequiredViewAsType(source, R.id.civ_pinTuanImg2, "field 'civPinTuanImg2'", CircleRoundImageView.class);
    target.ivPinAdd2 = Utils.findRequiredViewAsType(source, R.id.iv_pinAdd2, "field 'ivPinAdd2'", ImageView.class);
    target.civPinTuanImg3 = Utils.findRequiredViewAsType(source, R.id.civ_pinTuanImg3, "field 'civPinTuanImg3'", CircleRoundImageView.class);
    target.tvChaNumber = Utils.findRequiredViewAsType(source, R.id.tv_chaNumber, "field 'tvChaNumber'", TextView.class);
    // The view with this id must be a TimerTextView, not a plain TextView, or the type check here
    // fails.
    target.tvTimeCanTuan = Utils.findRequiredViewAsType(source, R.id.tv_timeCanTuan, "field 'tvTimeCanTuan'", TimerTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssembleAdapter.AssembleViewHolder target = this.target;
    // A null target marks a binding that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberNumber = null;
    target.tvMemberName = null;
    target.tvAssemberMoney = null;
    target.civPinTuanImg1 = null;
    target.ivPinAdd1 = null;
    target.civPinTuanImg2 = null;
    target.ivPinAdd2 = null;
    target.civPinTuanImg3 = null;
    target.tvChaNumber = null;
    target.tvTimeCanTuan = null;
  }
}
