/*
 * Finds each view declared with @BindView on the teacher details activity and assigns it to the
 * matching field, then clears those fields again on unbind. A binding may be unbound only once.
 */
package com.garvario.study.activity.NewJgAndClassDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.garvario.study.myview.CircleRoundImageView;

public class NewTeacherDetailsActivity_ViewBinding implements Unbinder {
  private NewTeacherDetailsActivity target;

  @UiThread
  public NewTeacherDetailsActivity_ViewBinding(NewTeacherDetailsActivity target) {
    // With only the activity given, the window's decor view is the root that the ids are searched
    // under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTeacherDetailsActivity_ViewBinding(NewTeacherDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent under source or the
    // view has a different type, so a layout change shows up at bind time.
    target.civTeachPic = Utils.findRequiredViewAsType(source, R.id.civ_teachPic, "field 'civTeachPic'", CircleRoundImageView.class);
    target.tvTeachName = Utils.findRequiredViewAsType(source, R.id.tv_teachName, "field 'tvTeachName'", TextView.class);
    target.tvTeachYear = Utils.findRequiredViewAsType(source, R.id.tv_teachYear, "field 'tvTeachYear'", TextView.class);
    target.tvTeachSubject = Utils.findRequiredViewAsType(source, R.id.tv_teachSubject, "field 'tvTeachSubject'", TextView.class);
    target.tvTeachIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_teachIntroduce, "field 'tvTeachIntroduce'", TextView.class);
    target.tvTeachResult = Utils.findRequiredViewAsType(source, R.id.tv_teachResult, "field 'tvTeachResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTeacherDetailsActivity target = this.target;
    // A second unbind call lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails even though the view fields
    // are already nulled.
    this.target = null;

    target.civTeachPic = null;
    target.tvTeachName = null;
    target.tvTeachYear = null;
    target.tvTeachSubject = null;
    target.tvTeachIntroduce = null;
    target.tvTeachResult = null;
  }
}
