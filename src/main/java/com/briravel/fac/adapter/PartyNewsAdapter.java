/*
 * Shows LawNewsBean items in a RecyclerView by building a PartyNewsHolder for each row. The holder
 * also gets a type value.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.LawNewsBean;
import com.briravel.fac.holder.PartyNewsHolder;

public class PartyNewsAdapter extends RecyclerAdapter<LawNewsBean> {
    /**
     * Nothing here assigns this field, so every holder gets the int default of 0.
     */
    private int type;

    public PartyNewsAdapter(Context _context) {
        super(_context);
    }


    @Override
    public BaseViewHolder<LawNewsBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new PartyNewsHolder(parent,type);
    }

}
