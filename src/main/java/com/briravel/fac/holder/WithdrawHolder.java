/*
 * Binds a withdrawable waybill row with order number, route, driver and plate, creation time and
 * amount, plus a RadioButton that mirrors the bean's isChecked flag. When the user toggles the
 * button, the listener records the adapter position. It then posts a MessageEvent carrying that
 * position as a String and the action "add" on the default EventBus.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.WithdrawBean;
import com.briravel.fac.huoyunda.R;

import org.greenrobot.eventbus.EventBus;

public class WithdrawHolder extends BaseViewHolder<WithdrawBean.RowsBean> {

    private TextView order;
    private TextView title;
    private TextView content;
    private TextView time;
    private TextView money;
    private Context context;
    private RadioButton checkBox;
    /**
     * Last adapter position this holder reported; it starts at 0 and is updated only inside the
     * checked-change listener.
     */
    private int pos;

    public WithdrawHolder(ViewGroup parent) {
        super(parent, R.layout.item_withdraw);
        context = parent.getContext();
    }

    @Override
    public void setData(final WithdrawBean.RowsBean dataBean) {
        super.setData(dataBean);
        order.setText("运单（"+dataBean.getYdOrderNo()+")");
        title.setText(dataBean.getPickupAddress()+"-"+dataBean.getReceiveAddress());
        money.setText(dataBean.getTxAmount()+"");
        content.setText(dataBean.getDriverName()+"（"+dataBean.getCarPlate()+"）");
        time.setText(dataBean.getCreatetime());

        // The listener is detached before setChecked so that restoring the saved state during
        // binding does not fire onCheckedChanged and post an event.
        checkBox.setOnCheckedChangeListener(null);
        if (dataBean.isChecked) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //再次点击同一条目时标记为已选
                if (pos == getAdapterPosition()) {
                    // Because pos starts at 0, the first toggle at position 0 already marks the
                    // bean checked; at position 3 the first toggle only stores 3 and the second
                    // sets isChecked. Nothing here sets isChecked back to false.
                    dataBean.isChecked = true;
                }
                pos = getAdapterPosition();
                //通知是在选择第几项
                EventBus.getDefault().post(new MessageEvent(getAdapterPosition() + "", "add"));
            }
        });
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        order = findViewById(R.id.tv_order);
        title = findViewById(R.id.tv_title);
        content = findViewById(R.id.tv_content);
        time = findViewById(R.id.tv_time);
        money = findViewById(R.id.tv_money);
        checkBox = findViewById(R.id.cb_checkbox);
    }

    @Override
    public void onItemViewClick(WithdrawBean.RowsBean object) {
        super.onItemViewClick(object);


    }
}
