/*
 * Inflates the top block of the detail screen for a DetialInfoTopBean. Each override only calls
 * its base method, so binding and clicks add no behaviour of their own here.
 */
package com.briravel.fac.holder;

import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.DetialInfoTopBean;
import com.briravel.fac.huoyunda.R;

public class DetialInfoTopHolder extends BaseViewHolder<DetialInfoTopBean> {


    public DetialInfoTopHolder(ViewGroup parent) {
        super(parent, R.layout.item_detial_top);
    }

    @Override
    public void setData(DetialInfoTopBean object) {
        super.setData(object);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
    }

    @Override
    public void onItemViewClick(DetialInfoTopBean object) {

        super.onItemViewClick(object);

    }

}
