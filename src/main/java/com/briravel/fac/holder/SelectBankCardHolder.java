/*
 * Binds one bank account row in a selection list and, on tap, hands the chosen account to
 * WithDrawActivity. onInitializeView looks up the three TextViews that setData later fills.
 * onItemViewClick uses the Context taken from the parent in the constructor to start the activity,
 * passing the account number, bank name, holder name and id as extras.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.BankBean;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.WithDrawActivity;

public class SelectBankCardHolder extends BaseViewHolder<BankBean.DataBean> {

    private TextView bank;
    private TextView number;
    private Context context;
    private TextView name;

    public SelectBankCardHolder(ViewGroup parent) {
        super(parent, R.layout.item_bank_card1);
        context = parent.getContext();
    }

    @Override
    public void setData(final BankBean.DataBean dataBean) {
        super.setData(dataBean);
        name.setText(dataBean.wtName);
        bank.setText(dataBean.getJbkhh()+"（借记卡）");
        // Numbers of seven or more characters show only the first and last four digits, e.g.
        // "6222020200112233445" becomes "6222 **** **** 3445"; shorter values are shown whole.
        if (dataBean.getYhzh().length() >= 7) {
            String s = dataBean.getYhzh().substring(0, 4);
            int length = dataBean.getYhzh().length();
            String s1 = dataBean.getYhzh().substring(length - 4);
            number.setText(s+" **** **** "+s1);
        }else{
            number.setText(dataBean.getYhzh());
        }


    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        bank = findViewById(R.id.tv_bank);
        number = findViewById(R.id.tv_number);
        name = findViewById(R.id.tv_name);
    }

    @Override
    public void onItemViewClick(BankBean.DataBean object) {
        super.onItemViewClick(object);
        Intent intent = new Intent(context, WithDrawActivity.class);
        intent.putExtra("yhkh",object.getYhzh());
        intent.putExtra("jbkhh",object.getJbkhh());
        intent.putExtra("bankuser",object.wtName);
        // The id is sent as a String built by concatenation, so the receiving screen has to read
        // it with getStringExtra rather than an int getter.
        intent.putExtra("id",object.getId()+"");
        context.startActivity(intent);
    }
}
