/*
 * Renders a waybill row with company, creation time, pickup and receive unit and address, freight
 * name with unit price, and an action label whose text depends on whether the waybill has a grade.
 * The action label opens PingJiaHuoZhuActivity with id, grade and comment as strings. A tap
 * anywhere else on the row opens WaybillDetailActivity with the id.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.YDBean;
import com.briravel.fac.home.WaybillDetailActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.PingJiaHuoZhuActivity;

/**
 * 我的运单
 */
public class PingJiaHolder extends BaseViewHolder<YDBean.RowsBean> {
    private Context context;

    public PingJiaHolder(ViewGroup parent) {
        super(parent, R.layout.item_yundanss);
        context = parent.getContext();
    }


    @Override
    public void setData(final YDBean.RowsBean object) {
        super.setData(object);
        company.setText(object.companyName);
        time.setText(object.getCreatetime());
        address1.setText(object.getPickupUnit());
        address2.setText(object.getPickupAddress());
        address3.setText(object.getReceiveUnit());
        address4.setText(object.getReceiveAddress());
        pay.setTextColor(context.getResources().getColor(R.color.themeColor));
        // Builds freight name, two spaces, price and a per-ton unit; for example freight "coal" at
        // 300 shows "coal  300元/吨".
        info.setText(object.getFreightName() + "  " +object.getUnitPrice()+"元/吨");
        pay.setBackgroundResource(R.color.white);

        // A null grade shows the rate action; any non-null grade, even an empty string, shows the
        // view-rating action.
        if(object.grade==null){
            pay.setText("评价");
        }
        else pay.setText("查看评价");
        // The listener is replaced on each bind so it always sends the fields of the item this row
        // currently shows.
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PingJiaHuoZhuActivity.class);
                intent.putExtra("id",""+object.getId());
                // String concatenation turns a null grade or comment into the text "null", so the
                // rating screen receives "null" rather than a missing extra.
                intent.putExtra("grade",""+object.grade);
                intent.putExtra("comment",""+object.comment);
                context.startActivity(intent);
            }
        });
    }

    private TextView company, time,pay, address1, address2, address3, address4,info;

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        company = findViewById(R.id.tv_company);
        time = findViewById(R.id.tv_time);
        address1 = findViewById(R.id.tv_zhuang_address);
        address2 = findViewById(R.id.tv_zhuang_detial_address);
        address3 = findViewById(R.id.tv_xie_address);
        address4 = findViewById(R.id.tv_xie_detial_address);
        pay = findViewById(R.id.tv_pay);
        info = findViewById(R.id.textView4);
    }

    @Override
    public void onItemViewClick(final YDBean.RowsBean object) {
        super.onItemViewClick(object);
        Intent intent = new Intent(context, WaybillDetailActivity.class);
        intent.putExtra("id",""+object.getId());
        intent.putExtra("id",""+object.getId());
        context.startActivity(intent);
    }
}
