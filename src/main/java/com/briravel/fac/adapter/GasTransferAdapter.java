package com.briravel.fac.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialog.v2.SelectDialog;
import com.briravel.fac.bean.TXBean;
import com.briravel.fac.bean.WithdrawBean;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Gas transfer list with checkboxes, the same selection rules as WithdrawAdapter1: only rows with a
 * yhzh can be selected, at most 20 go into one transfer, and the selected amounts are summed.
 */
public class GasTransferAdapter extends RecyclerView.Adapter<GasTransferAdapter.ViewHolder> {
    /**
     * checkStatus keys are list positions and hold entries only for rows whose yhzh is non-null.
     */
    private List<WithdrawBean.RowsBean> mList;
    private Context context;

    /**
     * Selected orders. This list and totalTxMoney must change together, adding or subtracting each
     * row's getTxAmount().
     */
    private ArrayList<TXBean> txList = new ArrayList<>();

    double totalTxMoney;

    private Map<Integer,Boolean> checkStatus = new HashMap<>();

    /**
     * The list is kept, not copied. Rows added to it later have no checkStatus entry until
     * initCheck runs again.
     */
    public GasTransferAdapter(List<WithdrawBean.RowsBean> list, Context context) {
        mList = list;
        this.context = context;
        initCheck(false);
    }

    private OnItemListener onItemListener;
    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
    /**
     * Marks rows with a yhzh as checked and rebuilds the selection from scratch, skipping rows
     * without one and stopping after 20. For example, amounts 100.5 and 200 give a totalTxMoney of
     * 300.5.
     */
    public void selectAll(){
        initCheck(true);
        totalTxMoney = 0;
        txList.clear();
        for (WithdrawBean.RowsBean data : mList) {
            if(data.getYhzh() == null){
                continue;
            }else {
                // at most 20 orders per withdrawal
                if (txList.size()>=20){
                    break;
                }
                    totalTxMoney += data.getTxAmount();
                    TXBean txBean = new TXBean(data.getId() + "", data.getTxAmount() + "", data.getCommissionCharge() + "");
                    txList.add(txBean);
                }
        }
        notifyDataSetChanged();
    }
    /**
     * Clears every checkbox, the selection list and the running total.
     */
    public void unSelectAll(){
        initCheck(false);
        totalTxMoney = 0;
        txList.clear();
        notifyDataSetChanged();
    }
    /**
     * The running total, passed through Utils.formatDouble before it is returned.
     */
    public double getTxAmount(){

        return Utils.formatDouble(totalTxMoney);
    }
    /**
     * With true, only rows with a yhzh and an index below 20 are marked. With false, every row
     * with a yhzh is reset.
     */
    public void initCheck(boolean falg){

        if (falg){
            for (int i = 0;i<mList.size();i++){
                if (mList.get(i).getYhzh()==null){
                    continue;
                }else if (i>=20){
                    break;
                }
                checkStatus.put(i,falg);
            }
        }else {
            for (int i = 0;i<mList.size();i++){
                if (mList.get(i).getYhzh()==null){
                    continue;
                }
                checkStatus.put(i,falg);
            }
        }

    }

    /**
     * Returns the live list, not a copy, so callers see later changes.
     */
    public ArrayList<TXBean> getTxList() {
        return txList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final WithdrawBean.RowsBean object = mList.get(position);
        holder.order.setText("运单（" + object.getYdOrderNo() + ")");
        holder.title.setText(object.getPickupAddress() + "-" + object.getReceiveAddress());
        holder.money.setText("" + object.getTxAmount());
        holder.content.setText(object.sjName + "（" + object.carNumber + "）");
        if (object.getYhzh() != null) {
            holder.yhzh.setText(object.getYhzh());
            holder.yhzh.setTextColor(Color.BLACK);
        }

        // Removing the old listener first stops setChecked below from firing a stale listener on a
        // reused holder.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (object.getYhzh() != null) {
            // Safe to unbox only because rows with a yhzh always have an entry. A missing entry
            // would throw on unboxing.
            holder.checkBox.setChecked(checkStatus.get(position));
        } else {
            holder.checkBox.setChecked(false);
        }
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A row without a bank card shows a dialog and is forced back to unchecked.
                if (object.getYhzh() == null) {
                    SelectDialog.show(context, "提示", "司机未绑定银行卡", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    holder.checkBox.setChecked(false);
                } else {
                    // Once 20 orders are selected no further row can be checked; unchecking
                    // still works.
                    if (isChecked && txList.size() >= 20) {
                        holder.checkBox.setChecked(false);
                        return;
                    }
                    checkStatus.put(position, isChecked);

                    TXBean txBean = new TXBean(object.getId() + "", object.getTxAmount() + "", object.getCommissionCharge() + "");
                    if (isChecked) {
                        totalTxMoney += object.getTxAmount();
                        txList.add(txBean);

                    } else {
                        // Removes the entries whose ydOrderId matches this row; the amount is
                        // subtracted only if the row really was selected.
                        boolean removed = false;
                        for (Iterator<TXBean> iterator = txList.iterator(); iterator.hasNext(); ) {
                            TXBean bean = iterator.next();
                            if (txBean.ydOrderId.equals(bean.ydOrderId)) {
                                iterator.remove();
                                removed = true;
                            }
                        }
                        if (removed) {
                            totalTxMoney -= object.getTxAmount();
                        }
                    }
                    if (onItemListener != null) {
                        onItemListener.onClick(position, isChecked);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView order;
        TextView title;
        TextView money;
        TextView content;
        TextView yhzh;
        CheckBox checkBox;
        int pos;

        public ViewHolder(View itemView) {
            super(itemView);

            order = itemView.findViewById(R.id.tv_order);
            title = itemView.findViewById(R.id.tv_title);
            content = itemView.findViewById(R.id.tv_content);
            yhzh = itemView.findViewById(R.id.tv_yhzh);
            money = itemView.findViewById(R.id.tv_money);
            checkBox = itemView.findViewById(R.id.cb_checkbox);

        }

    }

    /**
     * 为Item设置监听需要的借口
     */
    public interface OnItemListener {
        void onClick(int position, boolean isCheck);
    }
}
