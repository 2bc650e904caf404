/*
 * Supplies CollectionRecordHolder to the cn.lemon RecyclerAdapter base, which manages the rows;
 * this subclass only chooses the holder type.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.Consumption;
import com.briravel.fac.holder.CollectionRecordHolder;

/**
 * Collection record rows (Consumption), each shown by CollectionRecordHolder.
 */
public class CollectionRecordAdapter extends RecyclerAdapter<Consumption> {

    public CollectionRecordAdapter(Context _context) {
        super(_context);
    }

    /**
     * viewType is ignored, so every new row view gets a fresh CollectionRecordHolder built from
     * the parent alone.
     */
    @Override
    public BaseViewHolder<Consumption> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new CollectionRecordHolder(parent);
    }

}
