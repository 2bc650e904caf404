// Stand-in for the parkingwang vehicle-plate keyboard (com.parkingwang.keyboard), which no
// registry serves: told about every change of the plate number typed into the InputView.
package com.parkingwang.keyboard;

public interface OnInputChangedListener {
    /** After each key: the number so far, and whether every cell is filled. */
    void onChanged(String number, boolean isCompleted);

    /**
     * The number is finished: isAutoCompleted is true when typing filled the last cell, false when
     * the keyboard's confirm key was pressed.
     */
    void onCompleted(String number, boolean isAutoCompleted);
}
