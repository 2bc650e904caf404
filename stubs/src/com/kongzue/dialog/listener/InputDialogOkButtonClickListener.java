// Stand-in for kongzue's DialogV2 InputDialogOkButtonClickListener (com.kongzue.dialog), which no
// registry serves: called by InputDialog's OK button with the dialog and the typed text; only what this app uses.
package com.kongzue.dialog.listener;

import android.app.Dialog;

public interface InputDialogOkButtonClickListener {
    void onClick(Dialog dialog, String inputText);
}
