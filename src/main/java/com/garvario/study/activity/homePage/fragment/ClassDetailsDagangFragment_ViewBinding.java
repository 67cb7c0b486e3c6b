/*
 * Connects ClassDetailsDagangFragment to its layout. The constructor looks up four views by id in
 * the given source view and assigns them to the fragment's fields. unbind nulls those same fields
 * and drops the target reference.
 */
package com.garvario.study.activity.homePage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class ClassDetailsDagangFragment_ViewBinding implements Unbinder {
  private ClassDetailsDagangFragment target;

  @UiThread
  public ClassDetailsDagangFragment_ViewBinding(ClassDetailsDagangFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to be present in source as the stated type; the quoted field
    // name labels the failure message.
    target.tvClassType = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tvClassType'", TextView.class);
    target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tvGradeName'", TextView.class);
    target.llyClassCharge = Utils.findRequiredViewAsType(source, R.id.lly_class_charge, "field 'llyClassCharge'", LinearLayout.class);
    target.tvStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'tvStudyTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDetailsDagangFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the fragment is no longer referenced from here even before its
    // fields are nulled.
    this.target = null;

    target.tvClassType = null;
    target.tvGradeName = null;
    target.llyClassCharge = null;
    target.tvStudyTime = null;
  }
}
