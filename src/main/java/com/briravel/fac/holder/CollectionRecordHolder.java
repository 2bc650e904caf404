/*
 * List item for a Consumption row whose setData only passes the object to the base class. Tapping
 * any item opens WaybillDetailActivity with no extras, so the opened screen gets no row identifier
 * from this holder.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.Consumption;
import com.briravel.fac.home.WaybillDetailActivity;
import com.briravel.fac.huoyunda.R;

public class CollectionRecordHolder extends BaseViewHolder<Consumption> {

    /**
     * Context of the parent ViewGroup, kept for starting the detail activity when an item is
     * tapped.
     */
    private Context context;
    private TextView name, type, time, consumeNum, consumeAddress, remainNum;


    public CollectionRecordHolder(ViewGroup parent) {
        super(parent, R.layout.item_collection_record);
        context = parent.getContext();
    }

    @Override
    public void setData(Consumption object) {
        super.setData(object);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
    }

    @Override
    public void onItemViewClick(Consumption object) {
        super.onItemViewClick(object);
        Intent intent = new Intent(context, WaybillDetailActivity.class);
        context.startActivity(intent);
    }

}
