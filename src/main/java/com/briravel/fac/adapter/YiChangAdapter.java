/*
 * Shows YunDanXiangQingBean.DataBean.DriverExceptionsDBean entries in a RecyclerView: the
 * RecyclerAdapter base handles the data and binding, and each row is built as a YiChangHolder from
 * the parent.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.YunDanXiangQingBean;
import com.briravel.fac.holder.YiChangHolder;

public class YiChangAdapter extends RecyclerAdapter<YunDanXiangQingBean.DataBean.DriverExceptionsDBean> {

    public YiChangAdapter(Context _context) {
        super(_context);
    }


    @Override
    public BaseViewHolder<YunDanXiangQingBean.DataBean.DriverExceptionsDBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new YiChangHolder(parent);
    }

}
