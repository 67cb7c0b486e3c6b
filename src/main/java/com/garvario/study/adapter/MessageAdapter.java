/*
 * Fills each message row from a UserMsgBean item by copying its title, content text and creation
 * time into three TextViews of the layout passed to the constructor.
 */
package com.garvario.study.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.bean.UserMsgBean;

import java.util.List;

/**
 * 消息详情列表
 */
public class MessageAdapter extends BaseQuickAdapter<UserMsgBean.ItemsEntity, BaseViewHolder> {

    public MessageAdapter(int layoutResId, @Nullable List<UserMsgBean.ItemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMsgBean.ItemsEntity item) {
        helper.setText(R.id.tv_msg_title, item.getTitle());
        helper.setText(R.id.tv_msg_content, item.getContentStr());
        // The time string is shown exactly as the server sent it, with no formatting.
        helper.setText(R.id.tv_msg_time, item.getCreateTime());
    }
}
