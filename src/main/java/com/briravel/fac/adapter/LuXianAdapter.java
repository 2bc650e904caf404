/*
 * Supplies LuXianHolder to the cn.lemon RecyclerAdapter base, which manages the rows; this
 * subclass only chooses the holder type.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.ChangPaoLuXianBean;
import com.briravel.fac.holder.LuXianHolder;

/**
 * Regular routes (ChangPaoLuXianBean), each shown by LuXianHolder.
 */
public class LuXianAdapter extends RecyclerAdapter<ChangPaoLuXianBean> {

    public LuXianAdapter(Context _context) {
        super(_context);
    }

    /**
     * viewType is ignored, so every new row view gets a fresh LuXianHolder built from the parent
     * alone.
     */
    @Override
    public BaseViewHolder<ChangPaoLuXianBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new LuXianHolder(parent);
    }

}
