/*
 * Displays a fleet entry with its name, its chief driver's name after a fixed label, the chief's
 * phone and the plate wrapped in parentheses. Tapping tuichu posts a MessageEvent carrying the
 * fleet name and the "tuichu" tag on the default EventBus. Any follow-up action is left to a
 * subscriber for that tag; the holder starts nothing itself.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.MyCheDui;
import com.briravel.fac.huoyunda.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的车队
 */
public class MycheduiHolder extends BaseViewHolder<MyCheDui.DataBean> {
    private Context context;

    public MycheduiHolder(ViewGroup parent) {
        super(parent, R.layout.item_my_chedui);
        context = parent.getContext();
    }


    @Override
    public void setData(final MyCheDui.DataBean object) {
        super.setData(object);
        chedui.setText(object.getName());
        cheduizhang.setText("车队长 "+object.getChiefDriverName());
        phone.setText(object.getChiefDriverPhone());
        chepai.setText("车牌号（"+object.getCarNumber()+"）");


        // Re-set on every bind so the posted event names the fleet this row currently shows.
        tuichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is delivered unless a subscriber is registered on the default EventBus
                // when the event is posted.
                EventBus.getDefault().post(new MessageEvent(object.getName(),"tuichu"));
            }
        });
    }

    private TextView chedui, cheduizhang, chepai, phone;
    private LinearLayout lianxi, tuichu;

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        chedui = findViewById(R.id.tv_chedui);
        cheduizhang = findViewById(R.id.tv_cheduizhang);
        chepai = findViewById(R.id.tv_chepai);
        phone = findViewById(R.id.tv_phone);
        tuichu = findViewById(R.id.ll_tuichu);
        lianxi = findViewById(R.id.ll_lianxi);

    }

    @Override
    public void onItemViewClick(final MyCheDui.DataBean object) {
        super.onItemViewClick(object);
    }
}
