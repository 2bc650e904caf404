/*
 * Lays out the region picker's cells entirely in code and reports taps back by position.
 * onCreateViewHolder builds one styled TextView per cell, onBindViewHolder sets its text and
 * rewires its listeners, and the dp helper converts every size to pixels. The adapter keeps no
 * selection of its own: what a tap means is left to the listener.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briravel.fac.bean.ShengBean;
import com.briravel.fac.callback.OnItemClickLitener;

import java.util.List;

/**
 * Cells of the region picker dialogs (shown in a 3-column grid): one cell per ShengBean.DataBean,
 * labelled with its extName. The caller's list is kept, not copied; callers clear and refill it in
 * place when moving between province (type 1), city (type 2) and district (type 3) and then call
 * setType and notifyDataSetChanged. A tap on a cell goes to the listener's onItemClick with the
 * cell's position, a long press to onItemLongClick. Cell views are built in code.
 */
public class SelectCityAdapter extends RecyclerView.Adapter<SelectCityAdapter.ViewHolder> {

    private final List<ShengBean.DataBean> mList;
    private final Context mContext;
    /** 1 province, 2 city, 3 district. */
    private int type;
    private OnItemClickLitener mOnItemClickLitener;

    public SelectCityAdapter(List<ShengBean.DataBean> list, Context context, int type) {
        mList = list;
        mContext = context;
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        TextView textView = new TextView(context);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 6dp on every side, so in the 3-column grid two neighbouring cells are 12dp apart.
        int margin = dp(context, 6);
        lp.setMargins(margin, margin, margin, margin);
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER);
        // One line keeps the cells the same height; a long name is cut off instead of wrapping.
        textView.setSingleLine(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#333333"));
        int padding = dp(context, 8);
        textView.setPadding(padding, padding, padding, padding);
        // White fill, 1dp grey border and 4dp corners, made fresh for each cell so that no two
        // cells share one drawable.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setStroke(dp(context, 1), Color.parseColor("#DDDDDD"));
        background.setCornerRadius(dp(context, 4));
        textView.setBackground(background);
        textView.setClickable(true);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ShengBean.DataBean bean = mList.get(position);
        holder.name.setText(bean.getExtName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at tap time rather than captured at bind, because the list is
                // refilled in place between levels; taps while the row has NO_POSITION are
                // dropped.
                int pos = holder.getAdapterPosition();
                if (mOnItemClickLitener != null && pos != RecyclerView.NO_POSITION) {
                    mOnItemClickLitener.onItemClick(v, pos);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mOnItemClickLitener != null && pos != RecyclerView.NO_POSITION) {
                    // Consumed only when a listener exists; otherwise the press may also count as
                    // a plain tap.
                    mOnItemClickLitener.onItemLongClick(v, pos);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return mList == null ? 0 : mList.size();
    }

    private static int dp(Context context, float value) {
        // The pixel value is truncated toward zero: at density 1.5, 1dp gives 1.5 and becomes 1px,
        // while 6dp gives 9px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        /**
         * The cell itself is the label, with no inner layout.
         */
        ViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
