/*
 * Fills a driver row with name, licence class label, account and the plate of the driver's car;
 * onInitializeView looks up the four text views before setData writes them.
 */
package com.briravel.fac.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.MyDriverBean;
import com.briravel.fac.huoyunda.R;

/**
 * 我的司机
 */
public class MyDriverHolder extends BaseViewHolder<MyDriverBean.DataBean> {

    private TextView tv1, tv2, tv3, tv4;

    public MyDriverHolder(ViewGroup parent) {
        super(parent, R.layout.item_my_driver);
    }


    @Override
    public void setData(final MyDriverBean.DataBean object) {
        super.setData(object);
        tv1.setText(object.getName());
        // getJsztype must be non-null; codes "0" to "4" map to the labels for unknown, A1, A2, B1
        // and B2, and any other code leaves tv2 unchanged.
        if (object.getJsztype().equals("0")) {
            tv2.setText("未知");
        }
        else if (object.getJsztype().equals("1")) {
            tv2.setText("A1");
        }
        else if (object.getJsztype().equals("2")) {
            tv2.setText("A2");
        }
        else if (object.getJsztype().equals("3")) {
            tv2.setText("B1");
        }
        else if (object.getJsztype().equals("4")) {
            tv2.setText("B2");
        }

        tv3.setText(object.getAccount());
        // getCar must return a car object here, or reading its plate throws a
        // NullPointerException.
        tv4.setText(object.getCar().getCarnumber());
    }


    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
    }

    @Override
    public void onItemViewClick(final MyDriverBean.DataBean object) {
        super.onItemViewClick(object);
    }
}
