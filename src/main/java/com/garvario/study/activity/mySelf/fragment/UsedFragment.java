/*
 * Shows, as a vertical list, the coupons that HttpUtils.getMyCouponList returns for status
 * argument 1 and the stored token, with a full-size placeholder when there are none. init builds
 * the list, adapter and empty view. initData then asks for one page and appends it, so init has to
 * run first or the callback would meet null fields.
 */
package com.garvario.study.activity.mySelf.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.Unbinder;

import com.garvario.study.R;
import com.garvario.study.activity.mySelf.bean.MyCouponBean;
import com.garvario.study.adapter.MyCouponAdapter;
import com.garvario.study.base.BaseFragment;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.ArrayList;
import java.util.List;

public class UsedFragment extends BaseFragment {

    @BindView(R.id.rcl_used)
    RecyclerView rclUsed;
    Unbinder unbinder;
    private List<MyCouponBean> couponList;
    private MyCouponAdapter adapter;
    private String token;
    /**
     * Nothing here changes page, so only the first 20 coupons are requested.
     */
    private int page = 1;

    @Override
    public void init(View view) {
        token = ShareRrefenceHelp.getString(getContext(), "token", "");

        couponList = new ArrayList<>();
        adapter = new MyCouponAdapter(R.layout.recycle_coupon_item,couponList);

        // With a null parent the layout's own size attributes are lost; the MATCH_PARENT params
        // make the placeholder fill the list area whenever the adapter is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.youhuijuan_the_null, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyView);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rclUsed.setLayoutManager(manager);
        rclUsed.setAdapter(adapter);

    }

    @Override
    public void initData() {
        HttpUtils.getMyCouponList(1, page, 20, token, new RequestBack<List<MyCouponBean>>() {
            @Override
            public void success(List<MyCouponBean> list) {
                // couponList backs the adapter, so the rows are appended after any already present
                // and then redrawn.
                couponList.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String s) {
                // A failure leaves the list unchanged and only shows its message as a short toast.
                showShortToast(s);
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_used;
    }

}
