/*
 * Lists the user's orders from the server in pages of 20, with pull-to-refresh, load-more, and a
 * tap that opens a detail screen. init sets up the adapter, the empty view and the listeners
 * around one shared orderList. initData appends the current page into that same list, so a refresh
 * must clear the list and reset page to 1 before it fetches. The adapter and the click handler
 * both read orderList by position, so the list must stay in step with what the adapter shows.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TransactionSuccessFragment extends BaseFragment {
    @BindView(R.id.rcl_trans_success)
    RecyclerView rclTransSuccess;
    @BindView(R.id.srl_success)
    SmartRefreshLayout srlSuccess;
    Unbinder unbinder;
    Unbinder unbinder1;
    private MyOrderAdapter adapter;
    private String token;
    /**
     * Backing list shared with the adapter by reference. initData appends to it and a refresh
     * clears it.
     */
    private List<MyOrderListBean.ItemsEntity> orderList;
    /**
     * Page number sent with each request, starting at 1. Load-more raises it and a failed load
     * lowers it again.
     */
    private int page = 1;

    @Override
    public void init(View view) {
        // Token read from shared preferences, or an empty string when none is stored. It is passed
        // unchanged to every request.
        token = ShareRrefenceHelp.getString(getContext(), "token", "");
        orderList = new ArrayList<>();
        adapter = new MyOrderAdapter(R.layout.recycle_my_order_item, orderList);
        // The view is inflated without a parent, so its layout params are set by hand to fill the
        // list area when there are no orders.
        View emptyView = getLayoutInflater().inflate(R.layout.order_the_null, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rclTransSuccess.setLayoutManager(manager);
        rclTransSuccess.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Position i indexes orderList directly, so the list must match the adapter's
                // data. Each field goes to the detail screen as a named extra.
                Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                //店铺名称
                intent.putExtra("orderDetails_shopName", orderList.get(i).getShopName());
                //订单状态
                intent.putExtra("orderDetails_payStatus", orderList.get(i).getTradeState());
                //图片
                intent.putExtra("orderDetails_image", orderList.get(i).getImage());
                //标题
                intent.putExtra("orderDetails_title", orderList.get(i).getName());
                //课时
                intent.putExtra("orderDetails_studyTime", orderList.get(i).getTimeInterval());
                //班级
                intent.putExtra("orderDetails_classZhi", orderList.get(i).getClassZhi());
                //原价
                intent.putExtra("orderDetails_price", orderList.get(i).getOriginalMoney());
                //优惠卷
                intent.putExtra("orderDetails_couponPrice", orderList.get(i).getCouponPrice());
                //实付款
                intent.putExtra("orderDetails_money", orderList.get(i).getMoney());
                //订单编号
                Log.e("订单编号", "onItemClick: ------------>" + orderList.get(i).getOrderNum());
                intent.putExtra("orderDetails_orderNum", orderList.get(i).getOrderNum());
                //创建时间
                intent.putExtra("orderDetails_createTime", orderList.get(i).getCreateTime());
                //支付方式
                intent.putExtra("orderDetails_payType", orderList.get(i).getPayType());
                //支付时间
                intent.putExtra("orderDetails_payTime", orderList.get(i).getOkTime());

                //第三方订单号
                intent.putExtra("orderDetails_OrderNumThree", orderList.get(i).getOrderNumThree());

                //是否为试听转正课程订单
                intent.putExtra("orderdetails_isOrderAudition", orderList.get(i).getIsOrderAudition());

                //商家电话
                intent.putExtra("orderdetails_shopPhone",orderList.get(i).getShopPhone());
                startActivity(intent);
            }
        });
        srlSuccess.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to page 1 and empties the list before fetching, because success appends
                // rather than replaces. Without the clear, the first page would be shown twice.
                page = 1;
                orderList.clear();
                adapter.notifyDataSetChanged();
                initData();
                // Ends the refresh animation after a fixed 1000 ms, not when the request returns.
                srlSuccess.finishRefresh(1000);
            }
        });
        srlSuccess.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more runs only when at least one order is shown. On an empty list nothing
                // is fetched and finishLoadmore is not called.
                if (orderList != null && orderList.size() > 0) {
                    // Example: with pages 1 and 2 loaded, page becomes 3 and up to 20 more items
                    // are appended after the first 40.
                    page++;
                    initData();
                    srlSuccess.finishLoadmore(2000);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Sends two empty strings, the fixed value 3, the current page, a page size of 20, and the
        // token.
        HttpUtils.getMyOrderList("", "", 3, page, 20, token, new RequestBack<MyOrderListBean>() {

            @Override
            public void success(MyOrderListBean bean) {
                // Items are added after whatever the list already holds, so pages build up in the
                // order their responses arrive.
                for (MyOrderListBean.ItemsEntity entity : bean.getItems()) {
                    orderList.add(entity);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String s) {
                // A toast is shown, and a failed load-more is asked for again by the next one.
                if (page > 1) {
                    // Example: if fetching page 3 fails, page goes back to 2 and the next
                    // load-more asks for 3 again. Page 1 is never lowered.
                    page--;
                }
                showShortToast(s);
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_transaction_success;
    }

}
