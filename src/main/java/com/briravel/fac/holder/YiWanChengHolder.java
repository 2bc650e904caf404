/*
 * Fills the same item_yundanss card as the waybill list, for a finished waybill: driver and plate,
 * time, pickup and delivery unit and address, a freight summary and a completion badge. setData
 * writes the summary only for loss types "1" and "2" and sets the badge only when the traffic
 * status is "5". A tap opens WaybillDetailActivity with the id as a String extra, via the Context
 * from the constructor.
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

public class YiWanChengHolder extends BaseViewHolder<YDBean.RowsBean> {

    private TextView company;
    private TextView time;
    private TextView address1;
    private TextView address2;
    private TextView address3;
    private TextView address4;
    private TextView pay;
    private TextView info;
    private Context context;
    public YiWanChengHolder(ViewGroup parent) {
        super(parent, R.layout.item_yundanss);
        context = parent.getContext();
    }

    @Override
    public void setData(final YDBean.RowsBean yundanBean) {
        super.setData(yundanBean);
        company.setText(yundanBean.driverName+" | "+yundanBean.getCarPlate());
        time.setText(yundanBean.getCreatetime());
        address1.setText(yundanBean.getPickupUnit());
        address2.setText(yundanBean.getPickupAddress());
        address3.setText(yundanBean.getReceiveUnit());
        address4.setText(yundanBean.getReceiveAddress());
        // Unlike WayBillHolder, a loss type other than "1" or "2" sets no summary, so info keeps
        // whatever the reused view last showed.
        if (yundanBean.getOnRoadLoseType().equals("1")){
            info.setText(yundanBean.getFreightName()+" | "+yundanBean.getUnitPrice()+"元/吨 | "+yundanBean.getKilometer()+"km | "+yundanBean.getOnRoadLoseValue()+"kg/车");
        }else if(yundanBean.getOnRoadLoseType().equals("2")){
            info.setText(yundanBean.getFreightName()+" | "+yundanBean.getUnitPrice()+"元/吨 | "+yundanBean.getKilometer()+"km | "+yundanBean.getOnRoadLoseValue()+"‰");
        }
        // The status is compared without trim, so any value other than exactly "5", including "
        // 5", leaves pay as the layout or the previous row left it.
        if (yundanBean.getTrafficStatus().equals("5")){
            pay.setTextColor(context.getResources().getColor(R.color.status4));
            pay.setBackgroundResource(R.drawable.tv_pay5);
            pay.setText("已完成");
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
        // The detail screen receives only the id; none of the row's other data is passed along.
        Intent intent = new Intent(context, WaybillDetailActivity.class);
        intent.putExtra("id",object.getId()+"");
        context.startActivity(intent);
    }
}
