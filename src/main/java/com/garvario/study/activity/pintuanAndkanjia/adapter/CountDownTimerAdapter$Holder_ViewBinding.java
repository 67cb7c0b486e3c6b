/*
 * Binds the three avatar views and two add icons of a CountDownTimerAdapter row into its Holder.
 * It throws IllegalStateException with the field name when an id is missing or has the wrong type.
 * The ids come from the recycle_pintuan_item layout that CountDownTimerAdapter inflates, but only
 * five of its views are taken. unbind nulls those fields once, and a second call throws.
 */
package com.garvario.study.activity.pintuanAndkanjia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.garvario.study.myview.CircleRoundImageView;

public class CountDownTimerAdapter$Holder_ViewBinding implements Unbinder {
  private CountDownTimerAdapter.Holder target;

  @UiThread
  public CountDownTimerAdapter$Holder_ViewBinding(CountDownTimerAdapter.Holder target, View source) {
    // Kept so unbind can clear the holder's fields. It is null afterwards, which marks the binding
    // as used up.
    this.target = target;

    target.civPinTuanImg1 = Utils.findRequiredViewAsType(source, R.id.civ_pinTuanImg1, "field 'civPinTuanImg1'", CircleRoundImageView.class);
    target.ivPinAdd1 = Utils.findRequiredViewAsType(source, R.id.iv_pinAdd1, "field 'ivPinAdd1'", ImageView.class);
    target.civPinTuanImg2 = Utils.findRequiredViewAsType(source, R.id.civ_pinTuanImg2, "field 'civPinTuanImg2'", CircleRoundImageView.class);
    target.ivPinAdd2 = Utils.findRequiredViewAsType(source, R.id.iv_pinAdd2, "field 'ivPinAdd2'", ImageView.class);
    target.civPinTuanImg3 = Utils.findRequiredViewAsType(source, R.id.civ_pinTuanImg3, "field 'civPinTuanImg3'", CircleRoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountDownTimerAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civPinTuanImg1 = null;
    target.ivPinAdd1 = null;
    target.civPinTuanImg2 = null;
    target.ivPinAdd2 = null;
    target.civPinTuanImg3 = null;
  }
}
