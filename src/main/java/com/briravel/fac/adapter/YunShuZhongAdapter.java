/*
 * Supplies the RecyclerAdapter base with a YunShuZhongHolder for every row, so each
 * YDBean.RowsBean item is bound by that holder whatever the view type.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.YDBean;
import com.briravel.fac.holder.YunShuZhongHolder;

public class YunShuZhongAdapter extends RecyclerAdapter<YDBean.RowsBean> {
    public YunShuZhongAdapter(Context context) {
        super(context);
    }


    @Override
    public BaseViewHolder<YDBean.RowsBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new YunShuZhongHolder(parent);
    }


}
