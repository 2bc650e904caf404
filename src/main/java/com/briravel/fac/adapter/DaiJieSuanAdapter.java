/*
 * Supplies DaijiesuanHolder to the cn.lemon RecyclerAdapter base, which manages the rows; this
 * subclass only chooses the holder type.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.YDBean;
import com.briravel.fac.holder.DaijiesuanHolder;

/**
 * Waybills awaiting settlement (YDBean.RowsBean), each shown by DaijiesuanHolder.
 */
public class DaiJieSuanAdapter extends RecyclerAdapter<YDBean.RowsBean> {

    public DaiJieSuanAdapter(Context _context) {
        super(_context);
    }

    /**
     * viewType is ignored, so every new row view gets a fresh DaijiesuanHolder built from the
     * parent alone.
     */
    @Override
    public BaseViewHolder<YDBean.RowsBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new DaijiesuanHolder(parent);
    }

}
