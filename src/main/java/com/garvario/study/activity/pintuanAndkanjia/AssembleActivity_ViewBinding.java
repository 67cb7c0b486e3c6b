/*
 * Binds AssembleActivity's list, open button and rules button to their views by id, from either
 * the activity's decor view or a supplied root, and clears them in unbind. An instance can be
 * cleared only once: the target is nulled first, so a second unbind throws IllegalStateException.
 */
package com.garvario.study.activity.pintuanAndkanjia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class AssembleActivity_ViewBinding implements Unbinder {
    private AssembleActivity target;

    @UiThread
    public AssembleActivity_ViewBinding(AssembleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssembleActivity_ViewBinding(AssembleActivity target, View source) {
        this.target = target;

        // Each lookup is required and must match the declared view type; the quoted field name
        // labels the library's error otherwise.
        target.rclAssemble = Utils.findRequiredViewAsType(source, R.id.rcl_assemble, "field 'rclAssemble'", RecyclerView.class);
        target.btnKaituan = Utils.findRequiredViewAsType(source, R.id.btn_kaituan, "field 'btnKaituan'", Button.class);
        target.ivHotChes = Utils.findRequiredViewAsType(source, R.id.iv_hotChes, "field 'ivHotChes'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssembleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these leaves the activity with no references to the views after unbinding.
        target.rclAssemble = null;
        target.btnKaituan = null;
        target.ivHotChes = null;
    }
}
