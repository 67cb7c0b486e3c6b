/*
 * Shows the rows from HttpUtils.getWithDrawByPage page by page, 10 to a page, and fetches the next
 * page when the list is scrolled to its end. init builds the adapter over withdrawList and
 * registers the load-more listener. initData requests the page that page names and adds its rows.
 * The listener raises page before calling initData, and the size of each response decides whether
 * further pages may be asked for.
 */
package com.garvario.study.activity.mySelf.managerfragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.mySelf.adapter.WithdrawAdapter;
import com.garvario.study.activity.mySelf.bean.MyWithDrawListBean;
import com.garvario.study.base.BaseFragment;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.ArrayList;
import java.util.List;

public class WithdrawFragment extends BaseFragment {

    @BindView(R.id.rcl_withdraw)
    RecyclerView rclWithdraw;
    private List<MyWithDrawListBean.ItemsEntity> withdrawList;
    private WithdrawAdapter adapter;
    private String token;
    /**
     * 1-based page number sent with each request; only the load-more listener raises it.
     */
    private int page = 1;

    @Override
    public void init(View view) {

        token = ShareRrefenceHelp.getString(getContext(), "token", "");
        withdrawList = new ArrayList<>();
        adapter = new WithdrawAdapter(R.layout.recycle_withdraw_item, withdrawList);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rclWithdraw.setLayoutManager(manager);
        rclWithdraw.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // If fewer than 10 rows are loaded, page 1 was already the last, so no next page
                // is asked for. For example, 10 rows move page to 2 and trigger a request, while 3
                // rows trigger nothing.
                if (withdrawList != null && withdrawList.size() >= 10) {
                    page++;
                    initData();
                    adapter.notifyDataSetChanged();
                }
            }
        },rclWithdraw);

    }

    @Override
    public void initData() {
        HttpUtils.getWithDrawByPage(page, 10, token, new RequestBack<MyWithDrawListBean>() {
            @Override
            public void success(MyWithDrawListBean bean) {
                if (bean.getItems() != null) {
                    for (MyWithDrawListBean.ItemsEntity itemsEntity : bean.getItems()) {
                        // addData appends after the rows of earlier pages, so the list grows by
                        // one page per successful response.
                        adapter.addData(itemsEntity);
                    }
                   adapter.notifyDataSetChanged();
                    // A page of fewer than 10 is the last. loadMoreEnd stops further load-more
                    // calls; a full page lets the next load-more ask for the page after it.
                    if (bean.getItems().size() < 10) {
                        Log.e("size==", "success: ---------->" + bean.getItems().size());
                        adapter.loadMoreEnd(false);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // A response with no item list only finishes the current load-more, so it can
                    // fire again on the next scroll to the end.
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
        return R.layout.fragment_withdraw;
    }

}
