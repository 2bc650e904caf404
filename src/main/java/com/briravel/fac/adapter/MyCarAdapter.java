/*
 * Supplies MyCarHolder to the cn.lemon RecyclerAdapter base, which manages the rows; this subclass
 * only chooses the holder type.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.MyCarBean;
import com.briravel.fac.holder.MyCarHolder;

/**
 * Car rows (MyCarBean.DataBean), each shown by MyCarHolder.
 */
public class MyCarAdapter extends RecyclerAdapter<MyCarBean.DataBean> {

    public MyCarAdapter(Context _context) {
        super(_context);
    }

    /**
     * viewType is ignored, so every new row view gets a fresh MyCarHolder built from the parent
     * alone.
     */
    @Override
    public BaseViewHolder<MyCarBean.DataBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new MyCarHolder(parent);
    }

}
