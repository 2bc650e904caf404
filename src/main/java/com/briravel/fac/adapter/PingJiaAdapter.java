/*
 * Shows YDBean.RowsBean items in a RecyclerView: the RecyclerAdapter base handles the data and
 * binding, and each row is built as a PingJiaHolder from only the parent view.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.YDBean;
import com.briravel.fac.holder.PingJiaHolder;

public class PingJiaAdapter extends RecyclerAdapter<YDBean.RowsBean> {

    public PingJiaAdapter(Context _context) {
        super(_context);
    }


    @Override
    public BaseViewHolder<YDBean.RowsBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new PingJiaHolder(parent);
    }

}
