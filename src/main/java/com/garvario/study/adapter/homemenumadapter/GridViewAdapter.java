/*
 * Backs one home-menu grid page: each ModelHomeEntrance becomes an item_home_menu cell showing its
 * drawable id as icon and its name as label. Positions serve as item ids and the list is read
 * live, so changing it needs notifyDataSetChanged.
 */
package com.garvario.study.adapter.homemenumadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvario.study.R;
import com.garvario.study.bean.ModelHomeEntrance;

import java.util.List;

/**
 * 首页菜单一页的图标和名称
 */
public class GridViewAdapter extends BaseAdapter {
    private List<ModelHomeEntrance> list;
    private Context context;

    public GridViewAdapter(List<ModelHomeEntrance> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing cell is inflated; a recycled one is reused and both views are reset
        // below, so no old icon or label survives.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_menu, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.iv_menu_icon)).setImageResource(list.get(position).getImage());
        ((TextView) convertView.findViewById(R.id.tv_menu_name)).setText(list.get(position).getName());
        return convertView;
    }
}
