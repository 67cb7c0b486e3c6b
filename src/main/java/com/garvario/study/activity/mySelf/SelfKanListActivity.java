/*
 * Lists the user's SelfKan entries page by page in a RecyclerView inside a SmartRefreshLayout, and
 * opens BargainActivity for a tapped entry. The page and selfKanList fields are shared state.
 * Pull-to-refresh resets page to 1, empties the list and refetches; load-more increments page and
 * fetches. initData appends each successful response and redraws. init must run before initData,
 * since initData writes into the list and adapter that initRecycle creates.
 */
package com.garvario.study.activity.mySelf;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.mySelf.adapter.SelfKanListAdapter;
import com.garvario.study.activity.mySelf.bean.SelfKanListBean;
import com.garvario.study.activity.pintuanAndkanjia.BargainActivity;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.Config;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.garvario.study.wxapi.WechatShareManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class SelfKanListActivity extends BaseActivity {

    @BindView(R.id.rcl_selfKan)
    RecyclerView rclSelfKan;
    @BindView(R.id.srl_kanList)
    SmartRefreshLayout srlKanList;
    private SelfKanListAdapter adapter;
    private List<SelfKanListBean.ItemsEntity> selfKanList;
    private String token;
    private WechatShareManager mShareManager;
    /**
     * One-based page number for the next request; only the refresh and load-more listeners and the
     * error branch change it.
     */
    private int page = 1;

    @Override
    protected int setLayout() {
        return R.layout.activity_self_kan_list;
    }

    @Override
    protected void init() {
        setTitleName("我的砍价");
        token = ShareRrefenceHelp.getString(this, "token", "");
        mShareManager = WechatShareManager.getInstance(this);

        IWXAPI api = WXAPIFactory.createWXAPI(this, Config.WX_APPID);
        api.registerApp(Config.WX_APPID);

        initRecycle();
    }

    private void initRecycle() {
        selfKanList = new ArrayList<>();
        // Later changes all go through selfKanList followed by notifyDataSetChanged, and item
        // clicks read entries from the same list by position.
        adapter = new SelfKanListAdapter(R.layout.recycle_selfkan_list, selfKanList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rclSelfKan.setLayoutManager(manager);
        rclSelfKan.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SelfKanListActivity.this, BargainActivity.class);
                // Sends the tapped entry's id and bargain state, with myBargain set to 1.
                intent.putExtra("bargainId", selfKanList.get(position).getId());
                intent.putExtra("myBargain", 1);
                intent.putExtra("bargainState", selfKanList.get(position).getKeBargainState());
                startActivity(intent);
            }
        });
        srlKanList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Clearing before the request keeps old rows from staying on screen, and means a
                // failed refresh leaves the list empty.
                selfKanList.clear();
                adapter.notifyDataSetChanged();
                initData();
                // finishRefresh(1000) closes the refresh header after a fixed one-second delay,
                // whether or not the request has answered.
                srlKanList.finishRefresh(1000);
            }
        });
        srlKanList.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for nothing while the list is empty, so paging only starts after a
                // first page has arrived.
                if (selfKanList != null && selfKanList.size() > 0) {
                    // With one page loaded, page goes from 1 to 2 here; if that request fails,
                    // error sets it back to 1.
                    page++;
                    initData();
                }
                srlKanList.finishLoadmore(1000);
            }
        });
    }

    @Override
    protected void initData() {
        // Asks for page number page with 20 items per request; the callback reads page and
        // selfKanList when it runs, not as they were when the request was sent.
        HttpUtils.getMyKeBargainByPage(page, 20, token, new RequestBack<SelfKanListBean>() {
            @Override
            public void success(SelfKanListBean bean) {
                // Items are appended after the existing rows in response order, so each page
                // extends the list rather than replacing it.
                for (SelfKanListBean.ItemsEntity entity : bean.getItems()) {
                    selfKanList.add(entity);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String msg) {
                // On error the list is left as it was, and a failed load-more page is asked for
                // again next time.
                if (page > 1) {
                    page--;
                }
                showShortToast(msg);
            }
        });
    }
}
