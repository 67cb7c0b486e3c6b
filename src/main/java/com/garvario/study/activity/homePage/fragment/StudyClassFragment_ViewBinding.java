/*
 * Connects the class-picking fragment's three checkboxes and two other views to its fields, and
 * releases them again. The constructor looks up each required view by id, casting it to the
 * declared type, and fails if a view is missing or of the wrong type. Each checkbox's clicks go to
 * the fragment's single onClick through a debouncing listener, so taps that come too close
 * together are dropped. unbind nulls the fields and detaches the three listeners; a second call
 * throws.
 */
package com.garvario.study.activity.homePage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class StudyClassFragment_ViewBinding implements Unbinder {
    private StudyClassFragment target;

    /**
     * The checkbox views are kept here so unbind can remove their listeners after the fragment's
     * fields have been cleared.
     */
    private View ckOneClassView;
    private View ckTwoClassView;
    private View ckThreeClassView;

    @UiThread
    public StudyClassFragment_ViewBinding(final StudyClassFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ck_one_class, "field 'ckOneClass' and method 'onClick'");
        target.ckOneClass = Utils.castView(view, R.id.ck_one_class, "field 'ckOneClass'", CheckBox.class);
        ckOneClassView = view;
        // All three listeners call the same onClick, which tells them apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ck_two_class, "field 'ckTwoClass' and method 'onClick'");
        target.ckTwoClass = Utils.castView(view, R.id.ck_two_class, "field 'ckTwoClass'", CheckBox.class);
        ckTwoClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ck_three_class, "field 'ckThreeClass' and method 'onClick'");
        target.ckThreeClass = Utils.castView(view, R.id.ck_three_class, "field 'ckThreeClass'", CheckBox.class);
        ckThreeClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // viewSearch is bound as a plain View, since it serves only as the popups' anchor.
        target.viewSearch = Utils.findRequiredView(source, R.id.view_search, "field 'viewSearch'");
        target.rclClass = Utils.findRequiredViewAsType(source, R.id.rcl_class, "field 'rclClass'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyClassFragment target = this.target;
        // Setting target to null first marks the binding as cleared, so any later call fails right
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ckOneClass = null;
        target.ckTwoClass = null;
        target.ckThreeClass = null;
        target.viewSearch = null;
        target.rclClass = null;

        // Detaching each listener removes the reference each one holds to the fragment.
        ckOneClassView.setOnClickListener(null);
        ckOneClassView = null;
        ckTwoClassView.setOnClickListener(null);
        ckTwoClassView = null;
        ckThreeClassView.setOnClickListener(null);
        ckThreeClassView = null;
    }
}
