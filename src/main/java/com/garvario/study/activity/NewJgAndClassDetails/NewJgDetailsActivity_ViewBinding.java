/*
 * Butter Knife view binding for NewJgDetailsActivity. The constructor finds each bound view by id
 * under the source view and assigns it to the activity's field. For the eight ids in the
 * activity's @OnClick list, it also keeps the view and attaches a listener that forwards taps to
 * target.onClick. unbind reverses this: it nulls the activity's fields and detaches those
 * listeners, and a second call throws IllegalStateException. Both the constructor and unbind are
 * marked to run on the UI thread.
 */
package com.garvario.study.activity.NewJgAndClassDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.garvario.study.myview.CircleRoundImageView;
import com.garvario.study.myview.MyScrollview;
import com.garvario.study.myview.OvalImageView;
import com.garvario.study.myview.RatingStarBar;
import com.youth.banner.Banner;

public class NewJgDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private NewJgDetailsActivity target;

  /**
   * The views that carry click listeners are kept so that unbind can detach them without looking
   * them up again.
   */
  private View tvJgAddressView;

  private View ibJgPhoneView;

  private View ibSeeMoreView;

  private View ibSeeLessView;

  private View tvProblemNumberView;

  private View ibTbBackView;

  private View ibBackView;

  private View llyJgPhotosView;

  @UiThread
  public NewJgDetailsActivity_ViewBinding(NewJgDetailsActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewJgDetailsActivity_ViewBinding(final NewJgDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and puts
    // the quoted description into the error message.
    target.tvJgName = Utils.findRequiredViewAsType(source, R.id.tv_jgName, "field 'tvJgName'", TextView.class);
    target.ivCxShop = Utils.findRequiredViewAsType(source, R.id.iv_cxShop, "field 'ivCxShop'", ImageView.class);
    target.starJg = Utils.findRequiredViewAsType(source, R.id.star_Jg, "field 'starJg'", RatingStarBar.class);
    target.tvJgScore = Utils.findRequiredViewAsType(source, R.id.tv_jgScore, "field 'tvJgScore'", TextView.class);
    // Clickable views are found and cast in two steps, because the same view also gets a listener;
    // their description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_jgAddress, "field 'tvJgAddress' and method 'onClick'");
    target.tvJgAddress = Utils.castView(view, R.id.tv_jgAddress, "field 'tvJgAddress'", TextView.class);
    tvJgAddressView = view;
    // DebouncingOnClickListener ignores a click that follows too quickly on the one before, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_jgPhone, "field 'ibJgPhone' and method 'onClick'");
    target.ibJgPhone = Utils.castView(view, R.id.ib_jgPhone, "field 'ibJgPhone'", ImageButton.class);
    ibJgPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJgIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_jgIntroduce, "field 'tvJgIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_seeMore, "field 'ibSeeMore' and method 'onClick'");
    target.ibSeeMore = Utils.castView(view, R.id.ib_seeMore, "field 'ibSeeMore'", ImageButton.class);
    ibSeeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_seeLess, "field 'ibSeeLess' and method 'onClick'");
    target.ibSeeLess = Utils.castView(view, R.id.ib_seeLess, "field 'ibSeeLess'", ImageButton.class);
    ibSeeLessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; this list has no click handler.
    target.rclJgProblem = Utils.findRequiredViewAsType(source, R.id.rcl_jgProblem, "field 'rclJgProblem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_problemNumber, "field 'tvProblemNumber' and method 'onClick'");
    target.tvProblemNumber = Utils.castView(view, R.id.tv_problemNumber, "field 'tvProblemNumber'", TextView.class);
    tvProblemNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.oivJgPic = Utils.findRequiredViewAsType(source, R.id.oiv_jgPic, "field 'oivJgPic'", OvalImageView.class);
    target.rclJgTeacherList = Utils.findRequiredViewAsType(source, R.id.rcl_jgTeacherList, "field 'rclJgTeacherList'", RecyclerView.class);
    target.rclJgClassList = Utils.findRequiredViewAsType(source, R.id.rcl_jgClassList, "field 'rclJgClassList'", RecyclerView.class);
    target.myScroview = Utils.findRequiredViewAsType(source, R.id.myScroview, "field 'myScroview'", MyScrollview.class);
    view = Utils.findRequiredView(source, R.id.ib_tbBack, "field 'ibTbBack' and method 'onClick'");
    target.ibTbBack = Utils.castView(view, R.id.ib_tbBack, "field 'ibTbBack'", ImageButton.class);
    ibTbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTbName = Utils.findRequiredViewAsType(source, R.id.tv_tbName, "field 'tvTbName'", TextView.class);
    target.tbTop = Utils.findRequiredViewAsType(source, R.id.tb_top, "field 'tbTop'", Toolbar.class);
    target.civTbPic = Utils.findRequiredViewAsType(source, R.id.civ_tbPic, "field 'civTbPic'", CircleRoundImageView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhotosNumber = Utils.findRequiredViewAsType(source, R.id.tv_photosNumber, "field 'tvPhotosNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_jgPhotos, "field 'llyJgPhotos' and method 'onClick'");
    target.llyJgPhotos = Utils.castView(view, R.id.lly_jgPhotos, "field 'llyJgPhotos'", LinearLayout.class);
    llyJgPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The banner is the last view bound; after this every field annotated with @BindView in the
    // activity is set.
    target.bannerJgPic = Utils.findRequiredViewAsType(source, R.id.banner_jgPic, "field 'bannerJgPic'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewJgDetailsActivity target = this.target;
    // A second unbind reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so any later use of them in the activity throws
    // NullPointerException.
    target.tvJgName = null;
    target.ivCxShop = null;
    target.starJg = null;
    target.tvJgScore = null;
    target.tvJgAddress = null;
    target.ibJgPhone = null;
    target.tvJgIntroduce = null;
    target.ibSeeMore = null;
    target.ibSeeLess = null;
    target.rclJgProblem = null;
    target.tvProblemNumber = null;
    target.oivJgPic = null;
    target.rclJgTeacherList = null;
    target.rclJgClassList = null;
    target.myScroview = null;
    target.ibTbBack = null;
    target.tvTbName = null;
    target.tbTop = null;
    target.civTbPic = null;
    target.ibBack = null;
    target.tvPhotosNumber = null;
    target.llyJgPhotos = null;
    target.bannerJgPic = null;

    // Detaching the listeners drops each view's reference to the target that was held through the
    // anonymous click listeners.
    tvJgAddressView.setOnClickListener(null);
    tvJgAddressView = null;
    ibJgPhoneView.setOnClickListener(null);
    ibJgPhoneView = null;
    ibSeeMoreView.setOnClickListener(null);
    ibSeeMoreView = null;
    ibSeeLessView.setOnClickListener(null);
    ibSeeLessView = null;
    tvProblemNumberView.setOnClickListener(null);
    tvProblemNumberView = null;
    ibTbBackView.setOnClickListener(null);
    ibTbBackView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    llyJgPhotosView.setOnClickListener(null);
    llyJgPhotosView = null;
  }
}
