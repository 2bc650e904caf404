/*
 * Inflates the price-record layout for a Consumption row. Binding, view setup and click handling
 * only call the base class, so nothing from the object is written into the layout here.
 */
package com.briravel.fac.holder;

import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.Consumption;
import com.briravel.fac.huoyunda.R;

public class DetialInfoRecordHolder extends BaseViewHolder<Consumption> {

    public DetialInfoRecordHolder(ViewGroup parent) {
        super(parent, R.layout.item_price_record);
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

    }

}
