/*
 * Inflates item_select_collection_person for one Consumption row. setData, onInitializeView and
 * onItemViewClick each only call the BaseViewHolder version, so none of the declared TextViews is
 * looked up or filled in this class. Taps add no behaviour beyond what the base holder does, and
 * the only state set here is the Context taken from the parent view.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.Consumption;
import com.briravel.fac.huoyunda.R;

public class SelectCollectionPersonHolder extends BaseViewHolder<Consumption> {

    private TextView type;
    private TextView consumeNum;
    private TextView consumeAddress;
    private TextView time;
    private TextView remainNum;
    private Context context;
    private TextView  name;

    public SelectCollectionPersonHolder(ViewGroup parent) {
        super(parent, R.layout.item_select_collection_person);
        context = parent.getContext();
    }

    @Override
    public void setData(final Consumption consumption) {
        super.setData(consumption);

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
