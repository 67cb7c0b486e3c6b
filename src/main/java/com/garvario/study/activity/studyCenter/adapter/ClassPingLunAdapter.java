/*
 * A plain RecyclerView adapter for course comments. Each row shows an avatar, nickname, time, star
 * score and the comment text. Comments longer than 30 characters start limited to three lines,
 * with an expand control that hides itself when tapped and lifts the limit. The constructor's list
 * is read on every bind and count, so changes to it appear once the owner notifies the adapter. A
 * static URL-matching helper is included.
 */
package com.garvario.study.activity.studyCenter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvario.study.R;
import com.garvario.study.activity.studyCenter.bean.ClassPingLunListBean;
import com.garvario.study.myview.RatingStarBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClassPingLunAdapter extends RecyclerView.Adapter<ClassPingLunAdapter.ViewHolder> {
    private Context mContext;
    private List<ClassPingLunListBean.ItemsEntity> pinglunList;

    public ClassPingLunAdapter(Context mContext, List<ClassPingLunListBean.ItemsEntity> pinglunList) {
        this.mContext = mContext;
        this.pinglunList = pinglunList;
    }

    @NonNull
    @Override
    public ClassPingLunAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_class_pinglun_item, viewGroup, false);
        ClassPingLunAdapter.ViewHolder viewHolder = new ClassPingLunAdapter.ViewHolder(view);
        return viewHolder;
    }

    /**
     * Trims the input and tests whether the whole string matches the pattern. urls must be
     * non-null, because trim() is called on it.
     */
    public static boolean isHttpUrl(String urls) {
        boolean isurl = false;
        // Accepts an optional http or https scheme, then a lowercase alphanumeric label with a dot
        // or a www prefix, more dot-separated parts, and an optional path. The path's characters
        // exclude whitespace, commas, semicolons and the character range written in the class.
        String regex = "(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)"; // 设置正则表达式

        Pattern pat = Pattern.compile(regex.trim());// 比对

        Matcher mat = pat.matcher(urls.trim());
        isurl = mat.matches();


        return isurl;
    }


    @Override
    public void onBindViewHolder(@NonNull final ClassPingLunAdapter.ViewHolder holder, int i) {
        // Shows the error drawable when the avatar cannot be loaded.
        Glide.with(mContext).load(pinglunList.get(i).getHeadPortrait()+"")
                .error(R.mipmap.imageview_default_bg)
                .into(holder.imageView);
        holder.tvPingName.setText(pinglunList.get(i).getNickName());
        holder.tvPingTime.setText(pinglunList.get(i).getCreateTime());
        int score = pinglunList.get(i).getScore();
        // Divides the score by 10 as a float, so 35 becomes 3.5 stars.
        holder.smallRatingbar.setStarMark(score / 10f);
        holder.tvPingMsg.setText(pinglunList.get(i).getComment());
        // The test counts the comment's chars. At 31 or more the text is limited to three lines
        // and the expand control shows; otherwise the control is hidden for this recycled row.
        if (pinglunList.get(i).getComment().length() > 30) {
            holder.tvPingMsg.setMaxLines(3);
            holder.tvAllMsg.setVisibility(View.VISIBLE);

        } else {
            holder.tvAllMsg.setVisibility(View.GONE);
        }
        // The listener captures this holder, so a tap expands whichever comment is currently bound
        // to it.
        holder.tvAllMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.tvAllMsg.setVisibility(View.GONE);
                holder.tvPingMsg.setMaxLines(Integer.MAX_VALUE);
            }
        });
    }


    @Override
    public int getItemCount() {
        return pinglunList.size();
    }

    /**
     * Caches the six row views once per inflated row, so binding does not repeat the lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView imageView;
        private TextView tvPingName;
        private TextView tvPingTime;
        private RatingStarBar smallRatingbar;
        private TextView tvPingMsg;
        private TextView tvAllMsg;


        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.civ_ping_pic);
            tvPingName = view.findViewById(R.id.tv_ping_name);
            tvPingTime = view.findViewById(R.id.tv_ping_time);
            smallRatingbar = view.findViewById(R.id.small_ping_ratingbar);
            tvPingMsg = view.findViewById(R.id.tv_ping_msg);
            tvAllMsg = view.findViewById(R.id.tv_all_msg);
        }
    }

}
