/*
 * Shows a String as a section title. onInitializeView finds the title TextView, and setData writes
 * the bound string into it. A tap does nothing beyond the base handling.
 */
package com.briravel.fac.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.huoyunda.R;

public class DetialInfoTitleHolder extends BaseViewHolder<String> {

    private TextView title;

    public DetialInfoTitleHolder(ViewGroup parent) {
        super(parent, R.layout.item_detial_title);
    }

    @Override
    public void setData(String object) {
        super.setData(object);
        title.setText(object);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        title = findViewById(R.id.tv_title);
    }

    @Override
    public void onItemViewClick(String object) {

        super.onItemViewClick(object);

    }

}
