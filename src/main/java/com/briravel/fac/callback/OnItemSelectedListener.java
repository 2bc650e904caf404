package com.briravel.fac.callback;

/** An item in a list was selected; type is the item's status text (e.g. an auth status). */
public interface OnItemSelectedListener {
    void onItemSelected(int position, String type);
}
