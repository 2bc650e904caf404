/*
 * Draws the exception-category grid in code and holds the single-choice state: selection is the
 * highlighted position, and onBindViewHolder restyles every cell from it. Taps and long presses
 * only report the position to the OnItemClickLitener; the highlight moves when the caller calls
 * setSelection, which rebinds every cell.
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

import com.briravel.fac.callback.OnItemClickLitener;

import java.util.List;

/**
 * Exception categories as a single-choice grid of text cells (built in code). A tap goes to the
 * listener's onItemClick; the caller then calls setSelection, which highlights that cell only.
 */
public class SubmitExceptionsAdapter extends RecyclerView.Adapter<SubmitExceptionsAdapter.ViewHolder> {

    /**
     * Parsed once for all cells: blue fill for the chosen cell, dark text and a grey border for
     * the rest.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#1E88E5");
    private static final int COLOR_NORMAL_TEXT = Color.parseColor("#333333");
    private static final int COLOR_BORDER = Color.parseColor("#DDDDDD");

    private final List<String> mList;
    /**
     * -1 matches no position, so no cell starts highlighted.
     */
    private int selection = -1;
    private OnItemClickLitener mOnItemClickLitener;

    public SubmitExceptionsAdapter(List<String> list) {
        mList = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    /** Marks position as the chosen category (-1 for none) and redraws. */
    public void setSelection(int position) {
        selection = position;
        // A full rebind, so the old cell loses its highlight in the same pass in which the new one
        // gains it.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        TextView textView = new TextView(context);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Sizes only; no background is set here, because it depends on the selection and is set on
        // each bind.
        int margin = dp(context, 6);
        lp.setMargins(margin, margin, margin, margin);
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = dp(context, 8);
        textView.setPadding(padding, padding, padding, padding);
        textView.setClickable(true);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // For example, after setSelection(2) cell 2 gets a blue fill and white text with no
        // border, and every other cell gets a white fill, a 1dp grey border and dark text.
        boolean selected = position == selection;
        holder.name.setText(mList.get(position));
        holder.name.setSelected(selected);
        holder.name.setTextColor(selected ? Color.WHITE : COLOR_NORMAL_TEXT);
        // A new drawable on each bind, because a recycled cell must drop the previous row's look.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(context, 4));
        if (selected) {
            background.setColor(COLOR_SELECTED);
        } else {
            background.setColor(Color.WHITE);
            background.setStroke(dp(context, 1), COLOR_BORDER);
        }
        holder.name.setBackground(background);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at tap time; taps on a row being removed or laid out
                // (NO_POSITION) are dropped.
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
                // Consumed only when a listener exists; otherwise the press may also count as a
                // plain tap.
                if (mOnItemClickLitener != null && pos != RecyclerView.NO_POSITION) {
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
        // The pixel value is truncated toward zero: at density 2.625, 8dp gives 21px, while 1dp
        // gives 2.625 and becomes 2px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
