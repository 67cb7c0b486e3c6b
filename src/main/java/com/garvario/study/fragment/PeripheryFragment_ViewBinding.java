/*
 * ButterKnife binding that looks up the required MapView with id map in the fragment's root view
 * and assigns it to the fragment's map field. unbind clears that field and may run only once,
 * because a second call throws IllegalStateException.
 */
package com.garvario.study.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.garvario.study.R;

public class PeripheryFragment_ViewBinding implements Unbinder {
    private PeripheryFragment target;

    @UiThread
    public PeripheryFragment_ViewBinding(PeripheryFragment target, View source) {
        this.target = target;

        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PeripheryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.map = null;
    }
}
