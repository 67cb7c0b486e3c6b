/*
 * Shows one row per message type. onResume asks the server which types have unread messages and
 * updates each row's dot and time, so the marks refresh on every return to this screen. Tapping a
 * row calls openMsg. openMsg reads that type's messages 20 per page, sends a read mark for each
 * unread one, and opens MessageDetailsActivity with the type only after the last page. The dot and
 * time arrays follow the same index as rows.
 */
package com.garvario.study.activity.homePage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garvario.study.R;
import com.garvario.study.activity.homePage.bean.CheckReadBean;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.bean.UserMsgBean;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.List;
import java.util.UUID;

/**
 * 首页-消息中心：系统、订单、推广用户（营销代表才有）三类消息和各自的未读标记。
 * 打开一类时把这一类未读的消息标为已读，再进入 MessageDetailsActivity
 */
public class SystemMessageActivity extends BaseActivity {

    /** 第 i 行是 noteType 为 i + 1 的消息 */
    private final int[] rows = {R.id.rl_msg_system, R.id.rl_msg_order, R.id.rl_msg_spoker};
    /**
     * Unread dots. onResume finds a type's entry by subtracting 1 from its noteType, so noteType 2
     * lands on points[1], the order row.
     */
    private final int[] points = {R.id.iv_point_system, R.id.iv_point_order, R.id.iv_point_spoker};
    private final int[] times = {R.id.tv_time_system, R.id.tv_time_order, R.id.tv_time_spoker};
    /**
     * Read once in init from shared preferences and sent with every request; it is the empty
     * string when nothing is stored.
     */
    private String token;

    @Override
    protected int setLayout() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void init() {
        setTitleName("消息中心");
        token = ShareRrefenceHelp.getString(this, "token", "");
        // The third row is hidden unless the caller passes isSpoker true; its click handler is
        // still set below.
        if (!getIntent().getBooleanExtra("isSpoker", false)) {
            findViewById(R.id.rl_msg_spoker).setVisibility(View.GONE);
        }
        for (int i = 0; i < rows.length; i++) {
            // Copied into a final local so each listener keeps its own type; the loop variable i
            // cannot be captured because it changes.
            final int msgType = i + 1;
            findViewById(rows[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openMsg(msgType, 1);
                }
            });
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从消息详情回来时重新检查未读
        HttpUtils.checkNotReadInMsg(token, new RequestBack<List<CheckReadBean>>() {
            @Override
            public void success(List<CheckReadBean> data) {
                // The server's list may cover only some types; a row it leaves out keeps its
                // previous dot and time.
                for (CheckReadBean bean : data) {
                    int i = bean.getNoteType() - 1;
                    findViewById(points[i]).setVisibility(bean.isIsHaveNotRead() ? View.VISIBLE : View.GONE);
                    ((TextView) findViewById(times[i])).setText(bean.getCreateTime());
                }
            }

            @Override
            public void error(String message) {
                showShortToast(message);
            }
        });
    }

    private void openMsg(final int msgType, final int page) {
        // Fetches 20 messages per page with the same token; a row click always starts at page 1.
        HttpUtils.getUserMsg(msgType, page, 20, token, new RequestBack<UserMsgBean>() {
            @Override
            public void success(UserMsgBean data) {
                for (UserMsgBean.ItemsEntity item : data.getItems()) {
                    // An isRead value of 0 marks an unread message; every other value is skipped.
                    if (item.getIsRead() == 0) {
                        // Read marks are sent without waiting, so the next page or the detail
                        // screen may start before they finish; a failed mark only shows a toast.
                        HttpUtils.setReadNotice(UUID.fromString(item.getId()), token, new RequestBack<Boolean>() {
                            @Override
                            public void success(Boolean read) {
                            }

                            @Override
                            public void error(String message) {
                                showShortToast(message);
                            }
                        });
                    }
                }
                // The walk moves one page at a time. With 45 messages it reads pages 1, 2 and 3,
                // and opens details once page 3 reports no next page.
                if (data.isHasNext()) {
                    openMsg(msgType, page + 1);
                    return;
                }
                Intent intent = new Intent(SystemMessageActivity.this, MessageDetailsActivity.class);
                intent.putExtra("msgType", msgType);
                startActivity(intent);
            }

            @Override
            public void error(String message) {
                // A failed page ends the walk, and the detail screen does not open.
                showShortToast(message);
            }
        });
    }
}
