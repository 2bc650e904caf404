/*
 * Shows withdrawal orders with checkboxes and keeps a running selection. checkStatus holds a
 * checked flag per position, txList holds a TXBean for each chosen order, and totalTxMoney holds
 * their summed amount. Rows without a yhzh can't be chosen: ticking one shows a dialog and unticks
 * it. selectAll picks the first 20 rows that have a yhzh, single ticks stop adding at 20, and
 * unSelectAll clears everything. Callers read getTxAmount and getTxList after the selection and
 * hear about each row toggle through OnItemListener.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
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

public class WithdrawAdapter1 extends RecyclerView.Adapter<WithdrawAdapter1.ViewHolder> {
    private int mposition=-1;
    private int defItem=-1;
    private List<WithdrawBean.RowsBean> mList;
    private Context context;

    private ArrayList<TXBean> txList = new ArrayList<>();

    /**
     * Sum of getTxAmount over the orders in txList. It is changed by selectAll, unSelectAll and
     * each checkbox toggle.
     */
    double totalTxMoney;

    /**
     * Keyed by row position. initCheck skips rows without a yhzh, so only rows with one get
     * entries.
     */
    private Map<Integer,Boolean> checkStatus = new HashMap<>();

    public WithdrawAdapter1(List<WithdrawBean.RowsBean> list, Context context) {
        mList = list;
        this.context = context;
        // Puts false for each row that has a yhzh, so binding such a row finds a flag to read.
        initCheck(false);
    }

    private OnItemListener onItemListener;
    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
    public void selectAll(){
        // The flags and txList follow the same rule: skip rows without a yhzh, stop at 20. For
        // example, with 25 such rows, the first 20 are flagged and listed, and the other 5 keep
        // whatever flag they had.
        initCheck(true);
        // The total and list are reset before the rebuild, so repeated calls don't add the same
        // orders twice.
        totalTxMoney = 0;
        txList.clear();
        Log.d("jeff", "after selectAll txList size = " + txList.size());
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
        Log.d("jeff", "before selectAll txList size = " + txList.size());
        // Redraws every row so the checkboxes show the new flags.
        notifyDataSetChanged();
    }
    public void unSelectAll(){
        initCheck(false);
        totalTxMoney = 0;
        txList.clear();
        notifyDataSetChanged();
    }
    public double getTxAmount(){

        return Utils.formatDouble(totalTxMoney);
    }
    /**
     * With true, only the first 20 rows with a yhzh are marked. With false, every row
     * with a yhzh is reset.
     */
    public void initCheck(boolean falg){

        if (falg){
            int count = 0;
            for (int i = 0;i<mList.size();i++){
                if (mList.get(i).getYhzh()==null){
                    continue;
                }else if (count>=20){
                    break;
                }
                checkStatus.put(i,falg);
                count++;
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

    public ArrayList<TXBean> getTxList() {
        for (int i = 0; i < txList.size(); i++) {
            Log.d("jeff", "txList " + i + " = " + txList.get(i));
        }
        // Returns the live list, so later checkbox changes also change what the caller holds.
        return txList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw, parent, false);
        return new ViewHolder(view);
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
        } else {
            // Restores the placeholder text and colour the layout had when the holder was built,
            // because a recycled view may still show another row's account.
            holder.yhzh.setText(holder.defYhzhText);
            holder.yhzh.setTextColor(holder.defYhzhColors);
        }

        // The listener is removed before setChecked, so restoring a recycled row's state doesn't
        // run the selection logic and change txList or the total.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (object.getYhzh() != null) {
            holder.checkBox.setChecked(checkStatus.get(position));

        } else {
            holder.checkBox.setChecked(false);
        }
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (object.getYhzh() == null) {
                    if (!isChecked) {
                        // Unchecks on these rows, including the one made just below, do nothing.
                        return;
                    }
                    SelectDialog.show(context, "提示", "司机未绑定银行卡", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    // Undoes the tick. This calls the listener again with false, and that call
                    // returns at once.
                    holder.checkBox.setChecked(false);
                } else {
                    // Once 20 orders are selected, further checks leave the selection, the total
                    // and checkStatus unchanged.
                    if (isChecked && txList.size() >= 20) {
                        // This return comes before checkStatus is written, so the rejected tick is
                        // not recorded.
                        return;
                    }
                    checkStatus.put(position, isChecked);

                    // Built either to be added, or only so its ydOrderId can be matched when
                    // removing.
                    TXBean txBean = new TXBean(object.getId() + "", object.getTxAmount() + "", object.getCommissionCharge() + "");
                    if (isChecked) {
                        totalTxMoney += object.getTxAmount();
                        txList.add(txBean);

                    } else {
                        totalTxMoney -= object.getTxAmount();
                        // Removes every entry whose ydOrderId equals this row's id.
                        for (Iterator iterator = txList.iterator(); iterator.hasNext(); ) {
                            TXBean bean = (TXBean) iterator.next();
                            if (txBean.ydOrderId.equals(bean.ydOrderId)) {
                                iterator.remove();
                            }
                        }

                    }
                    // The listener is told only after txList and the total have been updated.
                    onItemListener.onClick(position, isChecked);
                    Log.d("jeff", "txList size = " + txList.size());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the row's views, plus the default text and colours of the yhzh field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView order;
        TextView title;
        TextView money;
        TextView content;
        TextView yhzh;
        CheckBox checkBox;
        int pos;
        CharSequence defYhzhText;
        ColorStateList defYhzhColors;

        public ViewHolder(View itemView) {
            super(itemView);

            order = itemView.findViewById(R.id.tv_order);
            title = itemView.findViewById(R.id.tv_title);
            content = itemView.findViewById(R.id.tv_content);
            yhzh = itemView.findViewById(R.id.tv_yhzh);
            // Captured before any binding, so rows without a yhzh can get back the layout's
            // original text and colours.
            defYhzhText = yhzh.getText();
            defYhzhColors = yhzh.getTextColors();
            money = itemView.findViewById(R.id.tv_money);
            checkBox = itemView.findViewById(R.id.cb_checkbox);

        }

    }

    /**
     * 为Item设置监听需要的借口
     */
    public interface OnItemListener {
        /**
         * position is the row and isCheck its new state. It is called only for rows that have a
         * yhzh and only when the change passes the 20-order limit.
         */
        void onClick(int position, boolean isCheck);
    }
}
