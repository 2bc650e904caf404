// Stand-in for cn.lemon.view.adapter.RecyclerAdapter (lemon's RefreshRecyclerView library), which no
// registry serves: a RecyclerView.Adapter over a List<T> whose rows are BaseViewHolder<T>s made by
// onCreateBaseViewHolder; the load-more footer state lives in the RefreshRecyclerView showing it.
// Only the members this app calls.
package cn.lemon.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import cn.lemon.view.RefreshRecyclerView;

public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    private final Context mContext;
    private final List<T> mData = new ArrayList<>();
    /** The RefreshRecyclerView this adapter was given to, told about data and error changes. */
    private RefreshRecyclerView mRefreshView;

    public RecyclerAdapter(Context context) {
        mContext = context;
    }

    public abstract BaseViewHolder<T> onCreateBaseViewHolder(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateBaseViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        holder.setData(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public Context getContext() {
        return mContext;
    }

    /** The live backing list (changes to it need a notifyDataSetChanged). */
    public List<T> getData() {
        return mData;
    }

    public void add(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
        dataArrived();
    }

    public void addAll(T[] items) {
        addAll(items == null ? null : Arrays.asList(items));
    }

    public void addAll(Collection<? extends T> items) {
        if (items != null && !items.isEmpty()) {
            int start = mData.size();
            mData.addAll(items);
            notifyItemRangeInserted(start, items.size());
        }
        // An empty page still ends a pending load-more.
        dataArrived();
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public void remove(T item) {
        int position = mData.indexOf(item);
        if (position >= 0) {
            remove(position);
        }
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
        if (mRefreshView != null) {
            mRefreshView.onAdapterCleared();
        }
    }

    /** Shows the "load failed, tap to retry" footer of the RefreshRecyclerView holding this adapter. */
    public void showLoadMoreError() {
        if (mRefreshView != null) {
            mRefreshView.onAdapterLoadMoreError();
        }
    }

    /** Called by RefreshRecyclerView.setAdapter; not for app code. */
    public void attachRefreshView(RefreshRecyclerView view) {
        mRefreshView = view;
    }

    private void dataArrived() {
        if (mRefreshView != null) {
            mRefreshView.onAdapterDataAdded();
        }
    }
}
