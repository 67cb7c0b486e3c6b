/*
 * Shows a class's score and its comment list. init reads the class id and token and sets up the
 * list adapter. initData requests the score and a page of 20 comments, and a PingLunEventBus event
 * clears the list and requests both again. The comments live in pinglunList, which the adapter
 * also displays, so each successful page is appended there and then the adapter is refreshed.
 */
package com.garvario.study.activity.homePage.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.garvario.study.R;
import com.garvario.study.activity.homePage.bean.ClassByIdBean;
import com.garvario.study.activity.studyCenter.adapter.ClassPingLunAdapter;
import com.garvario.study.activity.studyCenter.bean.ClassPingLunListBean;
import com.garvario.study.base.BaseFragment;
import com.garvario.study.eventbus.PingLunEventBus;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.myview.RatingStarBar;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassDetailsPinglunFragment extends BaseFragment{
  @BindView(R.id.small_ratingbar)
  RatingStarBar smallRatingbar;
  @BindView(R.id.rcy_pinglun)
  RecyclerView rcyPinglun;
  Unbinder unbinder,unbinder1,unbinder2;
  @BindView(R.id.tv_pingfen)
  TextView tvPingfen;
  @BindView(R.id.tv_total_ping)
  TextView tvTotalPing;

  private String class_id, token;
  private List<ClassPingLunListBean.ItemsEntity> pinglunList;
  private ClassPingLunAdapter adapter;

  int page = 1;

  @Override
  public void init(View view) {
    // class_id must be a UUID string, since both requests parse it with UUID.fromString, which
    // throws on any other text.
    class_id = getActivity().getIntent().getStringExtra("class_id");
    token = ShareRrefenceHelp.getString(getContext(), "token", "");

    pinglunList = new ArrayList<>();
    adapter = new ClassPingLunAdapter(getContext(), pinglunList);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    rcyPinglun.setLayoutManager(linearLayoutManager);
    rcyPinglun.setAdapter(adapter);
    // The check avoids EventBus's exception on registering the same subscriber twice.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  /**
   * Delivered on the main thread. Each event reloads the score and the comments from page 1.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(PingLunEventBus event) {
    // Success appends to the list, so clearing it first keeps a reload from showing each comment
    // twice.
    pinglunList.clear();
    page = 1;
    initData();
  }

  @Override
  public void initData() {
    getClassScore();
    HttpUtils.getClassPinglunById(UUID.fromString(class_id), page, 20, token, new RequestBack<ClassPingLunListBean>() {
      @Override
      public void success(ClassPingLunListBean classPingLunListBean) {
        // The total label is set inside the loop, so a page with no items leaves the previous text
        // in place.
        for (ClassPingLunListBean.ItemsEntity item : classPingLunListBean.getItems()) {
          Log.e("分页获取课程评论", "success:-------------> " + item.getComment());
          pinglunList.add(item);
          tvTotalPing.setText("共" + classPingLunListBean.getTotal() + "条评论");
        }
        adapter.notifyDataSetChanged();
      }

      @Override
      public void error(String str) {
        showShortToast(str);
      }
    });
  }

  private void getClassScore() {
    HttpUtils.getClassById(UUID.fromString(class_id), token, new RequestBack<ClassByIdBean>() {
      @Override
      public void success(ClassByIdBean classByIdBean) {
        // The score is divided by ten for both the label and the stars: 45 becomes the text 4.5
        // and 4.5 stars, and 40 shows as 4.0.
        int score = classByIdBean.getKeScore();
        tvPingfen.setText(score / 10.0 + "");
        smallRatingbar.setStarMark(score / 10.0f);
      }

      @Override
      public void error(String str) {
        showShortToast(str);
      }
    });
  }

  @Override
  public int getContentViewId() {
    return R.layout.fragment_class_details_pinglun;
  }

}
