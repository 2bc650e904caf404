// Stand-in for kongzue's DialogV2 OnBackPressListener (com.kongzue.dialog), which no registry serves:
// called by WaitDialog when back is pressed while it shows; only what this app uses.
package com.kongzue.dialog.listener;

import androidx.appcompat.app.AlertDialog;

public interface OnBackPressListener {
    void OnBackPress(AlertDialog dialog);
}
