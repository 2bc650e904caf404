/*
 * Shows one of four fixed message categories, chosen by the row's adapter position rather than by
 * the bound Consumption, and opens that category's message list on tap. setData sets title and
 * icon and hides the red dot for positions 0 to 3. onItemViewClick first checks Utils.checkStatus.
 * It then starts XitongxiaoxiActivity with a category string from "1" to "4".
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.Consumption;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.my.XitongxiaoxiActivity;
import com.briravel.fac.utils.Utils;

/**
 * 我的消息
 */
public class MyMessageHolder extends BaseViewHolder<Consumption> {

    private TextView title, content,number;
    private ImageView ivStatus,ivRed;
    private Context context;

    public MyMessageHolder(ViewGroup parent) {
        super(parent, R.layout.item_my_message);
        context = parent.getContext();
    }


    @Override
    public void setData(final Consumption object) {
        super.setData(object);
        // Only positions 0 to 3 are handled; any other value, including -1 for a row not yet laid
        // out, leaves the views as the layout or a previous bind set them.
        int position = getAdapterPosition();
        if (position==0){
            title.setText("系统消息");
            ivStatus.setImageDrawable(context.getDrawable(R.mipmap.home_message_inform));
            ivRed.setVisibility(View.INVISIBLE);
        }
        else if (position==1){
            title.setText("运输消息");
            ivStatus.setImageDrawable(context.getDrawable(R.mipmap.home_message_transportation));
            ivRed.setVisibility(View.INVISIBLE);
        }
        else if (position==2){
            title.setText("资金变动");
            ivStatus.setImageDrawable(context.getDrawable(R.mipmap.home_message_money));
            ivRed.setVisibility(View.INVISIBLE);
        }
        else if (position==3){
            title.setText("其他消息");
            ivStatus.setImageDrawable(context.getDrawable(R.mipmap.home_message_car));
            ivRed.setVisibility(View.INVISIBLE);
            // Only the last category also hides the number view; rows 0 to 2 keep whatever
            // visibility it already had.
            number.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onInitializeView() {
        super.onInitializeView();
        title = findViewById(R.id.tv_title);
        content = findViewById(R.id.tv_content);
        ivStatus = findViewById(R.id.iv_status);
        ivRed = findViewById(R.id.iv_red);
        number = findViewById(R.id.tv_number);
    }

    @Override
    public void onItemViewClick(final Consumption object) {
        super.onItemViewClick(object);
        // When Utils.checkStatus returns false the tap opens nothing.
        if (!Utils.checkStatus(context)){
            return;
        }

        Intent intent=new Intent(context, XitongxiaoxiActivity.class);
        int position = getAdapterPosition();
        if (position==0){
            // The category travels in the intent's type field, not as an extra, so the receiving
            // screen reads it with getType.
            intent.setType("1");
        }
        else if (position==1){
            intent.setType("2");
        }
        else if (position==2){
            intent.setType("3");
        }
        else intent.setType("4");
        context.startActivity(intent);

    }
}
