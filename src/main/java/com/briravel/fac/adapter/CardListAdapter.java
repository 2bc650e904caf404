/*
 * Supplies CardHolder to the cn.lemon RecyclerAdapter base, which manages the rows; this subclass
 * only chooses the holder type.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.CardAllMsgBean;
import com.briravel.fac.holder.CardHolder;

/**
 * Certificate cards (CardAllMsgBean), each shown by CardHolder.
 */
public class CardListAdapter extends RecyclerAdapter<CardAllMsgBean> {

    public CardListAdapter(Context _context) {
        super(_context);
    }

    /**
     * viewType is ignored, so every new row view gets a fresh CardHolder built from the parent
     * alone.
     */
    @Override
    public BaseViewHolder<CardAllMsgBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(parent);
    }

}
