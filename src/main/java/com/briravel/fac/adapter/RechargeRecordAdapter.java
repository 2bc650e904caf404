/*
 * Shows RechargeRecordBean items in a RecyclerView: the RecyclerAdapter base handles the data and
 * binding, and each row is built as a RechargeRecordHolder from only the parent view.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.RechargeRecordBean;
import com.briravel.fac.holder.RechargeRecordHolder;

public class RechargeRecordAdapter extends RecyclerAdapter<RechargeRecordBean> {

    public RechargeRecordAdapter(Context _context) {
        super(_context);
    }


    @Override
    public BaseViewHolder<RechargeRecordBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new RechargeRecordHolder(parent);
    }

}
