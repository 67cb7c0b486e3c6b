/*
 * Binds city entries into an indexed list with two kinds of rows: index header rows, inflated from
 * item_index_city and showing a title string, and entry rows, inflated from item_city and showing
 * a bean's nick and mobile. Each create method is paired with the bind method of the same kind,
 * which casts the holder back to the class that create method returned.
 */
package com.garvario.study.activity.homePage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvario.study.R;
import com.garvario.study.activity.homePage.bean.CityEntityBean;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CityAdapter extends IndexableAdapter<CityEntityBean> {
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater mInflater;

    public CityAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row its layout params from the parent
        // but leaves attaching it to the RecyclerView.
        View view = mInflater.inflate(R.layout.item_index_city, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_city, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexVH indexVH = (IndexVH) holder;
        indexVH.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityEntityBean cityEntityBean) {
        ContentVH contentVH = (ContentVH) holder;
        contentVH.tvName.setText(cityEntityBean.getNick());
        contentVH.tvMobile.setText(cityEntityBean.getMobile());
    }

    private class IndexVH extends RecyclerView.ViewHolder {

        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_index);
        }
    }

    private class ContentVH extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvMobile;

        public ContentVH(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMobile = itemView.findViewById(R.id.tv_mobile);
        }
    }
}
