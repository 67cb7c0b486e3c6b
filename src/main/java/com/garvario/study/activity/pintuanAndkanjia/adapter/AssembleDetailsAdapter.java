/*
 * Lists group members on the group-buy detail page through BaseQuickAdapter. BaseQuickAdapter
 * inflates the layout id given to the constructor and calls convert for each KamListEntity.
 * convert loads the member's avatar with Glide and shows the leader badge only when isLeader
 * equals 1.
 */
package com.garvario.study.activity.pintuanAndkanjia.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.pintuanAndkanjia.bean.AssembleDetailsByLeaderIdBean;

import java.util.List;

// 拼团详情页的recycleView的adapter
public class AssembleDetailsAdapter extends BaseQuickAdapter<AssembleDetailsByLeaderIdBean.KamListEntity,
    BaseViewHolder> {

  public AssembleDetailsAdapter(int layoutResId, @Nullable List<AssembleDetailsByLeaderIdBean.KamListEntity> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, AssembleDetailsByLeaderIdBean.KamListEntity item) {
    ImageView ivUserPic = helper.getView(R.id.iv_userPic);
    Glide.with(mContext).load(item.getHeadPortrait()).into(ivUserPic);
    // 团长在这里显示
    if (item.getIsLeader() == 1) {
      // Both branches set the visibility because recycled rows keep their earlier state. Any
      // isLeader value other than 1 hides the badge.
      helper.setVisible(R.id.iv_tuanzhang, true);

    } else {
      helper.setVisible(R.id.iv_tuanzhang, false);
    }
  }

}
