/*
 * Supplies BankCardHolder to the cn.lemon RecyclerAdapter base, which manages the rows; this
 * subclass only chooses the holder type.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.BankBean;
import com.briravel.fac.holder.BankCardHolder;

/**
 * Bound bank cards (BankBean.DataBean), each shown by BankCardHolder.
 */
public class BankCardAdapter extends RecyclerAdapter<BankBean.DataBean> {

    public BankCardAdapter(Context _context) {
        super(_context);
    }

    /**
     * viewType is ignored, so every new row view gets a fresh BankCardHolder built from the parent
     * alone.
     */
    @Override
    public BaseViewHolder<BankBean.DataBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new BankCardHolder(parent);
    }

}
