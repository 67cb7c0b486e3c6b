/*
 * Shows the user's orders as a paged list with pull-to-refresh and pull-up loading, and opens a
 * detail screen for a tapped order. init reads the saved token and builds the list. initData
 * fetches one page of 20 orders for the current page number and appends it to orderList. Refresh
 * resets to page 1 and clears the list before fetching, and pull-up fetches the next page. The
 * page counter is shared by both listeners and by the request callback, which steps it back when a
 * later page fails.
 */
package com.garvario.study.activity.mySelf.orderframent;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.mySelf.OrderDetailsActivity;
import com.garvario.study.activity.mySelf.bean.MyOrderListBean;
import com.garvario.study.adapter.MyOrderAdapter;
import com.garvario.study.base.BaseFragment;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AllOrderFragment extends BaseFragment {

    @BindView(R.id.rcl_all_order)
    RecyclerView rclAllOrder;
    @BindView(R.id.srl_allOrder)
    SmartRefreshLayout srlAllOrder;
    /**
     * Read once in init from shared preferences, with an empty default, and sent with every page
     * request.
     */
    private String token;
    private MyOrderAdapter adapter;
    /**
     * Rows shown by the adapter, and click positions index straight into it. Pages are only
     * appended, so row i is the i-th order received since the last refresh.
     */
    private List<MyOrderListBean.ItemsEntity> orderList;
    /**
     * Page number for the next request, starting at 1. Load-more raises it, refresh resets it, and
     * a failed later page lowers it again.
     */
    private int page = 1;
    private boolean isErr = false;

    @Override
    public void init(View view) {
        token = ShareRrefenceHelp.getString(getContext(), "token", "");
        initRecycle();
    }

    /**
     * Uses rclAllOrder and srlAllOrder, so it can only run once those views are bound. It wires
     * the adapter, the empty placeholder, item clicks and both pull gestures.
     */
    private void initRecycle() {
        orderList = new ArrayList<>();
        adapter = new MyOrderAdapter(R.layout.recycle_my_order_item, orderList);
        // MATCH_PARENT in both directions makes the empty placeholder fill the whole list area.
        View emptyView = getLayoutInflater().inflate(R.layout.order_the_null, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyView);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rclAllOrder.setLayoutManager(manager);
        rclAllOrder.setAdapter(adapter);
        // Rows scale in on every bind, not just the first time a row appears, because isFirstOnly
        // is turned off on the next line.
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);//动画
        adapter.isFirstOnly(false);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Each field of the tapped order goes into an extra under a fixed string key. A
                // receiver must use these exact spellings, including the lowercase "orderdetails_"
                // prefix on the last two keys.
                Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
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
                intent.putExtra("orderdetails_shopPhone", orderList.get(i).getShopPhone());
                startActivity(intent);
            }
        });
        srlAllOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the screen at once, so the
                // placeholder shows until page 1 arrives. Without the clear, the appended page 1
                // would duplicate the old rows.
                page = 1;
                orderList.clear();
                adapter.notifyDataSetChanged();
                initData();
                // The spinner closes after a fixed one-second delay, whenever or whether the
                // request answers.
                srlAllOrder.finishRefresh(1000);
            }
        });
        srlAllOrder.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (orderList != null) {
                    // A further page is asked for only once something is listed, so with an empty
                    // list page stays 1. Example: after page 1 gave 20 rows, a pull-up sets page
                    // to 2 and requests page 2 with size 20.
                    if (orderList.size() > 0){
                        page++;
                        initData();
                        // Closes the load-more indicator after two seconds, whatever the response.
                        srlAllOrder.finishLoadmore(2000);

                    }

                }
            }
        });
    }

    @Override
    public void initData() {
        // Requests the current page with size 20, two empty leading arguments and a fixed -1 third
        // argument. The callback appends rather than replaces, so anyone starting over at page 1
        // must clear orderList first.
        HttpUtils.getMyOrderList("", "", -1, page, 20, token, new RequestBack<MyOrderListBean>() {
            @Override
            public void success(MyOrderListBean bean) {
                Log.e("size", "success: ------>" + bean.getItems().size());
                // Returned items are added in server order after the rows already shown.
                for (MyOrderListBean.ItemsEntity itemsEntity : bean.getItems()) {
                    orderList.add(itemsEntity);
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void error(String s) {
                // A failed load-more is asked for again by the next one.
                if (page > 1) {
                    // At page 1 nothing is undone, so a failed first load or refresh leaves page
                    // at 1 and the list empty.
                    page--;
                }
                showShortToast(s);
            }
        });
    }

    @Override
    public int getContentViewId() {
        // The inflated layout must contain the rcl_all_order and srl_allOrder views that the field
        // bindings look up.
        return R.layout.fragment_all_order;
    }
}
