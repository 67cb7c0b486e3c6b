/*
 * Lists third-level category names from a list fixed at construction, one TextView per item, and
 * forwards taps as positions to a single listener. TwoAndThirdClassAdapter creates one instance
 * per second-level row and turns the position back into an entity from that row.
 */
package com.garvario.study.activity.homePage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvario.study.R;
import com.garvario.study.bean.TwoAndThirdClassBean;

import java.util.List;

public class RightItemClassAdapter extends RecyclerView.Adapter<RightItemClassAdapter.MyViewHolder> {
    private List<TwoAndThirdClassBean.KeKindThreeListEntity> listChild;
    private Context mcontext;

    /**
     * Keeps the caller's list reference. There is no setter, so new data takes a new adapter, and
     * the list must be non-null for getItemCount.
     */
    public RightItemClassAdapter(Context mcontext, List<TwoAndThirdClassBean.KeKindThreeListEntity> listChild) {
        this.mcontext = mcontext;
        this.listChild = listChild;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.recycle_thrid_class_item, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.tvThirdClass.setText(listChild.get(i).getKindName());
        // Taps on the text view itself go to the same listener as taps elsewhere on the item.
        myViewHolder.tvThirdClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports i as captured at bind time, whereas the item-view listener reads
                // getAdapterPosition when the tap happens.
                onItemRightItemClickListener.onItemRightItemClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listChild.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvThirdClass;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvThirdClass = itemView.findViewById(R.id.tv_third_class);
            // The listener is called with no null check, so setOnItemRightItemClickListener must
            // run before any tap. TwoAndThirdClassAdapter sets it in the same bind call that
            // creates the adapter.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemRightItemClickListener.onItemRightItemClick(getAdapterPosition());
                }
            });
        }
    }

    public void setOnItemRightItemClickListener(OnItemRightItemClickListener onItemRightItemClickListener) {
        this.onItemRightItemClickListener = onItemRightItemClickListener;
    }

    private OnItemRightItemClickListener onItemRightItemClickListener;

    public interface OnItemRightItemClickListener {
        void onItemRightItemClick(int position);
    }
}
