/*
 * Binds a list of MyCarInfoBean rows to a RecyclerView through the RecyclerAdapter base, and
 * builds every row as a MyCarInfoHolder.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.MyCarInfoBean;
import com.briravel.fac.holder.MyCarInfoHolder;

public class MyCarListAdapter extends RecyclerAdapter<MyCarInfoBean> {

    /**
     * Fixed at 1 and handed to every holder; SelectCarAdapter builds the same holder type with 2.
     */
    private int type = 1;

    public MyCarListAdapter(Context _context) {
        super(_context);
    }


    @Override
    public BaseViewHolder<MyCarInfoBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // No selection listener is passed, so rows built here get null for it.
        return new MyCarInfoHolder(parent,type,null);
    }

}
