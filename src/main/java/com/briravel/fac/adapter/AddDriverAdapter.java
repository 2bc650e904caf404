package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.AddDriverBean;
import com.briravel.fac.holder.AddDriverHolder;

/**
 * Driver rows that can be added to the fleet (AddDriverBean.DataBean), each shown by AddDriverHolder.
 */
public class AddDriverAdapter extends RecyclerAdapter<AddDriverBean.DataBean> {

    public AddDriverAdapter(Context _context) {
        super(_context);
    }

    @Override
    public BaseViewHolder<AddDriverBean.DataBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new AddDriverHolder(parent);
    }

}
