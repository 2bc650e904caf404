/*
 * Renders the payment-method list and holds the single-choice state itself: selection is the one
 * checked position, and onBindViewHolder checks a row's radio button only when its position equals
 * it. Taps are not applied here; they are reported to the OnItemClickLitener, and the checked row
 * changes only when the caller answers with setSelection, which redraws every row.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briravel.fac.bean.RechargeBean;
import com.briravel.fac.callback.OnItemClickLitener;
import com.briravel.fac.huoyunda.R;

import java.util.List;

/**
 * Payment methods as a single-choice list using item_recharge rows (icon, name, balance, amount,
 * radio button). A tap on a row or its radio button goes to the listener's onItemClick; the caller
 * then calls setSelection, which checks that row's radio button only. WeChat and Alipay rows hide
 * the balance and amount, as RechargeHolder does.
 */
public class RechargeAdapterNew extends RecyclerView.Adapter<RechargeAdapterNew.ViewHolder> {

    private final List<RechargeBean> mList;
    private final Context mContext;
    /**
     * -1 matches no position, so no radio button starts checked.
     */
    private int selection = -1;
    private OnItemClickLitener mOnItemClickLitener;

    public RechargeAdapterNew(List<RechargeBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    /** Marks position as the chosen method (-1 for none) and redraws. */
    public void setSelection(int position) {
        selection = position;
        // A full rebind, so the previously checked button is cleared in the same pass that checks
        // the new one.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        RechargeBean bean = mList.get(position);
        // Any of these views is null if item_recharge has no view with that id, so every use is
        // guarded.
        if (holder.imageView != null) {
            holder.imageView.setImageResource(bean.getDrawableId());
        }
        if (holder.mode != null) {
            holder.mode.setText(bean.getName());
        }
        // Exact match on the display name; any other name keeps the balance and amount shown.
        // INVISIBLE rather than GONE keeps their space, so all rows line up.
        boolean thirdParty = "微信支付".equals(bean.getName()) || "支付宝支付".equals(bean.getName());
        if (holder.balance != null) {
            holder.balance.setVisibility(thirdParty ? View.INVISIBLE : View.VISIBLE);
        }
        if (holder.money != null) {
            holder.money.setVisibility(thirdParty ? View.INVISIBLE : View.VISIBLE);
        }
        if (holder.radioButton != null) {
            // Set on every bind because a recycled view keeps the previous row's checked state.
            holder.radioButton.setChecked(position == selection);
        }

        // One listener for both the row and its radio button, so both report the same position.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at tap time, since rows may have moved after binding;
                // NO_POSITION means the row is being removed or laid out, and the tap is dropped.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                } else if (holder.radioButton != null) {
                    // No listener: keep the radio button in step with the current selection.
                    holder.radioButton.setChecked(pos == selection);
                }
            }
        };
        holder.itemView.setOnClickListener(click);
        if (holder.radioButton != null) {
            holder.radioButton.setOnClickListener(click);
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = holder.getAdapterPosition();
                // Returns true only when the listener took the long press; otherwise the press may
                // also be treated as a plain click.
                if (mOnItemClickLitener != null && pos != RecyclerView.NO_POSITION) {
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final TextView mode;
        final TextView balance;
        final TextView money;
        final RadioButton radioButton;

        /**
         * Views are looked up once per created row and reused on every later bind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            mode = itemView.findViewById(R.id.tv_recharge_mode);
            balance = itemView.findViewById(R.id.tv_balance);
            money = itemView.findViewById(R.id.tv_money);
            radioButton = itemView.findViewById(R.id.radioButton);
        }
    }
}
