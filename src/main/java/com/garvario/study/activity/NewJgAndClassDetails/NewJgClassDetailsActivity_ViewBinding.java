/*
 * Connects NewJgClassDetailsActivity's view fields to the views in its layout, sends fourteen
 * clickable views to the activity's single onClick method, and undoes all of this on unbind. The
 * constructor looks up each view by resource id under a root view, casts it to the field's type
 * and stores it straight into the activity. Clickable views are also kept in this object's own
 * fields. unbind clears the activity's fields and removes the click listeners. It may run only
 * once per binding, because it nulls the shared target reference that a later call checks first.
 */
package com.garvario.study.activity.NewJgAndClassDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.garvario.study.myview.MyScrollview;
import com.garvario.study.myview.OvalImageView;
import com.garvario.study.myview.RatingStarBar;

public class NewJgClassDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind; a null value marks this binding
     * as already released.
     */
    private NewJgClassDetailsActivity target;
    /**
     * Raw views that got a click listener, kept so unbind can detach each listener later. They are
     * needed because the activity's own fields are nulled before the listeners are removed.
     */
    private View rBtnStView;
    private View ivClassPinNewView;
    private View llyClassPhoneNewView;
    private View llyClassCollectionNewView;
    private View tvClassPayNewView;
    private View tvAllClassPingNewView;
    private View ivKjView;
    private View ivKjCloseView;
    private View ibToolBackView;
    private View ibClassToolPinView;
    private View ibTitleToolShareView;
    private View ibBack1View;
    private View ibTitlePinglunView;
    private View ibTitleFenxiangView;

    /**
     * Binds against the window's decor view, so lookups cover all content the activity has set.
     * The layout must already be in the window, or the required lookups fail.
     */
    @UiThread
    public NewJgClassDetailsActivity_ViewBinding(NewJgClassDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws an exception naming its description string when the id is absent
     * under source. The cast variants also throw when the view is of an unrelated class. A layout
     * change that drops or retypes one of these ids therefore breaks the activity at bind time,
     * not later with a null.
     */
    @UiThread
    public NewJgClassDetailsActivity_ViewBinding(NewJgClassDetailsActivity target, View source) {
        this.target = target;

        // Reused holder for each view that needs both a typed field in the activity and a click
        // listener.
        View view;
        target.ivClassPicNew = Utils.findRequiredViewAsType(source, R.id.iv_classPic_new, "field 'ivClassPicNew'", ImageView.class);
        target.tvClassCouponNew = Utils.findRequiredViewAsType(source, R.id.tv_classCoupon_new, "field 'tvClassCouponNew'", TextView.class);
        target.tvClassLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_classLabel_one, "field 'tvClassLabelOne'", TextView.class);
        target.tvClassLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_classLabel_two, "field 'tvClassLabelTwo'", TextView.class);
        target.tvClassLabelThree = Utils.findRequiredViewAsType(source, R.id.tv_classLabel_three, "field 'tvClassLabelThree'", TextView.class);
        target.classNameNew = Utils.findRequiredViewAsType(source, R.id.className_new, "field 'classNameNew'", TextView.class);
        // RatingStarBar is this app's own view class. The layout entry must be that class or a
        // subclass for the cast to succeed.
        target.smallRatingBarNew = Utils.findRequiredViewAsType(source, R.id.small_ratingBar_new, "field 'smallRatingBarNew'", RatingStarBar.class);
        target.tvClassFenNew = Utils.findRequiredViewAsType(source, R.id.tv_classFen_new, "field 'tvClassFenNew'", TextView.class);
        target.tvClassPayNumberNew = Utils.findRequiredViewAsType(source, R.id.tv_classPayNumber_new, "field 'tvClassPayNumberNew'", TextView.class);
        target.tvClassPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_classPrice_new, "field 'tvClassPriceNew'", TextView.class);
        target.rBtnBz = Utils.findRequiredViewAsType(source, R.id.rBtn_bz, "field 'rBtnBz'", RadioButton.class);
        // Clickable views are found untyped first, so the same instance can be cast into the
        // activity field and also kept in rBtnStView for later listener removal. The description
        // names both the field and the onClick method for error messages.
        view = Utils.findRequiredView(source, R.id.rBtn_st, "field 'rBtnSt' and method 'onClick'");
        target.rBtnSt = Utils.castView(view, R.id.rBtn_st, "field 'rBtnSt'", RadioButton.class);
        rBtnStView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. Every
        // listener in this constructor forwards to the same target.onClick, which must tell the
        // views apart itself, for example by id. The anonymous class captures target, so the view
        // keeps the activity reachable until unbind clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same find, cast, keep and listen pattern as rBtnSt. rBtnBz, bound just before, is a
        // plain field with no listener, so of the two radio buttons only rBtnSt reports clicks
        // through this binding.
        view = Utils.findRequiredView(source, R.id.iv_classPin_new, "field 'ivClassPinNew' and method 'onClick'");
        target.ivClassPinNew = Utils.castView(view, R.id.iv_classPin_new, "field 'ivClassPinNew'", ImageView.class);
        ivClassPinNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // OvalImageView is another of the app's own view types; the cast fails if the layout uses
        // an unrelated class for this id.
        target.oivClassJGPicNew = Utils.findRequiredViewAsType(source, R.id.oiv_classJGPic_new, "field 'oivClassJGPicNew'", OvalImageView.class);
        target.tvClassJGNameNew = Utils.findRequiredViewAsType(source, R.id.tv_classJGName_new, "field 'tvClassJGNameNew'", TextView.class);
        target.ivClassJGCXNew = Utils.findRequiredViewAsType(source, R.id.iv_classJGCX_new, "field 'ivClassJGCXNew'", ImageView.class);
        target.tvClassDistanceNew = Utils.findRequiredViewAsType(source, R.id.tv_classDistance_new, "field 'tvClassDistanceNew'", TextView.class);
        target.tvClassAddressNew = Utils.findRequiredViewAsType(source, R.id.tv_classAddress_new, "field 'tvClassAddressNew'", TextView.class);
        // tabTop here and tabTopReal further down are two separate TabLayout lookups. Both are
        // only assigned, with no listener attached.
        target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
        // The whole LinearLayout is the click target for this row and for the collection row next,
        // so a tap anywhere inside the layout reaches onClick.
        view = Utils.findRequiredView(source, R.id.lly_classPhone_new, "field 'llyClassPhoneNew' and method 'onClick'");
        target.llyClassPhoneNew = Utils.castView(view, R.id.lly_classPhone_new, "field 'llyClassPhoneNew'", LinearLayout.class);
        llyClassPhoneNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_classCollection_new, "field 'llyClassCollectionNew' and method 'onClick'");
        target.llyClassCollectionNew = Utils.castView(view, R.id.lly_classCollection_new, "field 'llyClassCollectionNew'", LinearLayout.class);
        llyClassCollectionNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_classPay_new, "field 'tvClassPayNew' and method 'onClick'");
        target.tvClassPayNew = Utils.castView(view, R.id.tv_classPay_new, "field 'tvClassPayNew'", TextView.class);
        tvClassPayNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Must be MyScrollview or a subclass in the layout; a plain scroll view under this id
        // makes the cast throw.
        target.scrollViewClass = Utils.findRequiredViewAsType(source, R.id.scrollView_class, "field 'scrollViewClass'", MyScrollview.class);
        target.llyTabClassDetails = Utils.findRequiredViewAsType(source, R.id.lly_tab_classDetails, "field 'llyTabClassDetails'", LinearLayout.class);
        target.llyTabTeacher = Utils.findRequiredViewAsType(source, R.id.lly_tab_teacher, "field 'llyTabTeacher'", LinearLayout.class);
        target.llyTabPingLun = Utils.findRequiredViewAsType(source, R.id.lly_tab_pingLun, "field 'llyTabPingLun'", LinearLayout.class);
        target.tabTopReal = Utils.findRequiredViewAsType(source, R.id.tab_top_real, "field 'tabTopReal'", TabLayout.class);
        target.toolbarClass = Utils.findRequiredViewAsType(source, R.id.toolbar_class, "field 'toolbarClass'", Toolbar.class);
        // RecyclerViews bound here, below and at the end (rclClassTeacher, rclClassPingLun,
        // rclClassDetailsPic) are only assigned. This class sets no adapter or layout manager on
        // them.
        target.rclClassTeacher = Utils.findRequiredViewAsType(source, R.id.rcl_classTeacher, "field 'rclClassTeacher'", RecyclerView.class);
        target.tvClassPingFenNew = Utils.findRequiredViewAsType(source, R.id.tv_classPingFen_new, "field 'tvClassPingFenNew'", TextView.class);
        target.rStarClassFenNew = Utils.findRequiredViewAsType(source, R.id.rStarClassFen_new, "field 'rStarClassFenNew'", RatingStarBar.class);
        target.tvGoodPingNew = Utils.findRequiredViewAsType(source, R.id.tv_goodPing_new, "field 'tvGoodPingNew'", TextView.class);
        target.rclClassPingLun = Utils.findRequiredViewAsType(source, R.id.rcl_classPingLun, "field 'rclClassPingLun'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_allClassPing_new, "field 'tvAllClassPingNew' and method 'onClick'");
        target.tvAllClassPingNew = Utils.castView(view, R.id.tv_allClassPing_new, "field 'tvAllClassPingNew'", TextView.class);
        tvAllClassPingNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ivKj and ivKjClose are both clickable. llyKjDialog, bound right after them, is a plain
        // RelativeLayout field with no listener.
        view = Utils.findRequiredView(source, R.id.iv_kj, "field 'ivKj' and method 'onClick'");
        target.ivKj = Utils.castView(view, R.id.iv_kj, "field 'ivKj'", ImageView.class);
        ivKjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_kjClose, "field 'ivKjClose' and method 'onClick'");
        target.ivKjClose = Utils.castView(view, R.id.iv_kjClose, "field 'ivKjClose'", ImageView.class);
        ivKjCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llyKjDialog = Utils.findRequiredViewAsType(source, R.id.lly_kjDialog, "field 'llyKjDialog'", RelativeLayout.class);
        // ibToolBack, ibClassToolPin and ibTitleToolShare are looked up in the same view tree as
        // the body views and call the same onClick.
        view = Utils.findRequiredView(source, R.id.ib_toolBack, "field 'ibToolBack' and method 'onClick'");
        target.ibToolBack = Utils.castView(view, R.id.ib_toolBack, "field 'ibToolBack'", ImageButton.class);
        ibToolBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.setToolTitle = Utils.findRequiredViewAsType(source, R.id.set_toolTitle, "field 'setToolTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_classToolPin, "field 'ibClassToolPin' and method 'onClick'");
        target.ibClassToolPin = Utils.castView(view, R.id.ib_classToolPin, "field 'ibClassToolPin'", ImageButton.class);
        ibClassToolPinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_titleToolShare, "field 'ibTitleToolShare' and method 'onClick'");
        target.ibTitleToolShare = Utils.castView(view, R.id.ib_titleToolShare, "field 'ibTitleToolShare'", ImageButton.class);
        ibTitleToolShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvClassFreeSM = Utils.findRequiredViewAsType(source, R.id.tv_ClassFreeSM, "field 'tvClassFreeSM'", TextView.class);
        // Resource ids in this group do not all follow the snake-case form used above, so each
        // reference must match its layout id exactly as written.
        target.tvClassFreeSMMoney = Utils.findRequiredViewAsType(source, R.id.tvClassFreeSM_money, "field 'tvClassFreeSMMoney'", TextView.class);
        target.tvGradeTypeNew = Utils.findRequiredViewAsType(source, R.id.tvGradeTypeNew, "field 'tvGradeTypeNew'", TextView.class);
        target.tvGradeZhiNew = Utils.findRequiredViewAsType(source, R.id.tvGradeZhiNew, "field 'tvGradeZhiNew'", TextView.class);
        target.tvStudyTimeNew = Utils.findRequiredViewAsType(source, R.id.tvStudyTimeNew, "field 'tvStudyTimeNew'", TextView.class);
        // ibBack1, ibTitlePinglun and ibTitleFenxiang form a second group of title buttons beside
        // setTitle1, again all sent to the one onClick.
        view = Utils.findRequiredView(source, R.id.ib_back1, "field 'ibBack1' and method 'onClick'");
        target.ibBack1 = Utils.castView(view, R.id.ib_back1, "field 'ibBack1'", ImageButton.class);
        ibBack1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.setTitle1 = Utils.findRequiredViewAsType(source, R.id.set_title1, "field 'setTitle1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_title_pinglun, "field 'ibTitlePinglun' and method 'onClick'");
        target.ibTitlePinglun = Utils.castView(view, R.id.ib_title_pinglun, "field 'ibTitlePinglun'", ImageButton.class);
        ibTitlePinglunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_title_fenxiang, "field 'ibTitleFenxiang' and method 'onClick'");
        target.ibTitleFenxiang = Utils.castView(view, R.id.ib_title_fenxiang, "field 'ibTitleFenxiang'", ImageButton.class);
        ibTitleFenxiangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvClassPingNumberNew = Utils.findRequiredViewAsType(source, R.id.tv_classPingNumber_new, "field 'tvClassPingNumberNew'", TextView.class);
        // Bound without a type because the field is a plain View. Only the missing-id check
        // applies, with no cast.
        target.viewClassPinLineNew = Utils.findRequiredView(source, R.id.view_classPinLine_new, "field 'viewClassPinLineNew'");
        target.tvClassPinTableNew = Utils.findRequiredViewAsType(source, R.id.tv_classPinTable_new, "field 'tvClassPinTableNew'", TextView.class);
        // ibIsCollectionNew is an ImageButton but gets no listener here. The collection click
        // bound above is on llyClassCollectionNew.
        target.ibIsCollectionNew = Utils.findRequiredViewAsType(source, R.id.ib_isCollection_new, "field 'ibIsCollectionNew'", ImageButton.class);
        target.tvIsCollectionNew = Utils.findRequiredViewAsType(source, R.id.tv_isCollection_new, "field 'tvIsCollectionNew'", TextView.class);
        target.rclClassDetailsPic = Utils.findRequiredViewAsType(source, R.id.rcl_classDetailsPic, "field 'rclClassDetailsPic'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before the check so the field can be cleared right away. A second call
        // then finds null and throws instead of releasing twice.
        NewJgClassDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each activity field drops the activity's references to its views. Activity code
        // that uses these fields after unbind gets a NullPointerException.
        target.ivClassPicNew = null;
        target.tvClassCouponNew = null;
        target.tvClassLabelOne = null;
        target.tvClassLabelTwo = null;
        target.tvClassLabelThree = null;
        target.classNameNew = null;
        target.smallRatingBarNew = null;
        target.tvClassFenNew = null;
        target.tvClassPayNumberNew = null;
        target.tvClassPriceNew = null;
        target.rBtnBz = null;
        target.rBtnSt = null;
        target.ivClassPinNew = null;
        target.oivClassJGPicNew = null;
        target.tvClassJGNameNew = null;
        target.ivClassJGCXNew = null;
        target.tvClassDistanceNew = null;
        target.tvClassAddressNew = null;
        target.tabTop = null;
        target.llyClassPhoneNew = null;
        target.llyClassCollectionNew = null;
        target.tvClassPayNew = null;
        target.scrollViewClass = null;
        target.llyTabClassDetails = null;
        target.llyTabTeacher = null;
        target.llyTabPingLun = null;
        target.tabTopReal = null;
        target.toolbarClass = null;
        target.rclClassTeacher = null;
        target.tvClassPingFenNew = null;
        target.rStarClassFenNew = null;
        target.tvGoodPingNew = null;
        target.rclClassPingLun = null;
        target.tvAllClassPingNew = null;
        target.ivKj = null;
        target.ivKjClose = null;
        target.llyKjDialog = null;
        target.ibToolBack = null;
        target.setToolTitle = null;
        target.ibClassToolPin = null;
        target.ibTitleToolShare = null;
        target.tvClassFreeSM = null;
        target.tvClassFreeSMMoney = null;
        target.tvGradeTypeNew = null;
        target.tvGradeZhiNew = null;
        target.tvStudyTimeNew = null;
        target.ibBack1 = null;
        target.setTitle1 = null;
        target.ibTitlePinglun = null;
        target.ibTitleFenxiang = null;
        target.tvClassPingNumberNew = null;
        target.viewClassPinLineNew = null;
        target.tvClassPinTableNew = null;
        target.ibIsCollectionNew = null;
        target.tvIsCollectionNew = null;
        target.rclClassDetailsPic = null;

        // Listeners are removed from the saved raw views because each anonymous listener keeps the
        // captured activity reachable from its view. Nulling the field afterwards lets this
        // binding drop the view too. These calls assume all fourteen fields are non-null; the
        // constructor ensures this, since it throws before returning if any lookup fails.
        rBtnStView.setOnClickListener(null);
        rBtnStView = null;
        ivClassPinNewView.setOnClickListener(null);
        ivClassPinNewView = null;
        llyClassPhoneNewView.setOnClickListener(null);
        llyClassPhoneNewView = null;
        llyClassCollectionNewView.setOnClickListener(null);
        llyClassCollectionNewView = null;
        tvClassPayNewView.setOnClickListener(null);
        tvClassPayNewView = null;
        tvAllClassPingNewView.setOnClickListener(null);
        tvAllClassPingNewView = null;
        ivKjView.setOnClickListener(null);
        ivKjView = null;
        ivKjCloseView.setOnClickListener(null);
        ivKjCloseView = null;
        ibToolBackView.setOnClickListener(null);
        ibToolBackView = null;
        ibClassToolPinView.setOnClickListener(null);
        ibClassToolPinView = null;
        ibTitleToolShareView.setOnClickListener(null);
        ibTitleToolShareView = null;
        ibBack1View.setOnClickListener(null);
        ibBack1View = null;
        ibTitlePinglunView.setOnClickListener(null);
        ibTitlePinglunView = null;
        // Last of the fourteen pairs. After it, this binding holds no view or activity references,
        // and a repeat unbind stops at the null check.
        ibTitleFenxiangView.setOnClickListener(null);
        ibTitleFenxiangView = null;
    }
}
