/*
 * Supplies ChoiceConsumeHolder to the cn.lemon RecyclerAdapter base, which manages the rows; this
 * subclass only chooses the holder type.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.ChoiceConsumeBean;
import com.briravel.fac.holder.ChoiceConsumeHolder;

/**
 * Consumption rows to choose from (ChoiceConsumeBean), each shown by ChoiceConsumeHolder.
 */
public class ChoiceConsumeListAdapter extends RecyclerAdapter<ChoiceConsumeBean> {

    public ChoiceConsumeListAdapter(Context _context) {
        super(_context);
    }

    /**
     * viewType is ignored, so every new row view gets a fresh ChoiceConsumeHolder built from the
     * parent alone.
     */
    @Override
    public BaseViewHolder<ChoiceConsumeBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ChoiceConsumeHolder(parent);
    }

}
