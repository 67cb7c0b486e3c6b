/*
 * Shows the user's purchased courses as a paged list with pull-to-refresh and load-more. init()
 * sets the title, reads the token from stored preferences and wires up the list. initData()
 * fetches page `page` with 20 rows and appends them through the adapter, which shares its backing
 * list yigouClassList with the click handler. Refresh clears the list and restarts at page 1,
 * while load-more advances the page. Tapping a row's remind view opens SetRemindActivity for that
 * course.
 */
package com.garvario.study.activity.studyCenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.studyCenter.adapter.MoreYigouClassAdapter;
import com.garvario.study.activity.studyCenter.bean.YiGouClassByPageBeanListBean;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class YigouClassMoreActivity extends BaseActivity {

    @BindView(R.id.rcl_more_yigou)
    RecyclerView rclMoreYigou;
    @BindView(R.id.srl_moreYiGou)
    SmartRefreshLayout srlMoreYiGou;
    /**
     * This is the backing list handed to the adapter. The adapter's addData appends into this same
     * list, so the child-click handler can index it by row position.
     */
    private List<YiGouClassByPageBeanListBean.ItemsEntity> yigouClassList;
    private String token;
    private MoreYigouClassAdapter adapter;
    /**
     * This is the 1-based page number sent with each request. Refresh resets it, load-more raises
     * it, and a failed request lowers it.
     */
    private int page = 1;

    @Override
    protected int setLayout() {
        return R.layout.activity_yigou_class_more;
    }

    @Override
    protected void init() {
        setTitleName("已购课程");
        // The token is read once here, and every later request keeps using this value.
        token = ShareRrefenceHelp.getString(this, "token", "");
        initRecycle();
    }

    private void initRecycle() {
        yigouClassList = new ArrayList<>();
        adapter = new MoreYigouClassAdapter(R.layout.recycle_yigou_class_item, yigouClassList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rclMoreYigou.setLayoutManager(linearLayoutManager);
        rclMoreYigou.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_remind:
                        Intent remindIntent = new Intent(YigouClassMoreActivity.this, SetRemindActivity.class);
                        // Passes the tapped course's id under the key yigouClassId for the
                        // reminder screen to read.
                        remindIntent.putExtra("yigouClassId", yigouClassList.get(position).getId());
                        YigouClassMoreActivity.this.startActivity(remindIntent);
                        break;
                }
            }
        });

        srlMoreYiGou.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared and the adapter notified before page 1 is requested again,
                // so stale rows are gone while the request is out. Load-more is re-enabled in case
                // an empty list had switched it off.
                yigouClassList.clear();
                adapter.notifyDataSetChanged();
                srlMoreYiGou.setEnableLoadmore(true);
                page = 1;
                initData();
                // The refresh animation closes after a fixed 2000 ms, not when the response
                // arrives.
                srlMoreYiGou.finishRefresh(2000);
            }
        });
        srlMoreYiGou.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // With no rows loaded, load-more is switched off and its pull ends. onRefresh turns
                // it back on.
                if (yigouClassList == null || yigouClassList.size() <= 0) {
                    srlMoreYiGou.setEnableLoadmore(false);
                    srlMoreYiGou.finishLoadmore(0);
                } else {
                    // page is raised before the request and lowered again if the request fails,
                    // so the next pull asks for the same page.
                    page++;
                    initData();
                    // As with refresh, the load-more spinner ends after a fixed 1000 ms whatever
                    // the response.
                    srlMoreYiGou.finishLoadmore(1000);
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Requests 20 rows per page and appends them on success. For example, after full responses
        // for pages 1 and 2, the list holds 40 rows.
        HttpUtils.getYiGouByPage(page, 20, token, new RequestBack<YiGouClassByPageBeanListBean>() {
            @Override
            public void success(YiGouClassByPageBeanListBean yiGouClassByPageBeanListBean) {
                adapter.addData(yiGouClassByPageBeanListBean.getItems());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String errorMsg) {
                // The guard keeps page at 1 or more. A failed page-1 request leaves it at 1, and a
                // failed page-3 request drops it back to 2.
                if (page > 1) {
                    page--;
                }
                showShortToast(errorMsg);
            }
        });
    }
}
