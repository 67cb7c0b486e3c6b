/*
 * Shows the rows from HttpUtils.getIncomeByPage page by page, 10 to a page, and loads the next
 * page when the list is scrolled to its end. init builds the adapter over incomeList and registers
 * the load-more listener. initData fetches the page that page names and adds its rows. The shared
 * page counter ties the two together: the listener raises it before calling initData, and the size
 * of each response decides whether loading stops or goes on.
 */
package com.garvario.study.activity.mySelf.managerfragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.mySelf.adapter.EquityAdapter;
import com.garvario.study.activity.mySelf.bean.MyIncomeListBean;
import com.garvario.study.base.BaseFragment;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.ArrayList;
import java.util.List;

public class EquityRecodeFragment extends BaseFragment {

    @BindView(R.id.rcl_equity)
    RecyclerView rclEquity;
    private EquityAdapter adapter;
    private List<MyIncomeListBean.ItemsEntity> incomeList;
    private String token;
    /**
     * 1-based page number sent with each request; only the load-more listener raises it.
     */
    private int page = 1;

    @Override
    public void init(View view) {

        token = ShareRrefenceHelp.getString(getContext(), "token", "");
        incomeList = new ArrayList<>();
        adapter = new EquityAdapter(R.layout.recycle_equity_item, incomeList);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rclEquity.setLayoutManager(manager);
        rclEquity.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // If fewer than 10 rows are loaded, the first page was already the last, so no
                // further page is requested. For example, 10 rows after page 1 move page to 2 and
                // send a new request, while 7 rows send nothing.
                if (incomeList != null && incomeList.size() >= 10) {
                    page++;
                    initData();
                    adapter.notifyDataSetChanged();
                }
            }
        },rclEquity);

    }

    @Override
    public void initData() {
        HttpUtils.getIncomeByPage(page, 10, token, new RequestBack<MyIncomeListBean>() {
            @Override
            public void success(MyIncomeListBean bean) {
                if (bean.getItems() != null) {
                    for (MyIncomeListBean.ItemsEntity itemsEntity : bean.getItems()) {
                        // addData appends after the rows of earlier pages instead of replacing
                        // them, so the list grows by one page per successful request.
                        adapter.addData(itemsEntity);
                    }
                    adapter.notifyDataSetChanged();

                    // A page of fewer than 10 is the last one. loadMoreEnd stops further load-more
                    // calls; a full page lets the next load-more ask for the page after it.
                    if (bean.getItems().size() < 10) {
                        Log.e("size==", "success: ---------->" + bean.getItems().size());
                        adapter.loadMoreEnd(false);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // A response with no item list only finishes the current load-more, so the
                    // next scroll to the end can fire it again.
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
        return R.layout.fragment_equity_recode;
    }

}
