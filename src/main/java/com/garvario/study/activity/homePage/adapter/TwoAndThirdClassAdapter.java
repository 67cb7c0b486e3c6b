/*
 * Shows second-level categories, each row holding its name and a nested three-column grid of its
 * third-level children. Every bind builds a fresh RightItemClassAdapter for the row's child list
 * and links its position callback to an entity lookup in that same row. Taps on a child reach
 * OnThirdItemClickListener as an entity, while taps on the row reach OnRightItemClickListener as a
 * position. Data arrives only through setList, which replaces the list and redraws every row.
 */
package com.garvario.study.activity.homePage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvario.study.R;
import com.garvario.study.activity.studyCenter.adapter.ClassAdapter;
import com.garvario.study.bean.TwoAndThirdClassBean;

import java.util.ArrayList;
import java.util.List;

public class TwoAndThirdClassAdapter extends RecyclerView.Adapter<TwoAndThirdClassAdapter.MyViewHolder> {
    private List<TwoAndThirdClassBean> list = new ArrayList<>();
    private Context mcontext;
    /**
     * Overwritten on every bind, so listchild and rightChildAdapter hold only the row bound most
     * recently; the child click handler reads from list instead of from these fields.
     */
    private List<TwoAndThirdClassBean.KeKindThreeListEntity> listchild;
    private RightItemClassAdapter rightChildAdapter;
    private ClassAdapter classAdapter;

    public TwoAndThirdClassAdapter(Context mcontext) {
        this.mcontext = mcontext;
    }

    public void setList(List<TwoAndThirdClassBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.recycle_two_and_thrid_class, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.mname.setText(list.get(i).getKindName());
        listchild = list.get(i).getKeKindThreeList();
        // A new adapter and layout manager on each bind means a recycled row never shows the
        // previous row's children.
        rightChildAdapter = new RightItemClassAdapter(mcontext, listchild);
        GridLayoutManager mLayoutManager = new GridLayoutManager(mcontext, 3);
        myViewHolder.mRecyclerView.setLayoutManager(mLayoutManager);
        myViewHolder.mRecyclerView.setAdapter(rightChildAdapter);
        // The third-item listener is called without a null check, so setOnThirdItemClickListener
        // must be set before children can be tapped. A tap on child 2 in row 1 passes
        // list.get(1).getKeKindThreeList().get(2).
        rightChildAdapter.setOnItemRightItemClickListener(new RightItemClassAdapter.OnItemRightItemClickListener() {
            @Override
            public void onItemRightItemClick(int position) {
                // position indexes the tapped row's child list
                onThirdItemClickListener.onThirdItemClick(list.get(i).getKeKindThreeList().get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mname;
        RecyclerView mRecyclerView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mname = itemView.findViewById(R.id.name);
            mRecyclerView = itemView.findViewById(R.id.recycleview);
             itemView.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // Unlike the third-item callback, row taps are dropped when no listener is
                     // set.
                     if (onRightItemClickListener!= null) {
                         onRightItemClickListener.onRightItemClick(getAdapterPosition());
                     }
                 }
             });
        }
    }

    public void setOnRightItemClickListener(OnRightItemClickListener onRightItemClickListener) {
        this.onRightItemClickListener = onRightItemClickListener;
    }

    private OnRightItemClickListener onRightItemClickListener;

    public interface OnRightItemClickListener {
        void onRightItemClick(int position);
    }

    public void setOnThirdItemClickListener(OnThirdItemClickListener onThirdItemClickListener) {
        this.onThirdItemClickListener = onThirdItemClickListener;
    }

    private OnThirdItemClickListener onThirdItemClickListener;

    public interface OnThirdItemClickListener {
        void onThirdItemClick(TwoAndThirdClassBean.KeKindThreeListEntity thirdClass);
    }
}
