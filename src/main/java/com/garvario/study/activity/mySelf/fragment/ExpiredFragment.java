/*
 * Shows, as a vertical list, the coupons that HttpUtils.getMyCouponList returns for status
 * argument 2 and the stored token, with a full-size placeholder when there are none. init reads
 * the token and builds the list, adapter and empty view. initData then asks for one page and
 * appends the rows, so init has to run first or the callback would find couponList and adapter
 * still null.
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

public class ExpiredFragment extends BaseFragment {

    @BindView(R.id.rcl_expired)
    RecyclerView rclExpired;
    Unbinder unbinder;
    private List<MyCouponBean> couponList;
    private MyCouponAdapter adapter;
    private String token;
    /**
     * Nothing here changes page, so only the first 20 coupons are ever requested.
     */
    private int page = 1;

    @Override
    public void init(View view) {
        token = ShareRrefenceHelp.getString(getContext(), "token", "");

        couponList = new ArrayList<>();
        adapter = new MyCouponAdapter(R.layout.recycle_coupon_item,couponList);

        // Inflating with a null parent drops the layout's own size attributes; the MATCH_PARENT
        // params set next let the placeholder fill the list area while the adapter has no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.youhuijuan_the_null, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyView);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rclExpired.setLayoutManager(manager);
        rclExpired.setAdapter(adapter);

    }

    @Override
    public void initData() {
        HttpUtils.getMyCouponList(2, page, 20, token, new RequestBack<List<MyCouponBean>>() {
            @Override
            public void success(List<MyCouponBean> list) {
                // couponList is the list handed to the adapter's constructor, so the new rows are
                // appended after any already shown and then redrawn.
                couponList.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String s) {
                // A failed request leaves the list as it was and only shows the message it got as
                // a short toast.
                showShortToast(s);
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_expired;
    }

}
