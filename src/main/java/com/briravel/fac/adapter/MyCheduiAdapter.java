/*
 * Shows MyCheDui.DataBean entries in a RecyclerView: the RecyclerAdapter base handles the data and
 * binding, and each row is built as a MycheduiHolder from only the parent view.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.MyCheDui;
import com.briravel.fac.holder.MycheduiHolder;

public class MyCheduiAdapter extends RecyclerAdapter<MyCheDui.DataBean> {

    public MyCheduiAdapter(Context _context) {
        super(_context);
    }


    @Override
    public BaseViewHolder<MyCheDui.DataBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new MycheduiHolder(parent);
    }

}
