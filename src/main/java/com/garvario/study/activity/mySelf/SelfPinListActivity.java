/*
 * Shows a paged list fetched with HttpUtils.getMyKeAssembleByPage, ten items per page, using the
 * token stored in preferences. init sets up the RecyclerView, the row clicks and the refresh
 * layout. Pull-to-refresh resets to page 1 and empties the list, load-more raises the page, and
 * both then call initData, which appends the response to selfPinList. The page field is the only
 * paging state: listeners move it before the request and the error callback moves it back. Tapping
 * a row opens AssembleDetailsActivity for that row.
 */
package com.garvario.study.activity.mySelf;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.mySelf.adapter.SelfPinListAdapter;
import com.garvario.study.activity.mySelf.bean.SelfPinListBean;
import com.garvario.study.activity.pintuanAndkanjia.AssembleDetailsActivity;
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

/**
 * @describe  我的拼团
 */
public class SelfPinListActivity extends BaseActivity{

    @BindView(R.id.rcl_selfPin)
    RecyclerView rclSelfPin;
    @BindView(R.id.srl_pinList)
    SmartRefreshLayout srlPinList;
    /**
     * Page sent with each request. It starts at 1, is reset to 1 on refresh, is raised by
     * load-more and is lowered by a failed request, never below 1.
     */
    private int page = 1;
    /**
     * Rows behind the adapter and the click handler. Only initData appends to it and only a
     * refresh empties it.
     */
    private List<SelfPinListBean.ItemsEntity> selfPinList;
    private LinearLayoutManager layoutManager;
    private SelfPinListAdapter adapter;
    private String token;

    @Override
    protected int setLayout() {
        return R.layout.activity_self_pin_list;
    }

    @Override
    protected void init() {
        setTitleName("我的拼团");
        // Read once here, with an empty default when nothing is stored, so every later request
        // reuses this value.
        token = ShareRrefenceHelp.getString(this,"token","");

        selfPinList = new ArrayList<>();
        // The adapter is built over selfPinList, and each change to that list is followed by
        // notifyDataSetChanged.
        adapter = new SelfPinListAdapter(R.layout.recycle_selfpin_list,selfPinList);
        layoutManager = new LinearLayoutManager(this);
        rclSelfPin.setLayoutManager(layoutManager);
        rclSelfPin.setAdapter(adapter);
        //item点击进入详情界面，传入learId和keCourseId
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes selfPinList directly, so the list must hold exactly the rows
                // the adapter shows.
                Intent intent = new Intent(SelfPinListActivity.this, AssembleDetailsActivity.class);
                intent.putExtra("learId",selfPinList.get(position).getId());
                intent.putExtra("keCourseId",selfPinList.get(position).getKeCourseId());
                startActivity(intent);
            }
        });

        srlPinList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                page = 1;
                // Emptying and redrawing before the request removes the old rows at once and keeps
                // page 1 from being appended after them.
                selfPinList.clear();
                adapter.notifyDataSetChanged();
                initData();
                // Finished with a 1000 ms delay right after the request starts, not from its
                // callbacks, so the indicator can close before or after the data arrives.
                srlPinList.finishRefresh(1000);
            }
        });
        srlPinList.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more only runs once something is loaded. On an empty list the page stays
                // unchanged and only the indicator is finished.
                if (selfPinList != null && selfPinList.size() > 0) {
                    page++;
                    initData();
                }
                srlPinList.finishLoadmore(1000);
            }
        });


    }

    @Override
    protected void initData() {
        // Results of the current page are appended to selfPinList and the whole list is redrawn.
        // On error a toast is shown, the list is left as it was, and a failed load-more page is
        // asked for again next time.
        HttpUtils.getMyKeAssembleByPage(page, 10, token, new RequestBack<SelfPinListBean>() {
            @Override
            public void success(SelfPinListBean result) {
                // Items go after the existing rows in response order, and nothing removes an item
                // that is already in the list.
                for (SelfPinListBean.ItemsEntity item : result.getItems()){
                    selfPinList.add(item);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String error) {
                // The guard keeps a failed first page at 1. A failed refresh leaves page 1, while
                // a failed step from 2 to 3 drops back to 2.
                if (page > 1) {
                    page--;
                }
                showShortToast(error);
            }
        });
    }
}
