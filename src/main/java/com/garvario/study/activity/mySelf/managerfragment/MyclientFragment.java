/*
 * Lists the rows from HttpUtils.getCustomByPage page by page, 10 to a page, and a button on each
 * row opens GiftCouponActivity for that row's user. init builds the adapter over customList and
 * registers a child-click listener and a load-more listener. initData fetches the page that page
 * names and adds its rows. The load-more listener raises page before calling initData, and the
 * size of each response decides whether more pages may be requested.
 */
package com.garvario.study.activity.mySelf.managerfragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.mySelf.GiftCouponActivity;
import com.garvario.study.activity.mySelf.adapter.MyCustomAdapter;
import com.garvario.study.activity.mySelf.bean.MyCustomListBean;
import com.garvario.study.base.BaseFragment;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.ArrayList;
import java.util.List;

public class MyclientFragment extends BaseFragment {

    @BindView(R.id.rcl_client)
    RecyclerView rclClient;
    private List<MyCustomListBean.ItemsEntity> customList;
    private MyCustomAdapter adapter;
    /**
     * 1-based page number sent with each request; only the load-more listener raises it.
     */
    private int page = 1;
    private String token;

    @Override
    public void init(View view) {

        token = ShareRrefenceHelp.getString(getContext(), "token", "");
        customList = new ArrayList<>();

        adapter = new MyCustomAdapter(R.layout.recycle_client_item, customList);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rclClient.setLayoutManager(manager);
        rclClient.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the view with id tv_client_coupon has an action; taps on any other child
                // view fall through the switch and do nothing.
                switch (view.getId()) {
                    case R.id.tv_client_coupon:
                        //发放优惠券
                        Intent intent = new Intent(getContext(), GiftCouponActivity.class);
                        // position indexes customList, the list the adapter was built on, so the
                        // id passed on belongs to the row that was tapped.
                        intent.putExtra("userId",customList.get(position).getCustomUserId());
                        startActivity(intent);
                        break;
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // If fewer than 10 rows are loaded, page 1 was already the last, so nothing more
                // is fetched. For example, with 10 rows loaded, page moves from 1 to 2 and page 2
                // is requested; with 6 rows nothing happens.
                if (customList != null && customList.size() >= 10) {
                    page++;
                    initData();
                    adapter.notifyDataSetChanged();
                }
            }
        },rclClient);

    }

    @Override
    public void initData() {
        HttpUtils.getCustomByPage(page, 10, token, new RequestBack<MyCustomListBean>() {
            @Override
            public void success(MyCustomListBean bean) {
                if (bean.getItems() != null) {
                    // addData appends after the rows already loaded, so each page extends the list
                    // instead of replacing it.
                    for (MyCustomListBean.ItemsEntity itemsEntity : bean.getItems()) {
                        adapter.addData(itemsEntity);
                    }
                    adapter.notifyDataSetChanged();
                    // Fewer than 10 rows marks the last page. loadMoreEnd stops further
                    // load-more calls; a full page lets the next load-more ask for the page after
                    // it.
                    if (bean.getItems().size() < 10) {
                        Log.e("size==", "success: ---------->" + bean.getItems().size());
                        adapter.loadMoreEnd(false);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // A response with no item list only finishes the current load-more, so another
                    // scroll to the end can try again.
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void error(String s) {

                showShortToast(s);
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_myclient;
    }

}
