/*
 * Supplies GasStationHolder to the cn.lemon RecyclerAdapter base, which manages the rows; this
 * subclass only chooses the holder type.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.GasStationBean;
import com.briravel.fac.holder.GasStationHolder;

/**
 * Gas station rows, each shown by GasStationHolder.
 */
public class GasStationListAdapter extends RecyclerAdapter<GasStationBean> {

    public GasStationListAdapter(Context _context) {
        super(_context);
    }

    /**
     * viewType is ignored, so every new row view gets a fresh GasStationHolder built from the
     * parent alone.
     */
    @Override
    public BaseViewHolder<GasStationBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new GasStationHolder(parent);
    }

}
