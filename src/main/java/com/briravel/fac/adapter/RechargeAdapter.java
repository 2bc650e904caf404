/*
 * Shows RechargeBean items in a RecyclerView by building a RechargeHolder for each row. The
 * RecyclerAdapter base does the data handling and binding. None of the methods shown reads the
 * extra fields.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RadioButton;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.RechargeBean;
import com.briravel.fac.holder.RechargeHolder;

import java.util.ArrayList;

public class RechargeAdapter extends RecyclerAdapter<RechargeBean> {

    /**
     * Starts at -1, a value that matches no row position.
     */
    private int pos = -1;

    ArrayList<Integer> isCheck = new ArrayList<>();
    public RechargeAdapter(Context _context) {
        super(_context);
    }
    private RadioButton radioButton;
    @Override
    public BaseViewHolder<RechargeBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new RechargeHolder(parent);
    }

}
