/*
 * Binds one waybill row to a list item view and opens a detail screen when the item is tapped. The
 * base holder inflates the item layout, onInitializeView looks up the text views into fields, and
 * setData then fills them from the row. The context kept from the parent is used both to resolve
 * status colors and to start the detail activity.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.YDBean;
import com.briravel.fac.home.WaybillDetailActivity;
import com.briravel.fac.huoyunda.R;

public class YunShuZhongHolder extends BaseViewHolder<YDBean.RowsBean> {

    private TextView company;
    private TextView time;
    private TextView address1;
    private TextView address2;
    private TextView address3;
    private TextView address4;
    private TextView pay;
    private TextView info;
    private Context context;

    public YunShuZhongHolder(ViewGroup parent) {
        super(parent, R.layout.item_yundanss);
        context = parent.getContext();
    }

    @Override
    public void setData(final YDBean.RowsBean object) {
        super.setData(object);
        // Driver name and plate are joined with a separator, so a driver "A" with plate "B1" shows
        // as "A | B1".
        company.setText(object.driverName+" | "+object.getCarPlate());
        time.setText(object.getCreatetime());
        address1.setText(object.getPickupUnit());
        address2.setText(object.getPickupAddress());
        address3.setText(object.getReceiveUnit());
        address4.setText(object.getReceiveAddress());
        String trafficStatus = object.getTrafficStatus();
        // The loss type picks the unit of the last segment. Type 1 shows the loss value as kg per
        // vehicle and type 2 as per-mille; for any other type this method leaves the info text
        // unchanged.
        if (object.getOnRoadLoseType().equals("1")){
            info.setText(object.getFreightName()+" | "+object.getUnitPrice()+"元/吨 | "+object.getKilometer()+"km | "+object.getOnRoadLoseValue()+"kg/车");
        }else if (object.getOnRoadLoseType().equals("2")){
            info.setText(object.getFreightName()+" | "+object.getUnitPrice()+"元/吨 | "+object.getKilometer()+"km | "+object.getOnRoadLoseValue()+"‰");
        }

        // Both handled statuses set the same background and color and differ only in their label.
        // Other status values leave the pay view untouched by this method.
        if (trafficStatus.equals("1")){
            pay.setBackgroundResource(R.drawable.tv_pay);
            pay.setTextColor(context.getResources().getColor(R.color.status2));
            pay.setText("待装车");
        }else if (trafficStatus.equals("2")){
            pay.setTextColor(context.getResources().getColor(R.color.status2));
            pay.setBackgroundResource(R.drawable.tv_pay);
            pay.setText("运输中");
        }
    }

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
    public void onItemViewClick(YDBean.RowsBean object) {
        super.onItemViewClick(object);
        Intent intent = new Intent(context,WaybillDetailActivity.class);
        // The id is sent as a String extra, so the detail screen has to read it as a string, not
        // as a number.
        intent.putExtra("id",""+object.getId());
        context.startActivity(intent);
    }
}
