// Stand-in for the parkingwang vehicle-plate keyboard (com.parkingwang.keyboard), which no
// registry serves: key events and layout changes of the on-screen plate KeyboardView.
package com.parkingwang.keyboard.view;

import com.parkingwang.keyboard.engine.KeyboardEntry;

public interface OnKeyboardChangedListener {
    /** The keys shown changed (a different cell was selected or the plate type switched). */
    void onKeyboardChanged(KeyboardEntry keyboard);

    /** A character key was pressed. */
    void onTextKey(String text);

    void onDeleteKey();

    void onConfirmKey();
}
