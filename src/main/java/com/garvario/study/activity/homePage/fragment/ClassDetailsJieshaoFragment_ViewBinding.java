/*
 * Connects a ClassDetailsJieshaoFragment to its layout. The constructor finds each required view
 * in source by id, casts it and stores it in the matching fragment field. It also routes clicks on
 * the navigation button and the all-classes text to the fragment's onClick. unbind reverses this:
 * it clears all 26 fields and both listeners, so the fragment no longer holds the views. The
 * constructor needs a source that contains every id, and unbind may run only once per binding.
 */
package com.garvario.study.activity.homePage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.garvario.study.myview.RatingStarBar;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClassDetailsJieshaoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private ClassDetailsJieshaoFragment target;

  /**
   * Kept apart from the fragment's cast field so unbind can still detach the click listener after
   * that field is nulled.
   */
  private View ibClassDaohangView;

  private View tvAllClassView;

  @UiThread
  public ClassDetailsJieshaoFragment_ViewBinding(final ClassDetailsJieshaoFragment target,
      View source) {
    this.target = target;

    // Reused for the two views that also get click listeners: each is found as a plain View, then
    // stored, cast and given a listener.
    View view;
    // Each lookup throws with the quoted field name if the id is absent or holds a view of another
    // type, so a layout change that drops or retypes a view fails here rather than later.
    target.tvClassDetailsSubject = Utils.findRequiredViewAsType(source, R.id.tv_class_details_subject, "field 'tvClassDetailsSubject'", TextView.class);
    target.tvClassDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_class_details_title, "field 'tvClassDetailsTitle'", TextView.class);
    target.smallRatingbar = Utils.findRequiredViewAsType(source, R.id.small_ratingbar, "field 'smallRatingbar'", RatingStarBar.class);
    target.tvFen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tvFen'", TextView.class);
    target.tvBaomingPeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_baoming_people_number, "field 'tvBaomingPeopleNumber'", TextView.class);
    target.llyClassDetailsPingfen = Utils.findRequiredViewAsType(source, R.id.lly_class_details_pingfen, "field 'llyClassDetailsPingfen'", LinearLayout.class);
    target.tvKeshi = Utils.findRequiredViewAsType(source, R.id.tv_keshi, "field 'tvKeshi'", TextView.class);
    target.civPic = Utils.findRequiredViewAsType(source, R.id.civ_pic, "field 'civPic'", CircleImageView.class);
    target.tvJigouName = Utils.findRequiredViewAsType(source, R.id.tv_jigou_name, "field 'tvJigouName'", TextView.class);
    target.tvChengxinShoper = Utils.findRequiredViewAsType(source, R.id.tv_chengxin_shoper, "field 'tvChengxinShoper'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_class_daohang, "field 'ibClassDaohang' and method 'onClick'");
    target.ibClassDaohang = Utils.castView(view, R.id.ib_class_daohang, "field 'ibClassDaohang'", ImageButton.class);
    ibClassDaohangView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the first is
    // handled. It passes the clicked view on, so the fragment's single onClick serves both views
    // and has to tell them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClassIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_class_introduce, "field 'tvClassIntroduce'", TextView.class);
    target.tvTeacherIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_teacher_introduce, "field 'tvTeacherIntroduce'", TextView.class);
    target.tvClassTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_class_time_start, "field 'tvClassTimeStart'", TextView.class);
    target.tvClassTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_class_time_end, "field 'tvClassTimeEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_class, "field 'tvAllClass' and method 'onClick'");
    target.tvAllClass = Utils.castView(view, R.id.tv_all_class, "field 'tvAllClass'", TextView.class);
    tvAllClassView = view;
    // Wired the same way as the navigation button. Both listeners capture the constructor's target
    // parameter rather than the field, which is why unbind removes them explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.civTeacherPic = Utils.findRequiredViewAsType(source, R.id.civ_teacher_pic, "field 'civTeacherPic'", CircleImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.llyClassTime = Utils.findRequiredViewAsType(source, R.id.lly_class_time, "field 'llyClassTime'", LinearLayout.class);
    target.tvClassDetailsShiting = Utils.findRequiredViewAsType(source, R.id.tv_class_details_shiting, "field 'tvClassDetailsShiting'", TextView.class);
    target.ivIntroduce1 = Utils.findRequiredViewAsType(source, R.id.iv_introduce1, "field 'ivIntroduce1'", ImageView.class);
    target.ivIntroduce2 = Utils.findRequiredViewAsType(source, R.id.iv_introduce2, "field 'ivIntroduce2'", ImageView.class);
    target.ivIntroduce3 = Utils.findRequiredViewAsType(source, R.id.iv_introduce3, "field 'ivIntroduce3'", ImageView.class);
    target.bannerPinOrKan = Utils.findRequiredViewAsType(source, R.id.banner_pinOrKan, "field 'bannerPinOrKan'", Banner.class);
    target.llyPinOrKan = Utils.findRequiredViewAsType(source, R.id.lly_pinOrKan, "field 'llyPinOrKan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDetailsJieshaoFragment target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassDetailsSubject = null;
    target.tvClassDetailsTitle = null;
    target.smallRatingbar = null;
    target.tvFen = null;
    target.tvBaomingPeopleNumber = null;
    target.llyClassDetailsPingfen = null;
    target.tvKeshi = null;
    target.civPic = null;
    target.tvJigouName = null;
    target.tvChengxinShoper = null;
    target.tvAddress = null;
    target.ibClassDaohang = null;
    target.tvClassIntroduce = null;
    target.tvTeacherIntroduce = null;
    target.tvClassTimeStart = null;
    target.tvClassTimeEnd = null;
    target.tvAllClass = null;
    target.civTeacherPic = null;
    target.tvTeacherName = null;
    target.llyClassTime = null;
    target.tvClassDetailsShiting = null;
    target.ivIntroduce1 = null;
    target.ivIntroduce2 = null;
    target.ivIntroduce3 = null;
    target.bannerPinOrKan = null;
    target.llyPinOrKan = null;

    // Removing the listeners drops the references to the fragment that the anonymous listeners
    // hold, and nulling the stored views ends this binding's own references to them.
    ibClassDaohangView.setOnClickListener(null);
    ibClassDaohangView = null;
    tvAllClassView.setOnClickListener(null);
    tvAllClassView = null;
  }
}
