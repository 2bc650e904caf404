/*
 * Binds a driver row showing the name, the account and a red underlined 取消绑定 label.
 * onInitializeView resolves tv1 to tv3 before setData writes to them. A tap on the row does
 * nothing beyond the base holder's handling.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.MyDriverBean;
import com.briravel.fac.huoyunda.R;

public class SelectDriverHolder extends BaseViewHolder<MyDriverBean.DataBean> {

    private Context context;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;

    public SelectDriverHolder(ViewGroup parent) {
        super(parent,R.layout.item_select_driver);
        context = parent.getContext();
    }

    @Override
    public void setData(final MyDriverBean.DataBean dataBean) {
        super.setData(dataBean);
        tv1.setText(dataBean.getName());
        tv2.setText(dataBean.getAccount());
        // The underline flag is added to the paint's existing flag set, so the other flags
        // stay set.
        tv3.getPaint().setFlags(tv3.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The label text and colour are fixed, so only tv1 and tv2 depend on the bound driver.
        tv3.setText("取消绑定");
        // "#F04545" is an opaque #RRGGBB value; parseColor throws IllegalArgumentException on a
        // string it cannot parse.
        tv3.setTextColor(Color.parseColor("#F04545"));
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
    }

    @Override
    public void onItemViewClick(MyDriverBean.DataBean object) {
        super.onItemViewClick(object);

    }
}
