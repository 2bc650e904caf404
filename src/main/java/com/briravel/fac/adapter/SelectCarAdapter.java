/*
 * Lists MyCarInfoBean rows for picking a car. Each row is a MyCarInfoHolder in mode 2 that carries
 * the listener given to the constructor, and each bind tells the holder its current position.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.MyCarInfoBean;
import com.briravel.fac.callback.OnItemSelectedListener;
import com.briravel.fac.holder.MyCarInfoHolder;

public class SelectCarAdapter extends RecyclerAdapter<MyCarInfoBean> {

    /**
     * Mode value passed to every holder; MyCarListAdapter uses 1 for the same holder type.
     */
    private int type = 2;
    /**
     * Replaced on each holder creation, so it points only at the most recently created holder.
     */
    MyCarInfoHolder carInfoHolder;
    OnItemSelectedListener mListener;

    public SelectCarAdapter(Context _context, OnItemSelectedListener listner) {
        super(_context);
        mListener = listner;
    }


    @Override
    public BaseViewHolder<MyCarInfoBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        carInfoHolder =  new MyCarInfoHolder(parent,type,mListener);
        return carInfoHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<MyCarInfoBean> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The position is set after the base bind, and only on holders of this type.
        if (holder instanceof MyCarInfoHolder) {
            ((MyCarInfoHolder) holder).setPosition(position);
        }
    }
}
