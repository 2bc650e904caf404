/*
 * Binds a system message row from an XTXXBean.RowsBean and sends a row tap to
 * FleetCaptainInvitationActivity. onInitializeView resolves the title, time and content views that
 * setData fills. It also resolves the delete and detail views, which this class neither fills nor
 * wires.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.bean.XTXXBean;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.message.FleetCaptainInvitationActivity;

/**
 * System message row showing title, time and content. A tap on the row (outside 查看详情 and 删除,
 * which XitongxiaoxiAdapter handles) opens FleetCaptainInvitationActivity with the message id as a
 * String extra.
 */
public class XitongxiaoxiHolder extends BaseViewHolder<XTXXBean.RowsBean> {

    private TextView tv_title;
    private TextView tv_time;
    private TextView tv_content;
    private TextView tv_del;
    private TextView tv_detial;
    /**
     * Context from the parent view; onItemViewClick needs it to build and start the Intent.
     */
    private Context context;
    public XitongxiaoxiHolder(ViewGroup parent) {
        super(parent, R.layout.item_xitongxiaoxi);
        context = parent.getContext();
    }

    @Override
    public void setData(final XTXXBean.RowsBean dataBean) {
        super.setData(dataBean);
        tv_title.setText(dataBean.getTitle());
        tv_time.setText(dataBean.getCreatetime());
        tv_content.setText(dataBean.getContent());
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_title = findViewById(R.id.tv_title);
        tv_time = findViewById(R.id.tv_time);
        tv_content = findViewById(R.id.tv_content);
        tv_del = findViewById(R.id.tv_del);
        tv_detial = findViewById(R.id.tv_detial);
    }

    @Override
    public void onItemViewClick(XTXXBean.RowsBean object) {
        super.onItemViewClick(object);
        Intent intent = new Intent(context, FleetCaptainInvitationActivity.class);
        // The id goes out as a String built by concatenation, so the activity has to read it with
        // getStringExtra.
        intent.putExtra("id",object.getId()+"");
        context.startActivity(intent);
    }
}
