/*
 * Shows a paged, searchable list of group-buy courses and opens AssembleActivity for the course
 * whose time button is tapped. A single list backs the adapter: searches clear it and reset page
 * to 1, and load-more raises page and appends what the server returns. Each request carries the
 * search text, stored location, page number, a page size of 20 and the stored token.
 */
package com.garvario.study.activity.homePage;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.homePage.adapter.HomePinListAdapter;
import com.garvario.study.activity.homePage.bean.HomePinListBean;
import com.garvario.study.activity.pintuanAndkanjia.AssembleActivity;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class HomePinlistActivity extends BaseActivity {

    @BindView(R.id.et_searchPinClass)
    EditText etSearchPinClass;
    @BindView(R.id.rcl_homePinList)
    RecyclerView rclHomePinList;
    @BindView(R.id.iv_homePinSearch)
    ImageView ivHomePinSearch;
    @BindView(R.id.srl_homePin)
    SmartRefreshLayout srlHomePin;

    private HomePinListAdapter adapter;
    /**
     * The list handed to the adapter; rows are changed only through this list, each change
     * followed by notifyDataSetChanged.
     */
    private List<HomePinListBean> homePinList;
    private String token;
    /**
     * 1-based page index sent to the server; raised by load-more and reset to 1 by a search.
     */
    private int page = 1;
    private String lon;
    private String lat;

    @Override
    protected void init() {
        setTitleName("拼团课程");
        // Read once at start-up; a missing key falls back to the given default, and the values are
        // not reread for later requests.
        token = ShareRrefenceHelp.getString(this, "token", "");
        lon = ShareRrefenceHelp.getString(this, "lon", "");
        lat = ShareRrefenceHelp.getString(this, "lat", "");
        initRecycle();
    }

    private void initRecycle() {
        homePinList = new ArrayList<>();
        adapter = new HomePinListAdapter(R.layout.recycle_homepin_list, homePinList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rclHomePinList.setLayoutManager(manager);
        rclHomePinList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Only taps on the time view inside a row open a course; other child views in the
                // row are ignored.
                if (view.getId()==R.id.tvTime_homepinTime){
                    Intent intent = new Intent(getApplicationContext(), AssembleActivity.class);
                    // The course id of the tapped row travels to AssembleActivity under the
                    // "pinOrKanClassId" extra.
                    intent.putExtra("pinOrKanClassId", homePinList.get(i).getKeCourseId());
                    startActivity(intent);
                }
            }
        });
        // Pull-down refresh is off, so new rows come only from load-more or the search button.
        srlHomePin.setEnableRefresh(false);
        srlHomePin.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for the next page only once the list holds rows. While it is empty, no
                // request is made; the spinner closes and a toast is shown instead.
                if (homePinList != null && homePinList.size() > 0) {
                    page++;
                    initData();
                    // The footer closes after a fixed 1000 ms, whether or not the response has
                    // arrived by then.
                    srlHomePin.finishLoadmore(1000);
                } else {
                    srlHomePin.finishLoadmore(0);
                    showLongToast("我是有底线的");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The current search text is read at request time, so load-more keeps whatever is typed in
        // the box now.
        HttpUtils.getKeAssembleByPage(etSearchPinClass.getText().toString(), lon,
                lat, page, 20, token, new RequestBack<List<HomePinListBean>>() {
                    @Override
                    public void success(List<HomePinListBean> homePinListBeans) {
                        // Results are appended, not replaced: a first page of 20 rows followed by
                        // page 2 with 20 more leaves 40 rows.
                        homePinList.addAll(homePinListBeans);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void error(String msg) {
                        // On failure the list and page stay as they were and only the message is
                        // shown.
                        showShortToast(msg);
                    }
                });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_home_pinlist;
    }

    @OnClick(R.id.iv_homePinSearch)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_homePinSearch:
                // The list is emptied and shown as empty before the new first page is requested.
                homePinList.clear();
                adapter.notifyDataSetChanged();
                // a new search starts again from the first page
                page = 1;
                initData();
                break;
        }
    }
}
