/*
 * Butter Knife binding that stores five views of the collection screen in the activity's fields.
 * It routes clicks on the title-right button, the delete button and the select-all checkbox to the
 * activity's single onClick, which switches on the view id. The one-argument constructor searches
 * the whole window. unbind clears the fields, removes the three listeners, and throws if it runs
 * again.
 */
package com.garvario.study.activity.mySelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  /**
   * This field and the two after it keep the clickable views so unbind can detach their listeners
   * after the target's fields are cleared.
   */
  private View titleRightView;

  private View btnDeleteView;

  private View ckSelectAllView;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.rclCollection = Utils.findRequiredViewAsType(source, R.id.rcl_collection, "field 'rclCollection'", RecyclerView.class);
    // Throws if the id is absent, and the message names both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", Button.class);
    titleRightView = view;
    // The debouncing listener lets one tap in a rapid burst reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llMycollectionBottomDialog = Utils.findRequiredViewAsType(source, R.id.ll_mycollection_bottom_dialog, "field 'llMycollectionBottomDialog'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ck_select_all, "field 'ckSelectAll' and method 'onClick'");
    target.ckSelectAll = Utils.castView(view, R.id.ck_select_all, "field 'ckSelectAll'", CheckBox.class);
    ckSelectAllView = view;
    // A click on the checkbox still toggles its checked state before this listener runs, so
    // onCheckedChanged fires as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclCollection = null;
    target.titleRight = null;
    target.btnDelete = null;
    target.llMycollectionBottomDialog = null;
    target.ckSelectAll = null;

    // The listeners are removed through the stored views because the target's fields were already
    // set to null above.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    ckSelectAllView.setOnClickListener(null);
    ckSelectAllView = null;
  }
}
