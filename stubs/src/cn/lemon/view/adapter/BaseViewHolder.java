// Stand-in for cn.lemon.view.adapter.BaseViewHolder (lemon's RefreshRecyclerView library), which no
// registry serves: a RecyclerView.ViewHolder that inflates a layout, binds one item and forwards row
// clicks to onItemViewClick; only the members this app calls.
package cn.lemon.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private T mItem;

    /**
     * Inflates layoutId into a row (not attached to parent), then calls onInitializeView() so
     * subclasses can look up their child views, and makes a click on the row call
     * onItemViewClick with the item last passed to setData.
     */
    public BaseViewHolder(ViewGroup parent, int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClick(mItem);
            }
        });
        onInitializeView();
    }

    /** Called once from the constructor, after itemView exists. */
    public void onInitializeView() {
    }

    /** Looks a view up inside this row. */
    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        return (V) itemView.findViewById(id);
    }

    /** Binds the row to item; subclasses call super then fill their views. */
    public void setData(T item) {
        mItem = item;
    }

    /** Called when the row is clicked, with the bound item. */
    public void onItemViewClick(T item) {
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
