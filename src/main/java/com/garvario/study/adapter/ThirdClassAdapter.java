/*
 * Shows each third-level category's name in one TextView of the category popup's right-hand list.
 */
package com.garvario.study.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvario.study.R;
import com.garvario.study.bean.TwoAndThirdClassBean;

import java.util.List;

/**
 * 分类弹窗右侧的下级分类
 */
public class ThirdClassAdapter extends BaseQuickAdapter<TwoAndThirdClassBean.KeKindThreeListEntity, BaseViewHolder> {

    public ThirdClassAdapter(int layoutResId, @Nullable List<TwoAndThirdClassBean.KeKindThreeListEntity> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TwoAndThirdClassBean.KeKindThreeListEntity item) {
        // Only kindName is bound; choosing a category is left to whatever listeners are set on the
        // adapter.
        helper.setText(R.id.tv_third_class, item.getKindName());
    }
}
