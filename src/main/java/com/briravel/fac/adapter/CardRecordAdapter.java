package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.SourceBean;
import com.briravel.fac.holder.CardRecordHolder;

/**
 * Cargo source rows (SourceBean.RowsBean), each shown by a CardRecordHolder built with the type
 * given here: 1 and 3 open HuoYuanActivity on a tap, 2 opens EntrustDetailActivity.
 */
public class CardRecordAdapter extends RecyclerAdapter<SourceBean.RowsBean> {

    private int type;

    public CardRecordAdapter(Context _context, int type) {
        super(_context);
        this.type = type;
    }

    @Override
    public BaseViewHolder<SourceBean.RowsBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new CardRecordHolder(parent, type);
    }

}
