/*
 * Lists classes fetched for the id passed in the activity's intent and opens a class's detail page
 * on tap. init reads the token and stored coordinates from preferences, takes the id from the
 * intent and wires the adapter. initData requests page 1 of up to 20 classes within range 5 of
 * those coordinates and appends them. The tap handler copies the tapped class's fields into intent
 * extras for ClassDetailsActivity.
 */
package com.garvario.study.activity.homePage.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.homePage.ClassDetailsActivity;
import com.garvario.study.activity.studyCenter.bean.MyClassBean;
import com.garvario.study.adapter.JiGouClassAdapter;
import com.garvario.study.base.BaseFragment;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ClassJieShaoFragment extends BaseFragment {
  @BindView(R.id.rcl_jigou_class)
  RecyclerView rclJigouClass;
  Unbinder unbinder;


  private String lat, lon, token,id;
  private int page = 1,range=5;
  private List<MyClassBean> jigouClassList;
  private JiGouClassAdapter adapter;

  @Override
  public void init(View view) {
    token = ShareRrefenceHelp.getString(getContext(), "token", "");
    lon = ShareRrefenceHelp.getString(getContext(), "lon", "");
    lat = ShareRrefenceHelp.getString(getContext(), "lat", "");
    // id must be a UUID string, since initData parses it with UUID.fromString, which throws
    // otherwise.
    id = getActivity().getIntent().getStringExtra("id");

    jigouClassList = new ArrayList<>();
    adapter = new JiGouClassAdapter(R.layout.recycle_my_collection_item, jigouClassList);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    rclJigouClass.setLayoutManager(linearLayoutManager);
    rclJigouClass.setAdapter(adapter);
    // Reads jigouClassList by position, so it relies on that list being the one the adapter shows
    // and addData fills.
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), ClassDetailsActivity.class);
        intent.putExtra("class_bg", jigouClassList.get(position).getImage());
        intent.putExtra("class_title", jigouClassList.get(position).getName());
        intent.putExtra("class_id", jigouClassList.get(position).getId());
        intent.putExtra("class_price", jigouClassList.get(position).getPrice());
        intent.putExtra("class_price_shiting", jigouClassList.get(position).getAuditionPrice());
        intent.putExtra("class_phone", jigouClassList.get(position).getShopPhone());
        intent.putExtra("shop_name", jigouClassList.get(position).getShopName());
        intent.putExtra("class_isAudition", jigouClassList.get(position).getIsAudition());
        intent.putExtra("class_image1", jigouClassList.get(position).getImage1());
        intent.putExtra("class_image2", jigouClassList.get(position).getImage2());
        intent.putExtra("class_image3", jigouClassList.get(position).getImage3());
        startActivity(intent);
      }
    });
  }

  @Override
  public void initData() {
    // Apart from the id, coordinates, range 5, page 1 and page size 20, every other filter is
    // passed as 0 or an empty string.
    HttpUtils.getClassList(UUID.fromString(id), lon, lat, range, 0, "", "", "", "", page, 20, token, new RequestBack<List<MyClassBean>>() {
      @Override
      public void success(List<MyClassBean> data) {
        adapter.addData(data);
        adapter.notifyDataSetChanged();
      }

      // A failed request is dropped silently: the list keeps its items and no message appears.
      @Override
      public void error(String str) {

      }
    });
  }

  @Override
  public int getContentViewId() {
    return R.layout.fragment_class_jie_shao;
  }

}
