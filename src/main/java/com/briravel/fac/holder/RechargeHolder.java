/*
 * Shows a payment method with its icon and name, hiding the balance and amount fields for the two
 * methods matched by name. radioButton is public so the adapter or screen can read or toggle the
 * selection directly; the holder itself never touches it.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.hjq.toast.ToastUtils;
import com.briravel.fac.bean.RechargeBean;
import com.briravel.fac.huoyunda.R;

public class RechargeHolder extends BaseViewHolder<RechargeBean> {
    private TextView tv_recharge_mode;
    private TextView tv_balance;
    private TextView tv_money;
    /**
     * Public so code outside the holder can manage the checked state.
     */
    public RadioButton radioButton;
    private ImageView imageView;
    private Context context;
    public RechargeHolder(ViewGroup parent) {
        super(parent, R.layout.item_recharge);
        context = parent.getContext();
    }


    @Override
    public void setData(final RechargeBean object) {
        super.setData(object);
        // getDrawableId must be a valid drawable resource id, or getDrawable throws
        // Resources.NotFoundException.
        imageView.setImageDrawable(context.getDrawable(object.getDrawableId()));
        tv_recharge_mode.setText(object.getName());
        // Matching is on the exact display name; any other name, e.g. a balance method, shows both
        // fields. Both branches set visibility explicitly, so a recycled row never keeps the
        // previous method's state.
        if (object.getName().equals("微信支付") || object.getName().equals("支付宝支付")){
            tv_balance.setVisibility(View.INVISIBLE);
            tv_money.setVisibility(View.INVISIBLE);
        } else {
            tv_balance.setVisibility(View.VISIBLE);
            tv_money.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_recharge_mode = findViewById(R.id.tv_recharge_mode);
        tv_balance = findViewById(R.id.tv_balance);
        tv_money = findViewById(R.id.tv_money);
        radioButton = findViewById(R.id.radioButton);
        imageView = findViewById(R.id.imageView);
    }

    @Override
    public void onItemViewClick(final RechargeBean object) {
        super.onItemViewClick(object);
        // The tap only shows a toast; selection is not changed here.
        ToastUtils.show("zzzz");
    }
}
