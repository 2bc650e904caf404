/*
 * Inflates the second detail-info layout for a DetialInfo1Bean. It adds no binding, view lookup or
 * click behaviour of its own, because every override just calls its base method.
 */
package com.briravel.fac.holder;

import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.DetialInfo1Bean;
import com.briravel.fac.huoyunda.R;

public class DetialInfo2Holder extends BaseViewHolder<DetialInfo1Bean> {



    public DetialInfo2Holder(ViewGroup parent) {
        super(parent, R.layout.item_detial_info2);
    }

    @Override
    public void setData(DetialInfo1Bean object) {
        super.setData(object);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
    }

    @Override
    public void onItemViewClick(DetialInfo1Bean object) {
        super.onItemViewClick(object);
    }

}
