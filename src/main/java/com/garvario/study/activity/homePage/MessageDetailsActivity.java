/*
 * Lists the user's messages of one type, 20 per page. init takes msgType from the Intent, picks
 * the title, and builds an empty adapter with a load-more listener. initData requests page number
 * page and appends the items it returns. Each load-more raises page by one and calls initData
 * again, until the server reports no next page.
 */
package com.garvario.study.activity.homePage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.adapter.MessageAdapter;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.bean.UserMsgBean;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-消息-消息详情
 */
public class MessageDetailsActivity extends BaseActivity {


    @BindView(R.id.rcl_msg)
    RecyclerView rclMsg;
    private List<UserMsgBean.ItemsEntity> msgList;
    private MessageAdapter adapter;
    /**
     * One-based page number; only the load-more listener changes it.
     */
    private int page = 1;
    private int msgType;
    private String token;

    @Override
    protected int setLayout() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void init() {
        token = ShareRrefenceHelp.getString(MessageDetailsActivity.this, "token", "");
        // Defaults to 0 when the extra is absent; values other than 1 to 3 leave the title unset
        // but are still sent to the server.
        msgType = getIntent().getIntExtra("msgType", 0);
        switch (msgType) {
            case 1:
                setTitleName("系统消息");
                break;
            case 2:
                setTitleName("订单消息");
                break;
            case 3:
                setTitleName("推广用户消息");
                break;
        }
        initRecycle();
    }

    private void initRecycle() {
        msgList = new ArrayList<>();
        adapter = new MessageAdapter(R.layout.recycle_msg_item, msgList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rclMsg.setLayoutManager(linearLayoutManager);
        rclMsg.setAdapter(adapter);
        // Fires when the user scrolls to the end of rclMsg, the view passed as the second
        // argument.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, so after the first page (1) the next call asks
                // for 2, then 3, and so on.
                page++;
                initData();
            }
        }, rclMsg);
    }

    @Override
    protected void initData() {
        HttpUtils.getUserMsg(msgType, page, 20, token, new RequestBack<UserMsgBean>() {
            @Override
            public void success(UserMsgBean userMsgBean) {
                // Appends after the rows already shown, in the order returned.
                adapter.addData(userMsgBean.getItems());
                adapter.notifyDataSetChanged();
                // Stops further load-more calls once the server says there is no next page; false
                // keeps the end-of-list footer visible.
                if (!userMsgBean.isHasNext()) {
                    adapter.loadMoreEnd(false);
                }
            }

            @Override
            public void error(String message) {
                // The failed page number is not rolled back.
                showShortToast(message);
            }
        });

    }
}
