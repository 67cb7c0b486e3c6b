/*
 * Binds comment rows. Each row shows an avatar loaded straight from the item's URL, the nickname,
 * time, a star bar and a numeric score, plus the comment text. Comments longer than 30 characters
 * get a capped height and a link that expands them when tapped.
 */
package com.garvario.study.activity.NewJgAndClassDetails.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.activity.studyCenter.bean.ClassPingLunListBean;
import com.garvario.study.myview.CircleRoundImageView;
import com.garvario.study.myview.RatingStarBar;

import java.util.List;

public class NewPingLunListAdapter extends BaseQuickAdapter<ClassPingLunListBean.ItemsEntity, BaseViewHolder> {
    /**
     * These fields point at the views of whichever row was bound last, so the click listener
     * relies on the per-row locals below.
     */
    private CircleRoundImageView civPingPic;
    private RatingStarBar rStarFen;
    private TextView tvPingMsg;
    private TextView tvAllMsg;

    public NewPingLunListAdapter(int layoutResId, @Nullable List<ClassPingLunListBean.ItemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassPingLunListBean.ItemsEntity item) {
        civPingPic = helper.getView(R.id.civ_pingPic);
        rStarFen = helper.getView(R.id.rStarFen);
        tvPingMsg = helper.getView(R.id.tv_pingMsg);
        tvAllMsg = helper.getView(R.id.tv_allMsg);
        Glide.with(mContext)
                .load(item.getHeadPortrait())
                .into(civPingPic);
        helper.setText(R.id.tv_pingName,item.getNickName());
        helper.setText(R.id.tv_pingTime,item.getCreateTime());
        // The score is divided by ten, so a stored 45 gives 4.5 stars and the text "4.5".
        rStarFen.setStarMark(item.getScore()/10.0F);
        helper.setText(R.id.tv_pingScore,item.getScore()/10.0F+"");
        helper.setText(R.id.tv_pingMsg,item.getComment());

        // The length is counted in chars, so a comment of 31 characters or more turns on the
        // three-line cap and the expand link.
        if (item.getComment().length() > 30)
        {
            tvPingMsg.setMaxLines(3);
            tvAllMsg.setVisibility(View.VISIBLE);
        }else {
            tvAllMsg.setVisibility(View.GONE);
        }

        // Capture this row's views so the click expands the row that was tapped
        final TextView allMsg = tvAllMsg;
        // Recycled holders reuse views, so a new listener is set on every bind, replacing the one
        // from the item this view showed before.
        final TextView pingMsg = tvPingMsg;
        tvAllMsg.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Tapping hides the link and lifts the line limit, so the whole comment shows
                // until the view is bound again.
                allMsg.setVisibility(View.GONE);
                pingMsg.setMaxLines(Integer.MAX_VALUE);
            }
        });
    }
}
