/*
 * Inflates item_oil_card and looks up its two text views, while setData and onItemViewClick only
 * call the base class, so each row shows the layout's own content and the tap adds no behaviour.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.Consumption;
import com.briravel.fac.huoyunda.R;

public class OilCardHolder extends BaseViewHolder<Consumption> {

    private TextView tv1, tv2;
    private Context context;

    public OilCardHolder(ViewGroup parent) {
        super(parent, R.layout.item_oil_card);
        context = parent.getContext();
    }


    @Override
    public void setData(final Consumption object) {
        super.setData(object);

    }


    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv1 = findViewById(R.id.tv_1);
        tv2 = findViewById(R.id.tv_2);
    }

    @Override
    public void onItemViewClick(final Consumption object) {
        super.onItemViewClick(object);

    }
}
