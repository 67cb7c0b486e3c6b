/*
 * Binds SelfKanListActivity's RecyclerView and SmartRefreshLayout by id, searching the activity's
 * decor view when no root is given. Both lookups are required and throw if an id is missing or
 * names a view of another class. unbind releases both fields, and a second call throws because
 * target is already null.
 */
package com.garvario.study.activity.mySelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelfKanListActivity_ViewBinding implements Unbinder {
  private SelfKanListActivity target;

  @UiThread
  public SelfKanListActivity_ViewBinding(SelfKanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfKanListActivity_ViewBinding(SelfKanListActivity target, View source) {
    this.target = target;

    // Both views must be bound before the activity's initRecycle runs, since it sets the layout
    // manager, adapter and listeners on them.
    target.rclSelfKan = Utils.findRequiredViewAsType(source, R.id.rcl_selfKan, "field 'rclSelfKan'", RecyclerView.class);
    target.srlKanList = Utils.findRequiredViewAsType(source, R.id.srl_kanList, "field 'srlKanList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfKanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclSelfKan = null;
    target.srlKanList = null;
  }
}
