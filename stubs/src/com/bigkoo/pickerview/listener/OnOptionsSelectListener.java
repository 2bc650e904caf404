// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves:
// receives the selected row of each wheel (0-based) when the options picker returns its data.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
