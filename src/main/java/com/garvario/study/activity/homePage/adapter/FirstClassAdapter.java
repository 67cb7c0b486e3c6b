/*
 * Shows a list of first-level categories by name and colours the name of each bean whose isClick
 * flag is set. The caller supplies data through setList and receives taps as a layout position
 * through the left-click listener. This adapter only reads isClick, so moving the highlight takes
 * the caller updating the beans and triggering a rebind, for example by calling setList again.
 */
package com.garvario.study.activity.homePage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvario.study.R;
import com.garvario.study.bean.FirstClassBean;

import java.util.ArrayList;
import java.util.List;

public class FirstClassAdapter extends RecyclerView.Adapter<FirstClassAdapter.MyViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before setList is called.
     */
    private List<FirstClassBean> list = new ArrayList<>();
    private Context mcontext;

    public FirstClassAdapter(Context mcontext) {
        this.mcontext = mcontext;
    }

    /**
     * Stores the caller's list itself and redraws every row; the list must not be null because
     * getItemCount calls size on it.
     */
    public void setList(List<FirstClassBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.recycle_left_first_class_item, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        myViewHolder.left_name.setText(list.get(position).getKindName());
        // Selection shows only in the text colour: blue for the clicked category, color_FF666666
        // otherwise.
        if (list.get(position).isClick()) {
            myViewHolder.mlayout.setBackgroundColor(mcontext.getResources().getColor(R.color.white));
            myViewHolder.left_name.setTextColor(mcontext.getResources().getColor(R.color.blue));
        } else {
            myViewHolder.mlayout.setBackgroundColor(mcontext.getResources().getColor(R.color.white));
            myViewHolder.left_name.setTextColor(mcontext.getResources().getColor(R.color.color_FF666666));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout mlayout;
        private final TextView left_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mlayout = itemView.findViewById(R.id.layout);
            left_name = itemView.findViewById(R.id.left_name);
            // Attached once per holder and reading the holder's current layout position at tap
            // time, so a recycled holder reports its new row. setOnItemLeftClckListener must run
            // before the first tap because the listener is called without a null check.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemLeftClckListener.onItemLeftClck(getLayoutPosition());
                }
            });
        }
    }

    private OnItemLeftClckListener onItemLeftClckListener;

    public void setOnItemLeftClckListener(OnItemLeftClckListener onItemLeftClckListener) {
        this.onItemLeftClckListener = onItemLeftClckListener;
    }

    public interface OnItemLeftClckListener {
        void onItemLeftClck(int position);
    }
}
