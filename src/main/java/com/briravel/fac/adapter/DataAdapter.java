/*
 * Shows a list of image paths as a vertical stack of full-width pictures. onCreateViewHolder
 * builds a bare ImageView for each row, onBindViewHolder turns the row's string into a URL and
 * hands it to Glide, and getItemCount follows the list given to the constructor. That list is kept
 * rather than copied, so changes made to it later show up after a notify call.
 */
package com.briravel.fac.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.briravel.fac.utils.Urls;

import java.util.ArrayList;

/**
 * Pages of a transport contract, one full-width image per row (built in code) loaded with Glide.
 * Absolute URLs are loaded as they are; relative paths are prefixed with Urls.IMAGE_BASE_URL.
 */
public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {

    private final Context mContext;
    private final ArrayList<String> mList;

    public DataAdapter(Context context, ArrayList<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 5dp above and below each picture, converted to pixels for the screen density; at density
        // 3 that is 15px on each side.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                parent.getContext().getResources().getDisplayMetrics());
        lp.setMargins(0, margin, 0, margin);
        imageView.setLayoutParams(lp);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String url = mList.get(position);
        // Null or empty path: cancel any Glide load still aimed at this recycled view and blank
        // it, so the previous page's image does not linger.
        if (TextUtils.isEmpty(url)) {
            Glide.with(mContext).clear(holder.image);
            holder.image.setImageDrawable(null);
            return;
        }
        // Anything not starting with "http" (which also covers "https") is treated as relative, so
        // "a/1.jpg" becomes Urls.IMAGE_BASE_URL + "a/1.jpg".
        if (!url.startsWith("http")) {
            url = Urls.IMAGE_BASE_URL + url;
        }
        Glide.with(mContext).load(url).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(ImageView itemView) {
            super(itemView);
            image = itemView;
        }
    }
}
