/*
 * Shows one group-buy entry per AssembleListBean in a RecyclerView, using the recycle_pintuan_item
 * layout. Each bind fills the texts from the bean, starts the row's countdown from the bean's end
 * time and loads member avatars with Glide. The list is kept by reference, so a caller that
 * changes it must notify the adapter itself. A listener set through setOnItemClickListener is
 * attached only to the countdown view, and only on rows bound after it was set.
 */
package com.garvario.study.activity.pintuanAndkanjia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garvario.study.R;
import com.garvario.study.activity.pintuanAndkanjia.bean.AssembleListBean;
import com.garvario.study.myview.CircleRoundImageView;
import com.garvario.study.myview.TimerTextView;
import com.garvario.study.utils.TimeCountUtils;

import java.util.List;

// 拼团时的recycleView的adapter
public class AssembleAdapter extends RecyclerView.Adapter<AssembleAdapter.AssembleViewHolder> {

  /**
   * Used both to inflate rows and as the context for Glide requests.
   */
  private Context mContext;
  private List<AssembleListBean> assembleList;
  /**
   * This is null until setOnItemClickListener is called. While it is null, binding attaches no
   * click listener.
   */
  private OnItemClickListener onItemClickListener;

  public AssembleAdapter(Context context, List<AssembleListBean> assembleList) {
    this.mContext = context;
    this.assembleList = assembleList;
  }


  @NonNull
  @Override
  public AssembleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    // attachToRoot is false because RecyclerView adds the row itself. The parent is passed only so
    // the root's layout params are resolved.
    View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_pintuan_item, viewGroup, false);
    return new AssembleViewHolder(view);
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void onBindViewHolder(@NonNull AssembleAdapter.AssembleViewHolder holder, final int position) {
    AssembleListBean assembleListBean = assembleList.get(position);
    // The amount is divided by 100 as a double for display, so 1990 shows as ￥19.9 and 2000 as
    // ￥20.0.
    double money = assembleListBean.getMoney();
    holder.tvMemberNumber.setText(assembleListBean.getTopMemberCount() + "人团");
    holder.tvMemberName.setText(assembleListBean.getName() + "，拼团成功该课程享优惠价：");
    holder.tvAssemberMoney.setText("￥" + money / 100);
    // The shortfall is the top count minus the current count. For example, a 5-person group with 3
    // members shows 还差2人, and equal counts show 0.
    int notEnoughNum = assembleListBean.getTopMemberCount() - assembleListBean.getCurMemberCount();
    holder.tvChaNumber.setText("还差" + notEnoughNum + "人，拼团就成功啦！");
    // The end-time string is converted by TimeCountUtils.stringToLongTime and given to the timer
    // view. The timer then gets its prefix and suffix and is started on every bind, including
    // rebinds of recycled rows.
    holder.tvTimeCanTuan.setLastMillis(TimeCountUtils.stringToLongTime(assembleListBean.getEndTime()));
    holder.tvTimeCanTuan.setContentBeforAfter("参与拼团（", ")");
    holder.tvTimeCanTuan.start();

    // Index 0 and index 1 each get their own avatar view. Every later index loads into the third
    // view, so the last entry wins there. A recycled row's avatars are cleared first.
    Glide.clear(holder.civPinTuanImg1);
    Glide.clear(holder.civPinTuanImg2);
    Glide.clear(holder.civPinTuanImg3);
    for (int i = 0; i < assembleListBean.getKamList().size(); i++) {
      if (i == 0) {
        Glide.with(mContext).load(assembleListBean.getKamList().get(i).getHeadPortrait()).into(holder.civPinTuanImg1);
      } else if (i == 1) {
        Glide.with(mContext).load(assembleListBean.getKamList().get(i).getHeadPortrait()).into(holder.civPinTuanImg2);
      } else {
        Glide.with(mContext).load(assembleListBean.getKamList().get(i).getHeadPortrait()).into(holder.civPinTuanImg3);
      }
    }

    // The listener reports the row's itemView and the position this bind received, though only the
    // countdown view takes the click.
    if (onItemClickListener != null) {
      holder.tvTimeCanTuan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onItemClickListener.onItemClick(holder.itemView, position);
        }
      });
    }

  }

  @Override
  public int getItemCount() {
    // A null list is treated as empty instead of failing.
    return assembleList != null ? assembleList.size() : 0;
  }

  /**
   * Inner holder whose fields are filled when the constructor calls ButterKnife.bind, using the
   * matching ViewBinding class.
   */
  class AssembleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_memberNumber)
    TextView tvMemberNumber;
    @BindView(R.id.tv_memberName)
    TextView tvMemberName;
    @BindView(R.id.tv_assemberMoney)
    TextView tvAssemberMoney;
    @BindView(R.id.civ_pinTuanImg1)
    CircleRoundImageView civPinTuanImg1;
    @BindView(R.id.iv_pinAdd1)
    ImageView ivPinAdd1;
    @BindView(R.id.civ_pinTuanImg2)
    CircleRoundImageView civPinTuanImg2;
    @BindView(R.id.iv_pinAdd2)
    ImageView ivPinAdd2;
    @BindView(R.id.civ_pinTuanImg3)
    CircleRoundImageView civPinTuanImg3;
    @BindView(R.id.tv_chaNumber)
    TextView tvChaNumber;
    @BindView(R.id.tv_timeCanTuan)
    TimerTextView tvTimeCanTuan;

    public AssembleViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  // 定义接口和方法，设置点击事件监听器
  public interface OnItemClickListener {
    /**
     * Receives the row's itemView and the position the row had when it was bound.
     */
    void onItemClick(View view, int position);
  }

  /**
   * Rows bound before this call keep no listener until they are bound again.
   */
  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }
}
