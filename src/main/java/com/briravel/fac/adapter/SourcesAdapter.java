package com.briravel.fac.adapter;

import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.huoyunda.R;

/**
 * A row holder, not an adapter, for String items: it inflates the item_sourcess layout, and each
 * of its three overrides only calls the BaseViewHolder version.
 */
public class SourcesAdapter extends BaseViewHolder<String> {




    public SourcesAdapter(ViewGroup parent){
        super(parent, R.layout.item_sourcess);

    }

    @Override
    public void setData(String object) {
        super.setData(object);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();

    }
    @Override
    public void onItemViewClick(String object) {
        super.onItemViewClick(object);

    }
}
