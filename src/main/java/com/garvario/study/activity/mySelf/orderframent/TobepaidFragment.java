/*
 * Shows the user's orders fetched with status argument 2, as a paged list with pull-to-refresh and
 * pull-up loading. Tapping a row opens the order detail screen. init sets up the token, the
 * adapter over orderList and all listeners. initData fetches the page held in page and appends it.
 * Refresh resets page to 1 and clears the list first, load-more raises page, and a failed later
 * page lowers it again in the callback.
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

/**
 * 待付款
 */

public class TobepaidFragment extends BaseFragment {
    @BindView(R.id.rcl_tobepaid)
    RecyclerView rclTobepaid;
    @BindView(R.id.srl_toBePaid)
    SmartRefreshLayout srlToBePaid;
    Unbinder unbinder;
    Unbinder unbinder1;
    /**
     * Read from shared preferences in init, with an empty default, and passed with every request.
     */
    private String token;
    private MyOrderAdapter adapter;
    /**
     * Backing rows for the adapter. Click positions index into it directly, so it must keep the
     * same order as the displayed rows.
     */
    private List<MyOrderListBean.ItemsEntity> orderList;
    /**
     * Next page to request, starting at 1. It is shared by the refresh and load-more listeners and
     * the error callback.
     */
    private int page = 1;

    @Override
    public void init(View view) {
        token = ShareRrefenceHelp.getString(getContext(), "token", "");

        orderList = new ArrayList<>();
        adapter = new MyOrderAdapter(R.layout.recycle_my_order_item, orderList);

        // Shown by the adapter in place of rows whenever orderList is empty, including right after
        // a refresh clears it.
        View emptyView = getLayoutInflater().inflate(R.layout.order_the_null, null);
        // MATCH_PARENT makes the empty placeholder fill the list area.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyView);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rclTobepaid.setLayoutManager(manager);
        rclTobepaid.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                //跳转至订单详情页
                Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                // Copies the tapped order's fields into extras under fixed keys. Two keys use a
                // lowercase "orderdetails_" prefix, and a receiver must match these spellings
                // exactly.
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
        srlToBePaid.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 plus a cleared list is what lets the appending callback rebuild the list
                // from scratch. Skipping the clear would show the first page twice.
                page = 1;
                orderList.clear();
                adapter.notifyDataSetChanged();
                initData();
                // The refresh spinner stops after one second regardless of the request outcome.
                srlToBePaid.finishRefresh(1000);
            }
        });
        srlToBePaid.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (orderList != null) {
                    // Load-more fires only when at least one row exists. Example: with 20 rows on
                    // screen, page moves from 1 to 2 and page 2 is fetched and appended below.
                    if (orderList.size() > 0) {
                        page++;
                        initData();
                        // The indicator is dismissed two seconds later on a timer, not by the
                        // callback.
                        srlToBePaid.finishLoadmore(2000);
                    }

                }
            }
        });
    }

    @Override
    public void initData() {
        // Page size is 20, and the third argument is fixed at 2 for this list. Results are
        // appended, never replacing earlier rows.
        HttpUtils.getMyOrderList("", "", 2, page, 20, token, new RequestBack<MyOrderListBean>() {
            @Override
            public void success(MyOrderListBean bean) {
                // Items are appended in the order the server returned them.
                for (MyOrderListBean.ItemsEntity itemsEntity : bean.getItems()) {
                    orderList.add(itemsEntity);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String s) {
                // A failed load-more is asked for again by the next one.
                if (page > 1) {
                    // Page 1 is never lowered, so a failed refresh simply leaves an empty list at
                    // page 1.
                    page--;
                }
                showShortToast(s);
            }
        });
    }

    @Override
    public int getContentViewId() {
        // This layout must hold rcl_tobepaid and srl_toBePaid, or the required view bindings fail.
        return R.layout.fragment_tobepaid;
    }
}
