/*
 * Binds a waybill row from YDBean into a list item. It shows the driver and plate, the creation
 * time, the pickup and receive units, a freight summary line and a status badge. Tapping the item
 * opens WaybillDetailActivity with the row id. onInitializeView must have found the views before
 * setData writes to them.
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

public class DaijiesuanHolder extends BaseViewHolder<YDBean.RowsBean> {

    private Context context;
    private TextView company,time,address1,address2,address3,address4,pay, info;


    public DaijiesuanHolder(ViewGroup parent) {
        super(parent, R.layout.item_yundanss);
        context = parent.getContext();
    }

    @Override
    public void setData(final YDBean.RowsBean object) {
        super.setData(object);

        //司机+车牌
        company.setText(object.driverName+" | "+object.getCarPlate());
        time.setText(object.getCreatetime());
        address1.setText(object.getPickupUnit());
        address2.setText(object.getPickupAddress());
        address3.setText(object.getReceiveUnit());
        address4.setText(object.getReceiveAddress());

        // The traffic status is read here but only tested after the summary line has been set.
        String trafficStatus = object.getTrafficStatus();
        // Type "1" shows the loss value as kg per vehicle, "2" as per mille. Any other type shows
        // the line without a loss value.
        if(object.getOnRoadLoseType().equals("1")){
            // For example, freight "X", price 50, 120 km and loss value 200 give "X | 50元/吨 |
            // 120km | 200kg/车".
            info.setText(
                    object.getFreightName() + " | " + object.getUnitPrice() + "元/吨 | " + object.getKilometer()  + "km | " +  object.getOnRoadLoseValue()+"kg/车"
            );

        }else if(object.getOnRoadLoseType().equals("2")){//正比

            info.setText(
                    object.getFreightName() + " | " + object.getUnitPrice() + "元/吨 | " + object.getKilometer()  + "km | " +  object.getOnRoadLoseValue()+"‰"
            );
        }else{
            info.setText(
                    object.getFreightName() + " | " + object.getUnitPrice() + "元/吨 | " + object.getKilometer()  + "km"
            );
        }
        // The two status checks are independent and run in order, so a row with both statuses
        // equal to "3" ends up showing the rejected label. Both checks apply the same colour and
        // background.
        if(trafficStatus.equals("3")){
            pay.setTextColor(context.getResources().getColor(R.color.status1));
            pay.setBackgroundResource(R.drawable.tv_pay3);
            pay.setText("待结算");
        }
        if(object.getAcceptStatus().equals("3")){
            pay.setTextColor(context.getResources().getColor(R.color.status1));
            pay.setBackgroundResource(R.drawable.tv_pay3);
            pay.setText("被驳回");
        }

    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        company= findViewById(R.id.tv_company);
        time= findViewById(R.id.tv_time);
        address1= findViewById(R.id.tv_zhuang_address);
        address2= findViewById(R.id.tv_zhuang_detial_address);
        address3= findViewById(R.id.tv_xie_address);
        address4= findViewById(R.id.tv_xie_detial_address);
        pay= findViewById(R.id.tv_pay);;
        info= findViewById(R.id.textView4);;
    }

    @Override
    public void onItemViewClick(YDBean.RowsBean object) {
        super.onItemViewClick(object);
        // The id travels as a String extra named "id", built by concatenation, so a numeric id
        // arrives as its decimal text.
        Intent intent = new Intent(context, WaybillDetailActivity.class);
        intent.putExtra("id",""+object.getId());
        context.startActivity(intent);
    }

}
