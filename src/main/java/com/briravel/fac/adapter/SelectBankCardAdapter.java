/*
 * Shows BankBean.DataBean entries in a RecyclerView: the RecyclerAdapter base handles the data and
 * binding, and each row is built as a SelectBankCardHolder from the parent.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.BankBean;
import com.briravel.fac.holder.SelectBankCardHolder;

public class SelectBankCardAdapter extends RecyclerAdapter<BankBean.DataBean> {

    public SelectBankCardAdapter(Context _context) {
        super(_context);
    }


    @Override
    public BaseViewHolder<BankBean.DataBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new SelectBankCardHolder(parent);
    }

}
