/*
 * Binds StudyCenterFragment's views in the Butter Knife style. The constructor looks up six
 * required views in the source layout and stores them in the fragment's fields. It also routes
 * clicks on the two LinearLayout rows to the fragment's OnClick through debouncing listeners.
 * unbind undoes all of this once, so the binding stops holding the fragment and its view tree.
 */
package com.garvario.study.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class StudyCenterFragment_ViewBinding implements Unbinder {
  private StudyCenterFragment target;

  /**
   * Kept so that unbind can still reach this row and remove its click listener, even after the
   * fragment's field has been set to null.
   */
  private View llyYigouClassView;

  private View llyStudyAnpaiView;

  @UiThread
  public StudyCenterFragment_ViewBinding(final StudyCenterFragment target, View source) {
    this.target = target;

    View view;
    target.rlStudyList = Utils.findRequiredViewAsType(source, R.id.rl_yigou_list, "field 'rlStudyList'", RecyclerView.class);
    target.ibYigouClassMore = Utils.findRequiredViewAsType(source, R.id.ib_yigou_class_more, "field 'ibYigouClassMore'", ImageButton.class);
    target.ibStudyAnpaiMore = Utils.findRequiredViewAsType(source, R.id.ib_study_anpai_more, "field 'ibStudyAnpaiMore'", ImageButton.class);
    target.rlStudyAnpaiList = Utils.findRequiredViewAsType(source, R.id.rl_study_anpai_list, "field 'rlStudyAnpaiList'", RecyclerView.class);
    // findRequiredView throws if the layout has no view with this id, and the description string
    // goes into that error message.
    view = Utils.findRequiredView(source, R.id.lly_yigouClass, "field 'llyYigouClass' and method 'OnClick'");
    target.llyYigouClass = Utils.castView(view, R.id.lly_yigouClass, "field 'llyYigouClass'", LinearLayout.class);
    llyYigouClassView = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has been posted
    // back, so a fast double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_studyAnpai, "field 'llyStudyAnpai' and method 'OnClick'");
    target.llyStudyAnpai = Utils.castView(view, R.id.lly_studyAnpai, "field 'llyStudyAnpai'", LinearLayout.class);
    llyStudyAnpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCenterFragment target = this.target;
    // A second unbind call fails here instead of trying to touch views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlStudyList = null;
    target.ibYigouClassMore = null;
    target.ibStudyAnpaiMore = null;
    target.rlStudyAnpaiList = null;
    target.llyYigouClass = null;
    target.llyStudyAnpai = null;

    // Removing the listeners lets go of the anonymous classes that still capture the fragment as
    // target.
    llyYigouClassView.setOnClickListener(null);
    llyYigouClassView = null;
    llyStudyAnpaiView.setOnClickListener(null);
    llyStudyAnpaiView = null;
  }
}
