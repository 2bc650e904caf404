/*
 * Detail-screen row for a DetialInfo1Bean whose layout holds name and content TextViews.
 * onInitializeView finds those views, but setData only hands the object to the base class. A tap
 * does nothing beyond the base handling.
 */
package com.briravel.fac.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.DetialInfo1Bean;
import com.briravel.fac.huoyunda.R;

public class DetialInfo1Holder extends BaseViewHolder<DetialInfo1Bean> {

    private TextView name, content;

    public DetialInfo1Holder(ViewGroup parent) {
        super(parent, R.layout.item_detial_info1);
    }

    @Override
    public void setData(DetialInfo1Bean object) {
        super.setData(object);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        name = findViewById(R.id.tv_name);
        content = findViewById(R.id.tv_content);
    }

    @Override
    public void onItemViewClick(DetialInfo1Bean object) {

        super.onItemViewClick(object);

    }

}
