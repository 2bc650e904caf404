/*
 * Shows WithdrawBean.RowsBean items as WithdrawHolder rows through the RecyclerAdapter base. It
 * gives each position a view type of its own.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.WithdrawBean;
import com.briravel.fac.holder.WithdrawHolder;
import com.briravel.fac.huoyunda.R;

public class WithdrawAdapter extends RecyclerAdapter<WithdrawBean.RowsBean>{


    public WithdrawAdapter(Context _context) {
        super(_context);
    }

    @Override
    public BaseViewHolder<WithdrawBean.RowsBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new WithdrawHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<WithdrawBean.RowsBean> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.findViewById(R.id.cb_checkbox);
    }

    @Override
    public int getItemViewType(int position) {
        // With the position as the view type, rows never share a type, so the RecyclerView creates
        // a holder for each distinct position and never rebinds a holder to another row.
        return position;
    }



}
