/*
 * Shows a button whose label is the bound String and opens BiddingPriceActivity when the button is
 * pressed. onInitializeView finds the button, then each setData call sets its text and attaches a
 * fresh listener.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.home.BiddingPriceActivity;
import com.briravel.fac.huoyunda.R;

public class  DetialInfoPriceHolder extends BaseViewHolder<String> {

    private Button button;
    private Context mContext;

    public DetialInfoPriceHolder(ViewGroup parent) {
        super(parent, R.layout.item_detail_price);
        mContext = parent.getContext();
    }

    @Override
    public void setData(final String object) {
        super.setData(object);
        button.setText(object);
        // Each bind replaces the previous listener, so a recycled holder keeps only one. The
        // activity is started with no extras.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, BiddingPriceActivity.class));

            }
        });
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        button = findViewById(R.id.btn);
    }

    @Override
    public void onItemViewClick(String object) {

        super.onItemViewClick(object);

    }

}
