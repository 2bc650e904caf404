/*
 * Supplies GasConsumeHolder to the cn.lemon RecyclerAdapter base, which manages the rows; this
 * subclass only chooses the holder type.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.GasConsumeBean;
import com.briravel.fac.holder.GasConsumeHolder;

/**
 * Gas consumption rows (GasConsumeBean), each shown by GasConsumeHolder.
 */
public class GasConsumeListAdapter extends RecyclerAdapter<GasConsumeBean> {

    public GasConsumeListAdapter(Context _context) {
        super(_context);
    }

    /**
     * viewType is ignored, so every new row view gets a fresh GasConsumeHolder built from the
     * parent alone.
     */
    @Override
    public BaseViewHolder<GasConsumeBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new GasConsumeHolder(parent);
    }

}
