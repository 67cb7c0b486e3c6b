/*
 * Binds MyClassBean course rows exactly as NewClassListAdapter does and adds nothing of its own,
 * so any layout id passed in must hold the views that parent class fills.
 */
package com.garvario.study.adapter;

import android.support.annotation.Nullable;

import com.garvario.study.activity.NewJgAndClassDetails.adapter.NewClassListAdapter;
import com.garvario.study.activity.studyCenter.bean.MyClassBean;

import java.util.List;

/**
 * A shop's course list on the old shop details screen. It is the same list as
 * NewClassListAdapter (the new shop screen's), so it only passes its own item layout on.
 */
public class JiGouClassAdapter extends NewClassListAdapter {
    public JiGouClassAdapter(int layoutResId, @Nullable List<MyClassBean> data) {
        super(layoutResId, data);
    }
}
