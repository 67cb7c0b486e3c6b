/*
 * Binds the intro fragment's views and its one click handler, and later releases them. The
 * constructor finds four required views in the source view by id and stores them in the fragment's
 * fields, failing if an id is missing or has the wrong type. It also routes the navigation
 * button's clicks to the fragment's onClick through a debouncing listener. unbind must then be
 * called once: it clears those fields and detaches the listener.
 */
package com.garvario.study.activity.homePage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.garvario.study.R;

public class JieShaoFragment_ViewBinding implements Unbinder {
    private JieShaoFragment target;

    /**
     * The button is held here as well as in the fragment, so unbind can still reach it to detach
     * the listener after the fragment field is set to null.
     */
    private View ibJigouDaohangView;

    @UiThread
    public JieShaoFragment_ViewBinding(final JieShaoFragment target, View source) {
        this.target = target;

        View view;
        target.tvJieshaoMsg = Utils.findRequiredViewAsType(source, R.id.tv_jieshao_msg, "field 'tvJieshaoMsg'", TextView.class);
        target.tvThisLocation = Utils.findRequiredViewAsType(source, R.id.tv_this_location, "field 'tvThisLocation'", TextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.ib_jigou_daohang, "field 'ibJigouDaohang' and method 'onClick'");
        target.ibJigouDaohang = Utils.castView(view, R.id.ib_jigou_daohang, "field 'ibJigouDaohang'", ImageButton.class);
        ibJigouDaohangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JieShaoFragment target = this.target;
        // A second call throws, because target was already set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvJieshaoMsg = null;
        target.tvThisLocation = null;
        target.mapView = null;
        target.ibJigouDaohang = null;

        // Removing the listener drops the anonymous listener's reference to the fragment.
        ibJigouDaohangView.setOnClickListener(null);
        ibJigouDaohangView = null;
    }
}
