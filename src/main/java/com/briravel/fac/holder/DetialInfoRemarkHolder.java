/*
 * Inflates the detail remark layout for a DetialInfo1Bean. All three overrides only delegate to
 * the base class, so none of the bean's values are written into the views here.
 */
package com.briravel.fac.holder;

import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.DetialInfo1Bean;
import com.briravel.fac.huoyunda.R;

public class DetialInfoRemarkHolder extends BaseViewHolder<DetialInfo1Bean> {


    public DetialInfoRemarkHolder(ViewGroup parent) {
        super(parent, R.layout.item_detial_remark);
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
