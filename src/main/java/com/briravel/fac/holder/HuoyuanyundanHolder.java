/*
 * Binds one waybill row with its order number, driver and plate, and turns the traffic status code
 * into a label and a coloured banner. Tapping the row opens WaybillDetailActivity with only the
 * waybill id, sent as a string under "id".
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

public class HuoyuanyundanHolder extends BaseViewHolder<YDBean.RowsBean> {

    private TextView order, name, paizhao, textView;
    private RelativeLayout relativeLayout;
    private Context context;

    public HuoyuanyundanHolder(ViewGroup parent) {
        super(parent, R.layout.item_way_bill_all);
        context = parent.getContext();
    }

    @Override
    public void setData(final YDBean.RowsBean object) {
        super.setData(object);
        // The number is prefixed by string concatenation, so a null number shows as "运单号：null".
        order.setText("运单号：" + object.getYdOrderNo());
        String trafficStatus = object.getTrafficStatus();
        name.setText(object.getDriver());
        paizhao.setText(object.getCarPlate());
        // Codes "1" to "5" each set a label and banner colour, with "2" and "3" sharing status1;
        // any other code leaves the label and colour from the row this holder showed last.
        if (trafficStatus.equals("1")) {
            textView.setText("待装车");
            relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.status2));
        } else if (trafficStatus.equals("2")) {
            textView.setText("运输中");
            relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.status1));
        } else if (trafficStatus.equals("3")) {
            textView.setText("已签收");
            relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.status1));
        } else if (trafficStatus.equals("4")) {
            textView.setText("已中断");
            relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.status3));
        } else if (trafficStatus.equals("5")) {
            textView.setText("已完成");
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
        // Concatenating with "" turns the id into a String whatever its type, so the detail screen
        // reads a string extra.
        intent.putExtra("id", "" + object.getId());
        context.startActivity(intent);
    }
}
