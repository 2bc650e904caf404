/*
 * Shows Consumption items in a RecyclerView: the RecyclerAdapter base handles the data and
 * binding, and each row is built as a MyMessageHolder from only the parent view.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.Consumption;
import com.briravel.fac.holder.MyMessageHolder;

public class MyMessageAdapter extends RecyclerAdapter<Consumption> {

    public MyMessageAdapter(Context _context) {
        super(_context);
    }


    @Override
    public BaseViewHolder<Consumption> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new MyMessageHolder(parent);
    }

}
