/*
 * Lists MyDriverBean.DataBean rows as SelectDriverHolder views and reports a tap on any row to an
 * optional listener. The base class binds the data first, then the override attaches the click
 * handler.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.MyDriverBean;
import com.briravel.fac.holder.SelectDriverHolder;

public class SelectDriverAdapter extends RecyclerAdapter<MyDriverBean.DataBean> {

    public SelectDriverAdapter(Context _context) {
        super(_context);
    }
    private OnremoveListnner onremoveListnner;

    @Override
    public BaseViewHolder<MyDriverBean.DataBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new SelectDriverHolder(parent);
    }
    /**
     * Callback that gets the position a tapped row had when it was last bound.
     */
    public interface OnremoveListnner{
        void ondelect(int position);
    }

    public void setOnremoveListnner(OnremoveListnner onremoveListnner) {
        this.onremoveListnner = onremoveListnner;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<MyDriverBean.DataBean> holder, int position) {
        super.onBindViewHolder(holder, position);
        // A plain tap fires the callback here, unlike MyDriverAdapter, which uses a long press.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a listener set after binding still receives the event.
                if (onremoveListnner!=null){
                    onremoveListnner.ondelect(position);
                }
            }
        });
    }
}
