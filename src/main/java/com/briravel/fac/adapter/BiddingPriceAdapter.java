package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.BiddingPriceBean;
import com.briravel.fac.holder.BiddingPriceHolder;

/**
 * Vehicle/driver pairs picked for a bid, each shown by BiddingPriceHolder. Tapping a row asks the
 * OnremoveListnner to delete it; the listener decides (the callers confirm first) and removes the
 * row itself.
 */
public class BiddingPriceAdapter extends RecyclerAdapter<BiddingPriceBean> {

    private OnremoveListnner onremoveListnner;

    public BiddingPriceAdapter(Context _context) {
        super(_context);
    }

    public void setOnremoveListnner(OnremoveListnner onremoveListnner) {
        this.onremoveListnner = onremoveListnner;
    }

    @Override
    public BaseViewHolder<BiddingPriceBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new BiddingPriceHolder(parent) {
            @Override
            public void onItemViewClick(BiddingPriceBean object) {
                super.onItemViewClick(object);
                int position = getAdapterPosition();
                if (onremoveListnner != null && position != RecyclerView.NO_POSITION) {
                    onremoveListnner.ondelect(position);
                }
            }
        };
    }

    /**
     * Told which row the user wants to delete.
     */
    public interface OnremoveListnner {
        void ondelect(int i);
    }
}
