/*
 * Lists MyDriverBean.DataBean rows as MyDriverHolder views and reports a long press on any row to
 * an optional listener. The base class binds the data first, then the override attaches the
 * long-press handler.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.MyDriverBean;
import com.briravel.fac.holder.MyDriverHolder;

public class MyDriverAdapter extends RecyclerAdapter<MyDriverBean.DataBean> {

    public MyDriverAdapter(Context _context) {
        super(_context);
    }
    /**
     * Read when a press happens, not when the row is bound, so setting it after binding still
     * takes effect.
     */
    private OnremoveListnner onremoveListnner;
    @Override
    public BaseViewHolder<MyDriverBean.DataBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new MyDriverHolder(parent);
    }
    /**
     * Callback that gets the position a row had when it was last bound.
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
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onremoveListnner!=null){
                    // The position is the one captured by this bind call.
                    onremoveListnner.ondelect(position);
                }
                // Returning true consumes the long press, so Android does not also fire a plain
                // click for it.
                return true;
            }
        });
    }
}
