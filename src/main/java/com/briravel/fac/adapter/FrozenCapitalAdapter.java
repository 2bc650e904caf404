/*
 * Supplies FrozenCapitalHolder to the cn.lemon RecyclerAdapter base, which manages the rows; this
 * subclass only chooses the holder type for the paged detail rows.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.ShouZhiMingXiBean;
import com.briravel.fac.holder.FrozenCapitalHolder;

/**
 * Income/expense detail rows (ShouZhiMingXiBean.DataBean.PageBean.RowsBean), each shown by FrozenCapitalHolder.
 */
public class FrozenCapitalAdapter extends RecyclerAdapter<ShouZhiMingXiBean.DataBean.PageBean.RowsBean> {

    public FrozenCapitalAdapter(Context _context) {
        super(_context);
    }

    /**
     * viewType is ignored, so every new row view gets a fresh FrozenCapitalHolder built from the
     * parent alone.
     */
    @Override
    public BaseViewHolder<ShouZhiMingXiBean.DataBean.PageBean.RowsBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new FrozenCapitalHolder(parent);
    }

}
