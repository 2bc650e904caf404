/*
 * Supplies GasGrantHolder to the cn.lemon RecyclerAdapter base, which manages the rows; this
 * subclass only chooses the holder type.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.GasGrantBean;
import com.briravel.fac.holder.GasGrantHolder;

/**
 * Gas grant rows (GasGrantBean), each shown by GasGrantHolder.
 */
public class GasGrantAdapter extends RecyclerAdapter<GasGrantBean> {

    public GasGrantAdapter(Context _context) {
        super(_context);
    }

    /**
     * viewType is ignored, so every new row view gets a fresh GasGrantHolder built from the parent
     * alone.
     */
    @Override
    public BaseViewHolder<GasGrantBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new GasGrantHolder(parent);
    }

}
