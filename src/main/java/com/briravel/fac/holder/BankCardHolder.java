/*
 * Binds one bank card row from a BankBean.DataBean: the getJbkhh text as the name, the getYhzh
 * text as the number, a label, and an optional review hint. Its two buttons post no card data on
 * the default EventBus, only a MessageEvent carrying the row's adapter position and an action
 * word, "del" or "shezhi". The subscriber must look the card up by that position.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.BankBean;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.huoyunda.R;

import org.greenrobot.eventbus.EventBus;

public class BankCardHolder extends BaseViewHolder<BankBean.DataBean> {
    private TextView name;
    private TextView number;
    private TextView del;
    private Context context;
    private TextView moren;
    private TextView shezhi;
    private TextView status;
    public BankCardHolder(ViewGroup parent) {
        super(parent, R.layout.item_bank_card);
        context = parent.getContext();
    }

    @Override
    public void setData(final BankBean.DataBean object) {
        super.setData(object);
        Log.d("kai", "," + object.getState() + "," + object.getIsWt());
        name.setText(object.getJbkhh());
        number.setText(object.getYhzh());
        // A card with isWt "1" is labelled as a family card. Every other card shows its wtName
        // field directly. getIsWt() must be non-null, since equals is called on it.
        if (object.getIsWt().equals("1")){
            moren.setText("亲情卡");
        }
        else {
            moren.setText(object.wtName);
        }
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not when the row is bound. It
                // therefore matches the row's place in the adapter even after earlier rows were
                // inserted or removed.
                EventBus.getDefault().post(new MessageEvent(""+getAdapterPosition(),"del"));
            }
        });
        shezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent(""+getAdapterPosition(),"shezhi"));
            }
        });

        // The hint applies only to isWt "1" cards. State "0" asks the user to contact customer
        // service for review, and state "2" asks them to delete and resubmit. getState() must be
        // non-null for isWt "1" cards.
        if (object.getIsWt().equals("1") && object.getState().equals("0")){
            status.setVisibility(View.VISIBLE);
            status.setText("请联系客服人员审核");
        }else if (object.getIsWt().equals("1") && object.getState().equals("2")){
            status.setVisibility(View.VISIBLE);
            status.setText("请删除重新提交审核");
        }else {
            // 复用的条目不应保留上一张卡的审核提示
            status.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();

        name = findViewById(R.id.tv_bank_name);
        number = findViewById(R.id.tv_bank_number);
        del = findViewById(R.id.tv_del);
        moren = findViewById(R.id.tv_moren);
        shezhi = findViewById(R.id.tv_set);
        status = findViewById(R.id.bank_card_status);
    }

    @Override
    public void onItemViewClick(BankBean.DataBean object) {
        super.onItemViewClick(object);
    }
}
