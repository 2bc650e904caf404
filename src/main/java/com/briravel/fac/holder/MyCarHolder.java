/*
 * Binds one vehicle entry from a car list into a row: the plate goes into tv1, an authentication
 * label into tv3 and a fixed link-style label into tv4. setData runs after onInitializeView has
 * looked up the text views. Each bind installs new click listeners that capture the bound item.
 * Both listeners re-read its auth state when clicked: state "3" on tv3 opens CarManageActivity
 * with the whole item, and state "2" on tv4 opens SelectDriverActivity with the id and plate.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.hjq.toast.ToastUtils;
import com.briravel.fac.bean.MyCarBean;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.CarManageActivity;
import com.briravel.fac.my.SelectDriverActivity;

/**
 * 我的车辆
 */
public class MyCarHolder extends BaseViewHolder<MyCarBean.DataBean> {
    /**
     * Context of the parent view group, used by both click listeners to start activities.
     */
    private Context context;

    public MyCarHolder(ViewGroup parent) {
        super(parent, R.layout.item_my_car);
        context = parent.getContext();
    }


    @Override
    public void setData(final MyCarBean.DataBean object) {
        super.setData(object);
        tv1.setText(object.getCarnumber());
        // getAuthstate() must not be null, since equals is called on it. Only "1", "2" and "3"
        // restyle tv3; any other value clears its text.
        if (object.getAuthstate().equals("1")){
            // OR-ing UNDERLINE_TEXT_FLAG into the current paint flags adds the underline while
            // keeping every other flag already set on the paint.
            tv3.getPaint().setFlags(tv3.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tv3.setText("认证中");
            tv3.setTextColor(Color.parseColor("#2082D0"));
        }
        else if (object.getAuthstate().equals("2")){
            tv3.getPaint().setFlags(tv3.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tv3.setText("已认证");
            tv3.setTextColor(Color.parseColor("#2082D0"));
        }
        else if (object.getAuthstate().equals("3")){
            tv3.getPaint().setFlags(tv3.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tv3.setText("认证失败");
            tv3.setTextColor(Color.parseColor("#2082D0"));
        }
        else {
            tv3.setText("");
        }
        // A new listener replaces the old one on every bind, so a recycled row never acts on the
        // item it showed before; states "1" and any unknown value make the click do nothing.
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (object.getAuthstate().equals("2")){
                    ToastUtils.show("已认证");
                }

                // Separate ifs rather than else-if, but the two values exclude each other, so at
                // most one branch runs per click.
                if (object.getAuthstate().equals("3")){
                    Intent intent = new Intent(context, CarManageActivity.class);
                    // Passing the bean through putExtra requires DataBean to be Serializable or
                    // Parcelable for this overload to compile.
                    intent.putExtra("bean",object);
                    context.startActivity(intent);
                }

            }
        });

        tv4.getPaint().setFlags(tv4.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv4.setText("查看");
        tv4.setTextColor(Color.parseColor("#F04545"));
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a verified car (state "2") leads to driver selection; any other state
                // ignores the click.
                if (object.getAuthstate().equals("2")){

                    String number = object.getCarnumber();

                    Intent intent = new Intent(context, SelectDriverActivity.class);
                    // Prefixing "" turns the id into a String extra, so the receiving screen must
                    // read it as a String, not a number.
                    intent.putExtra("id",""+object.getId());
                    intent.putExtra("number",number);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * setData writes to these fields, so onInitializeView has to assign them before the first
     * bind.
     */
    private TextView tv1,tv2,tv3,tv4;

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
    }

    @Override
    public void onItemViewClick(final MyCarBean.DataBean object) {
        super.onItemViewClick(object);
    }
}
