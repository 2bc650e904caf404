/*
 * Shows one entry of a two-field list inflated from item_tianjiayunli, with the bean's public
 * chepai field in the first text view and name in the second. Clicks fall through to the base
 * holder's default handling.
 */
package com.briravel.fac.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.BiddingPriceBean;
import com.briravel.fac.huoyunda.R;

public class BiddingPriceHolder extends BaseViewHolder<BiddingPriceBean> {
    private TextView tv1;
    private TextView tv2;

    public BiddingPriceHolder(ViewGroup parent) {
        super(parent, R.layout.item_tianjiayunli);
    }

    @Override
    public void setData(final BiddingPriceBean object) {
        super.setData(object);
        tv1.setText(object.chepai);
        tv2.setText(object.name);

    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv1 = findViewById(R.id.tv_chepai);
        tv2 = findViewById(R.id.tv_name);
    }

    @Override
    public void onItemViewClick(BiddingPriceBean object) {
        super.onItemViewClick(object);
    }
}
