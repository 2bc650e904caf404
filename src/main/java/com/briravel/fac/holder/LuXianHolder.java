/*
 * Binds one route row showing its origin and destination. Listeners on the inner ll_long layout
 * are set again on every bind so they capture the current bean. A click there opens
 * TianJiaChangpaoluxianActivity with the route, and a long press posts a "delateluxian"
 * MessageEvent with the route id. The holder's own item click does nothing beyond the base
 * behaviour.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.ChangPaoLuXianBean;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.TianJiaChangpaoluxianActivity;

import org.greenrobot.eventbus.EventBus;

public class LuXianHolder extends BaseViewHolder<ChangPaoLuXianBean> {

    private TextView tv1, tv2;
    private LinearLayout llLong;
    private Context context;

    public LuXianHolder(ViewGroup parent) {
        super(parent, R.layout.item_luxian);
        context = parent.getContext();
    }

    @Override
    public void setData(final ChangPaoLuXianBean object) {
        super.setData(object);
        tv1.setText(object.getSrcAddress());
        tv2.setText(object.getDestAddress());
        // Set inside setData rather than once, so the captured object is always the bean this
        // recycled holder currently shows.
        llLong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TianJiaChangpaoluxianActivity.class);
                intent.putExtra("start", object.getSrcAddress());
                intent.putExtra("end", object.getDestAddress());
                // The id is sent as a String built by concatenation, next to the start and end
                // addresses.
                intent.putExtra("id", "" + object.getId());
                context.startActivity(intent);
            }
        });
        llLong.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Deletion is left to whatever EventBus subscriber handles "delateluxian";
                // returning true consumes the long press so no click follows.
                EventBus.getDefault().post(new MessageEvent("delateluxian", "" + object.getId()));
                return true;
            }
        });
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv1 = findViewById(R.id.tv_1);
        tv2 = findViewById(R.id.tv_2);
        llLong = findViewById(R.id.ll_long);
    }

    @Override
    public void onItemViewClick(ChangPaoLuXianBean object) {
        super.onItemViewClick(object);
    }
}
