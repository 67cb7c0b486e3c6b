/*
 * Shows the user's orders fetched with status argument 0, as a list that pages through the
 * adapter's own load-more instead of a refresh layout. Tapping a row opens the order detail
 * screen. init builds the adapter and listeners. initData appends the current page and tells the
 * adapter whether more pages may follow. page only grows through load-more and is lowered only
 * when a later page fails, because this screen has no refresh.
 */
package com.garvario.study.activity.mySelf.orderframent;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.mySelf.OrderDetailsActivity;
import com.garvario.study.activity.mySelf.bean.MyOrderListBean;
import com.garvario.study.adapter.MyOrderAdapter;
import com.garvario.study.base.BaseFragment;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.ArrayList;
import java.util.List;

public class TransactionClosedFragment extends BaseFragment {
    @BindView(R.id.rcl_trans_close)
    RecyclerView rclTransClose;
    Unbinder unbinder;
    private String token;
    private MyOrderAdapter adapter;
    private List<MyOrderListBean.ItemsEntity> orderList;
    /**
     * Next page to fetch, starting at 1. With no refresh here, it only moves up on load-more and
     * down on a failed later page.
     */
    private int page = 1;

    @Override
    public void init(View view) {
        token = ShareRrefenceHelp.getString(getContext(), "token", "");

        orderList = new ArrayList<>();
        adapter = new MyOrderAdapter(R.layout.recycle_my_order_item, orderList);

        // Sized to fill the list so the placeholder covers the whole area when no orders are
        // listed.
        View emptyView = getLayoutInflater().inflate(R.layout.order_the_null, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyView);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rclTransClose.setLayoutManager(manager);
        rclTransClose.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                //跳转至订单详情页
                Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                // Puts the tapped order's fields into extras under fixed string keys. A receiver
                // must use the same spellings, including the lowercase "orderdetails_" prefix on
                // the last key.
                intent.putExtra("orderDetails_shopName", orderList.get(i).getShopName());
                intent.putExtra("orderDetails_payStatus", orderList.get(i).getTradeState());
                intent.putExtra("orderDetails_image", orderList.get(i).getImage());
                intent.putExtra("orderDetails_title", orderList.get(i).getName());
                intent.putExtra("orderDetails_studyTime", orderList.get(i).getTimeInterval());
                intent.putExtra("orderDetails_classZhi", orderList.get(i).getClassZhi());
                intent.putExtra("orderDetails_price", orderList.get(i).getOriginalMoney());
                intent.putExtra("orderDetails_couponPrice", orderList.get(i).getCouponPrice());
                intent.putExtra("orderDetails_money", orderList.get(i).getMoney());
                Log.e("订单编号", "onItemClick: ------------>" + orderList.get(i).getOrderNum());
                intent.putExtra("orderDetails_orderNum", orderList.get(i).getOrderNum());
                intent.putExtra("orderDetails_createTime", orderList.get(i).getCreateTime());
                intent.putExtra("orderDetails_payType", orderList.get(i).getPayType());
                intent.putExtra("orderDetails_payTime", orderList.get(i).getOkTime());
                intent.putExtra("orderDetails_OrderNumThree", orderList.get(i).getOrderNumThree());
                intent.putExtra("orderdetails_isOrderAudition", orderList.get(i).getIsOrderAudition());
                startActivity(intent);
            }
        });
        // The adapter calls this when rclTransClose is scrolled to its end. The callback's
        // loadMoreComplete, loadMoreEnd and loadMoreFail calls decide whether it can fire again.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (orderList != null) {
                    // Needs at least 10 rows before asking for more. Example: after 20 rows page
                    // goes to 2, but with 6 rows nothing is requested.
                    if (orderList.size() >= 10) {
                        page++;
                        initData();
                        // This refresh of the rows happens right away, before the request answers.
                        // The new items are shown by the notify in the success callback.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }, rclTransClose);
    }

    @Override
    public void initData() {
        // Fetches page `page` with size 20 and third argument 0, appending to the existing rows.
        HttpUtils.getMyOrderList("", "", 0, page, 20, token, new RequestBack<MyOrderListBean>() {
            @Override
            public void success(MyOrderListBean bean) {
                // A response without items changes neither the rows nor the load-more state.
                if (bean.getItems() != null) {
                    for (MyOrderListBean.ItemsEntity itemsEntity : bean.getItems()) {
                        orderList.add(itemsEntity);
                    }
                    adapter.notifyDataSetChanged();
                    // Fewer than 10 items is taken as the last page. Example: page 1 gives 20
                    // items, so loadMoreComplete lets loading continue. Page 2 gives 7 items, so
                    // loadMoreEnd(false) stops further requests and keeps the end view visible.
                    if (bean.getItems().size() < 10) {
                        Log.e("size==", "success: ---------->" + bean.getItems().size());
                        adapter.loadMoreEnd(false);
                    } else {
                        adapter.loadMoreComplete();
                    }
                }

            }

            @Override
            public void error(String s) {
                // A failed load-more is marked failed and its page asked for again by the next one.
                if (page > 1) {
                    page--;
                    // Marks the load-more as failed in the adapter. On page 1 there is no
                    // load-more in progress, so only the toast is shown.
                    adapter.loadMoreFail();
                }
                showShortToast(s);
            }
        });
    }

    @Override
    public int getContentViewId() {
        // This layout must contain rcl_trans_close for the list field to be bound.
        return R.layout.fragment_transaction_closed;
    }
}
