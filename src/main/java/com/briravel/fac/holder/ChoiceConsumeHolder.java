/*
 * Binds a ChoiceConsumeBean into a row showing the order number, car plate, balance and a
 * pickup-to-receive route. onInitializeView finds the four TextViews before setData fills them for
 * each row.
 */
package com.briravel.fac.holder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.ChoiceConsumeBean;
import com.briravel.fac.huoyunda.R;

public class ChoiceConsumeHolder extends BaseViewHolder<ChoiceConsumeBean> {

    private TextView ydOrder;
    private TextView carNumber;
    private TextView fuelAmount;
    private TextView address;


    public ChoiceConsumeHolder(ViewGroup parent) {
        super(parent, R.layout.item_choice_consume);

    }

    @Override
    public void setData(ChoiceConsumeBean object) {
        super.setData(object);
        ydOrder.setText(object.getYdOrder());
        carNumber.setText(object.getCarPlate());

        // Indexes 0 to 3 cover exactly the balance label and its colon, so the amount after them
        // keeps the TextView's own colour. If the label's length changes, the span's end index has
        // to change with it.
        String s = "余额："+object.getMoney();
        SpannableString style = new SpannableString(s);
        //前3个字符黑色
        style.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        fuelAmount.setText(style);

        // The two addresses are joined with "~", so pickup "A" and receive "B" show as "A~B".
        address.setText(object.getPickupAddress()+"~"+object.getReceiveAddress());
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        ydOrder = findViewById(R.id.tv_yd_order);
        carNumber = findViewById(R.id.tv_car_number);
        fuelAmount = findViewById(R.id.tv_fuel_amount);
        address = findViewById(R.id.tv_address);
    }


}
