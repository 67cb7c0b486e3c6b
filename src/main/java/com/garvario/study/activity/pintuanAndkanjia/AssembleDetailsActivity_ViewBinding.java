/*
 * Wires AssembleDetailsActivity's view fields to views looked up by id under a root view, and
 * routes clicks on both group buttons to target.onClick. The one-argument constructor uses the
 * activity window's decor view as that root. The two button views are kept so that unbind can
 * detach their listeners; unbind also nulls every bound field and may run only once.
 */
package com.garvario.study.activity.pintuanAndkanjia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.garvario.study.myview.TimerTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AssembleDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here is how a second unbind is detected.
     */
    private AssembleDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View btnCanTuanView;
    private View btnPinTuanView;

    @UiThread
    public AssembleDetailsActivity_ViewBinding(AssembleDetailsActivity target) {
        // The decor view is the root of the whole window, so every id in the activity layout can
        // be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssembleDetailsActivity_ViewBinding(final AssembleDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // stated class; the quoted text names the field in that error.
        target.ivClassPic = Utils.findRequiredViewAsType(source, R.id.iv_classPic, "field 'ivClassPic'", ImageView.class);
        target.tvAssemblePrice = Utils.findRequiredViewAsType(source, R.id.tv_assemblePrice, "field 'tvAssemblePrice'", TextView.class);
        target.tvYuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_yuanPrice, "field 'tvYuanPrice'", TextView.class);
        target.tvAssembleClassName = Utils.findRequiredViewAsType(source, R.id.tv_assembleClassName, "field 'tvAssembleClassName'", TextView.class);
        target.ivTuanNumber = Utils.findRequiredViewAsType(source, R.id.iv_tuanNumber, "field 'ivTuanNumber'", ImageView.class);
        target.tvCanTuanNumber = Utils.findRequiredViewAsType(source, R.id.tv_canTuanNumber, "field 'tvCanTuanNumber'", TextView.class);
        // The button is looked up once and used both for the field and for the click listener,
        // which is why the description names the field and the method.
        view = Utils.findRequiredView(source, R.id.btn_canTuan, "field 'btnCanTuan' and method 'onClick'");
        target.btnCanTuan = Utils.castView(view, R.id.btn_canTuan, "field 'btnCanTuan'", Button.class);
        btnCanTuanView = view;
        // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before the first
        // one has been handled, so a fast double tap yields one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.llyHotRules = Utils.findRequiredViewAsType(source, R.id.lly_hotRules, "field 'llyHotRules'", LinearLayout.class);
        target.tvAssembleShopName = Utils.findRequiredViewAsType(source, R.id.tv_assembleShopName, "field 'tvAssembleShopName'", TextView.class);
        target.tvAssembleChengxin = Utils.findRequiredViewAsType(source, R.id.tv_assembleChengxin, "field 'tvAssembleChengxin'", TextView.class);
        target.tvAssembleAllClass = Utils.findRequiredViewAsType(source, R.id.tv_assembleAllClass, "field 'tvAssembleAllClass'", TextView.class);
        target.tvAssembleTime = Utils.findRequiredViewAsType(source, R.id.tv_assembleTime, "field 'tvAssembleTime'", TimerTextView.class);
        target.rclAssemblePerson = Utils.findRequiredViewAsType(source, R.id.rcl_assemblePerson, "field 'rclAssemblePerson'", RecyclerView.class);
        target.civAssembleShopLogo = Utils.findRequiredViewAsType(source, R.id.civ_assembleShopLogo, "field 'civAssembleShopLogo'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_pinTuan, "field 'btnPinTuan' and method 'onClick'");
        target.btnPinTuan = Utils.castView(view, R.id.btn_pinTuan, "field 'btnPinTuan'", Button.class);
        btnPinTuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AssembleDetailsActivity target = this.target;
        // A second unbind fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClassPic = null;
        target.tvAssemblePrice = null;
        target.tvYuanPrice = null;
        target.tvAssembleClassName = null;
        target.ivTuanNumber = null;
        target.tvCanTuanNumber = null;
        target.btnCanTuan = null;
        target.llyHotRules = null;
        target.tvAssembleShopName = null;
        target.tvAssembleChengxin = null;
        target.tvAssembleAllClass = null;
        target.tvAssembleTime = null;
        target.rclAssemblePerson = null;
        target.civAssembleShopLogo = null;
        target.btnPinTuan = null;

        // Removing the listeners drops the button views' references to the activity along with the
        // cleared fields.
        btnCanTuanView.setOnClickListener(null);
        btnCanTuanView = null;
        btnPinTuanView.setOnClickListener(null);
        btnPinTuanView = null;
    }
}
