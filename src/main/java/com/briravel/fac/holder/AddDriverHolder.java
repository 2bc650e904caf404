/*
 * Binds one driver row of a list from an AddDriverBean.DataBean. The base holder inflates
 * item_add_driver, onInitializeView looks up the four text views, and setData fills them; those
 * lookups must have run before setData writes into them. Tapping the fourth text view publishes
 * the driver's id and car number on the default EventBus as a MessageEvent for whichever screen
 * subscribes.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.orhanobut.logger.Logger;
import com.briravel.fac.bean.AddDriverBean;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.huoyunda.R;

import org.greenrobot.eventbus.EventBus;

public class AddDriverHolder extends BaseViewHolder<AddDriverBean.DataBean> {
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private RelativeLayout relativeLayout;
    private TextView zongzhongliang;
    private TextView zhongliang;
    private TextView chedui;

    private Context context;

    public AddDriverHolder(ViewGroup parent) {
        super(parent, R.layout.item_add_driver);
        context = parent.getContext();
    }

    @Override
    public void setData(final AddDriverBean.DataBean object) {
        super.setData(object);
        tv1.setText(object.getName());
        // jsztype codes "0" to "4" map to fixed labels, with "0" shown as unknown. Any other value
        // clears the field, so a reused row never keeps the previous driver's label. jsztype must
        // be non-null, because equals is called on it.
        if (object.getJsztype().equals("0")){
            tv2.setText("未知");
        }else if (object.getJsztype().equals("1")){
            tv2.setText("A1");
        }else if (object.getJsztype().equals("2")){
            tv2.setText("A2");
        }else if (object.getJsztype().equals("3")){
            tv2.setText("B1");
        }else if (object.getJsztype().equals("4")){
            tv2.setText("B2");
        }else {
            tv2.setText("");
        }
        tv3.setText(object.getAccount());

        // The listener is replaced on every bind, so a click always reports the driver currently
        // shown. The id becomes a string by concatenation with "", and getCar() must be non-null
        // for both the log and the event.
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d(object.getCar().toString());
                EventBus.getDefault().post(new MessageEvent(""+object.getId(),""+object.getCar().getCarnumber()));
            }
        });

    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
    }

    @Override
    public void onItemViewClick(AddDriverBean.DataBean object) {
        super.onItemViewClick(object);
    }
}
