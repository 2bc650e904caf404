/*
 * Binds one row of an account's income and expense list: setData writes the record date and
 * waybill number, then setTitleData turns the record's type code into a title, a signed amount, an
 * amount colour and an optional status badge. The five text views are looked up once in
 * onInitializeView and reused for every row this holder is recycled for, so each bind has to
 * overwrite every view it touches. Tapping a row copies the shown title into the bean's typeDes
 * and opens ZhangdanxiangqingActivity with the bean as the "data" extra.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.ShouZhiMingXiBean;
import com.briravel.fac.home.ZhangdanxiangqingActivity;
import com.briravel.fac.huoyunda.R;

public class FrozenCapitalHolder extends BaseViewHolder<ShouZhiMingXiBean.DataBean.PageBean.RowsBean> {

    /**
     * titleRight is the small status badge whose text, text colour and background change by record
     * type in setTitleData.
     */
    private TextView title, money, time, order, titleRight;
    /**
     * Parent's context, kept so a tap can start the detail activity.
     */
    private Context context;

    public FrozenCapitalHolder(ViewGroup parent) {
        super(parent, R.layout.item_frozen_capital);
        context = parent.getContext();
    }

    @Override
    public void setData(final ShouZhiMingXiBean.DataBean.PageBean.RowsBean object) {
        super.setData(object);
        time.setText(object.getRecordDate());
        // A missing waybill number is written as empty text so a recycled holder does not keep the
        // previous row's number.
        if (object.getYdOrderNo() == null) {
            order.setText("");
        } else {
            order.setText(object.getYdOrderNo());
        }
        // The type is compared as a string; a type outside "1" to "16" matches no case, so the
        // title, amount and badge keep what the previous bound row left.
        setTitleData(object.getType(), object);
    }

    /**
     * Each case sets the title, the amount text and colour, and the badge text and background
     * together because the holder is reused; incoming entries get a "+" prefix in blue (#2082D0)
     * and outgoing ones a "-" prefix in red (#F04D4D), so an amount of 50 on type "1" shows as
     * "+50".
     */
    private void setTitleData(String type, ShouZhiMingXiBean.DataBean.PageBean.RowsBean object) {
        switch (type) {
            case "1":
                title.setText("转入");
                money.setText("+" + object.getAmount());
                // Cases without a badge clear its text and paint it white so a badge from an
                // earlier row does not show through.
                titleRight.setText("");
                money.setTextColor(Color.parseColor("#2082D0"));
                titleRight.setBackgroundResource(R.color.white);
                break;
            case "2":
                // Withdrawal types 2, 5, 6 and 12 share this title and differ only in badge text,
                // text colour and drawable.
                title.setText("提现");
                money.setText("-" + object.getAmount());
                money.setTextColor(Color.parseColor("#F04D4D"));
                titleRight.setText("成功");
                titleRight.setTextColor(Color.parseColor("#4CC8A0"));
                titleRight.setBackgroundResource(R.drawable.shape_shouzhi1);
                break;
            case "3":
                title.setText("冻结资金");
                money.setText("-" + object.getAmount());
                money.setTextColor(Color.parseColor("#F04D4D"));
                titleRight.setText("");
                titleRight.setBackgroundResource(R.color.white);
                break;
            case "4":
                title.setText("解冻资金");
                money.setText("-" + object.getAmount());
                money.setTextColor(Color.parseColor("#F04D4D"));
                titleRight.setText("");
                titleRight.setBackgroundResource(R.color.white);
                break;
            case "5":
                title.setText("提现");
                money.setText("-" + object.getAmount());
                money.setTextColor(Color.parseColor("#F04D4D"));
                titleRight.setText("申请中");
                titleRight.setTextColor(Color.parseColor("#FFAB05"));
                titleRight.setBackgroundResource(R.drawable.shape_shouzhi2);
                break;
            case "6":
                title.setText("提现");
                money.setText("-" + object.getAmount());
                money.setTextColor(Color.parseColor("#F04D4D"));
                titleRight.setText("被驳回");
                titleRight.setTextColor(Color.parseColor("#FFAB05"));
                titleRight.setBackgroundResource(R.drawable.shape_shouzhi2);
                break;
            case "7":
                title.setText("加油加气");
                money.setText("+" + object.getAmount());
                money.setTextColor(Color.parseColor("#2082D0"));
                titleRight.setText("");
                titleRight.setBackgroundResource(R.color.white);
                break;
            case "8":
                // Type 8 has no fixed title, so the title is cleared and only the amount is shown.
                title.setText("");
                money.setText("+" + object.getAmount());
                money.setTextColor(Color.parseColor("#2082D0"));
                titleRight.setText("");
                titleRight.setBackgroundResource(R.color.white);
                break;
            case "9":
                title.setText("运费结算");
                money.setText("+" + object.getAmount());
                money.setTextColor(Color.parseColor("#2082D0"));
                titleRight.setText("");
                titleRight.setBackgroundResource(R.color.white);
                break;
            case "10":
                // title is the part of the description after the first comma
                int index = object.getDesc().indexOf(",");
                // With no comma, indexOf returns -1 and substring(0) keeps the whole description;
                // for "A,B,C" the index is 1 and the title becomes "B,C".
                String descTitle = object.getDesc().substring(index + 1);
                title.setText(descTitle);
                money.setText("+" + object.getAmount());
                money.setTextColor(Color.parseColor("#2082D0"));
                titleRight.setText("");
                titleRight.setBackgroundResource(R.color.white);
                break;
            case "11":
                title.setText("车队代收");
                money.setText("-" + object.getAmount());
                money.setTextColor(Color.parseColor("#F04D4D"));
                titleRight.setText("");
                titleRight.setBackgroundResource(R.color.white);
                break;
            case "12":
                title.setText("提现");
                money.setText("-" + object.getAmount());
                money.setTextColor(Color.parseColor("#F04D4D"));
                titleRight.setText("成功");
                titleRight.setTextColor(Color.parseColor("#b0b0b0"));
                titleRight.setBackgroundResource(R.drawable.shape_shouzhi12);
                break;
            case "13":
                title.setText("预付运费");
                money.setText("+" + object.getAmount());
                money.setTextColor(Color.parseColor("#2082D0"));
                titleRight.setText("");
                titleRight.setBackgroundResource(R.color.white);
                break;
            case "14":
                title.setText("车队代收预付运费");
                money.setText("+" + object.getAmount());
                money.setTextColor(Color.parseColor("#2082D0"));
                titleRight.setText("");
                titleRight.setBackgroundResource(R.color.white);
                break;
            case "15":
                title.setText("车队代收预付运费");
                // Type 15 reuses type 14's title; only the sign and colour, red minus here versus
                // blue plus there, tell the two apart.
                money.setText("-" + object.getAmount());
                money.setTextColor(Color.parseColor("#F04D4D"));
                titleRight.setText("");
                titleRight.setBackgroundResource(R.color.white);
                break;
            case "16":
                title.setText("收款人代收款项");
                money.setText("+" + object.getAmount());
                money.setTextColor(Color.parseColor("#2082D0"));
                titleRight.setText("");
                titleRight.setBackgroundResource(R.color.white);
                break;
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        // setData and setTitleData write to these views directly, so they must be found here
        // before any row is bound.
        title = findViewById(R.id.tv_title);
        money = findViewById(R.id.tv_money);
        time = findViewById(R.id.tv_time);
        order = findViewById(R.id.tv_order);
        titleRight = findViewById(R.id.tv_titleright);
    }

    @Override
    public void onItemViewClick(ShouZhiMingXiBean.DataBean.PageBean.RowsBean object) {
        super.onItemViewClick(object);
        Intent intent = new Intent(context, ZhangdanxiangqingActivity.class);
        intent.putExtra("data", object);
        // typeDes receives the text the row title shows, including type 10's comma-derived title
        // and type 8's empty one, so the detail screen can label the record the same way; it is
        // assigned before startActivity runs.
        object.typeDes = title.getText().toString();
        context.startActivity(intent);
    }
}
