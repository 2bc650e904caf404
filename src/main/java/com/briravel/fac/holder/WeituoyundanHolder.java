/*
 * Binds a waybill row showing the order number, driver and plate, plus a status label that is also
 * signalled by the colour of the rl_bg background. setData maps traffic status codes 1 to 5 to a
 * label and a background colour. onItemViewClick opens WaybillDetailActivity with the waybill id
 * as a String extra, through the Context kept from the parent.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.YDBean;
import com.briravel.fac.home.WaybillDetailActivity;
import com.briravel.fac.huoyunda.R;

public class WeituoyundanHolder extends BaseViewHolder<YDBean.RowsBean> {

    private TextView order;
    private TextView name;
    private TextView paizhao;
    private TextView textView;
    private RelativeLayout relativeLayout;
    private Context context;

    public WeituoyundanHolder(ViewGroup parent) {
        super(parent,R.layout.item_way_bill_all);
        context = parent.getContext();
    }

    @Override
    public void setData(final YDBean.RowsBean yundanBean) {
        super.setData(yundanBean);
        order.setText("运单号："+yundanBean.getYdOrderNo());
        // The status is compared untrimmed, unlike in WayBillHolder, so a value with surrounding
        // spaces matches no branch below.
        String trafficStatus = yundanBean.getTrafficStatus();
        name.setText(yundanBean.getDriver());
        paizhao.setText(yundanBean.getCarPlate());
        if (trafficStatus.equals("1")){
            textView.setText("待装车");
            relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.status2));
        }else if (trafficStatus.equals("2")){
            textView.setText("运输中");
            // Statuses 2 and 3 both use status1 for the background and differ only in the label.
            relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.status1));
        }else if (trafficStatus.equals("3")){
            textView.setText("已签收");
            relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.status1));
        }else if (trafficStatus.equals("4")){
            textView.setText("已中断");
            relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.status3));
        }else if (trafficStatus.equals("5")){
            textView.setText("已完成");
            // A status outside 1 to 5 sets neither label nor background, so the row keeps what the
            // reused view last showed.
            relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.status4));
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        order = findViewById(R.id.tv_order);
        name = findViewById(R.id.tv_name);
        paizhao = findViewById(R.id.tv_paizhao);
        textView = findViewById(R.id.textView);
        relativeLayout = findViewById(R.id.rl_bg);
    }

    @Override
    public void onItemViewClick(YDBean.RowsBean object) {
        super.onItemViewClick(object);
        Intent intent = new Intent(context, WaybillDetailActivity.class);
        intent.putExtra("id",object.getId()+"");
        context.startActivity(intent);
    }
}
