package com.briravel.fac.callback;

import android.view.View;

/** Click and long-click on an adapter item at a position (the name's spelling is the app's own). */
public interface OnItemClickLitener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
