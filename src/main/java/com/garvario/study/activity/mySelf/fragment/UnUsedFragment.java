/*
 * Lists the coupons that HttpUtils.getMyCouponList returns for status argument 0 and opens a
 * detail screen for the one tapped. init reads the stored token and sets up the RecyclerView,
 * adapter, empty placeholder and click listener. initData then asks for the first page and appends
 * it to couponList. Both the adapter and the click handler read couponList, so a tapped position
 * points at the coupon shown in that row.
 */
package com.garvario.study.activity.mySelf.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.mySelf.MyCouponDetailsActivity;
import com.garvario.study.activity.mySelf.bean.MyCouponBean;
import com.garvario.study.adapter.MyCouponAdapter;
import com.garvario.study.base.BaseFragment;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.ArrayList;
import java.util.List;

public class UnUsedFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.rcl_unused)
    RecyclerView rclUnused;
    Unbinder unbinder;
    private String token;
    /**
     * Nothing here changes page, so only the first 20 coupons are requested.
     */
    private int page = 1;
    private List<MyCouponBean> couponList;
    private MyCouponAdapter adapter;

    @Override
    public void init(View view) {
        token = ShareRrefenceHelp.getString(getActivity(), "token", "");
        initRecycle();
    }

    /**
     * Has to run before initData, whose callback writes into couponList and refreshes adapter.
     */
    private void initRecycle() {
        couponList = new ArrayList<>();
        adapter = new MyCouponAdapter(R.layout.recycle_coupon_item, couponList);

        // Inflated without a parent, so its size comes only from the MATCH_PARENT params below,
        // which let it fill the list while there are no coupons.
        View view = getLayoutInflater().inflate(R.layout.youhuijuan_the_null, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(view);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rclUnused.setLayoutManager(manager);
        rclUnused.setAdapter(adapter);

        // Taps on rows go to this fragment's onItemClick.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        HttpUtils.getMyCouponList(0, page, 20, token, new RequestBack<List<MyCouponBean>>() {
            @Override
            public void success(List<MyCouponBean> list) {
                // Appending keeps list positions lined up with the rows drawn, which onItemClick
                // depends on.
                couponList.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String s) {
                showShortToast(s);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), MyCouponDetailsActivity.class);
        intent.putExtra("shop_id", couponList.get(position).getShopId());
        intent.putExtra("coupon_pic", couponList.get(position).getShopLog());
        intent.putExtra("coupon_shopName", couponList.get(position).getShopName());
        intent.putExtra("coupon_man", couponList.get(position).getOverPrice());
        intent.putExtra("coupon_jian", couponList.get(position).getCouponPrice());
        intent.putExtra("coupon_time", couponList.get(position).getOutTime());
        startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_un_used;
    }

}
