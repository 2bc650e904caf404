// Stand-in for kongzue's DialogV2 MessageDialog (com.kongzue.dialog.v2), which no registry serves: shows
// an android.app.AlertDialog with a title, a message and one button that calls the given listener;
// only the show(...) overload this app calls.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class MessageDialog {

    private final AlertDialog mDialog;

    private MessageDialog(AlertDialog dialog) {
        mDialog = dialog;
    }

    public static MessageDialog show(Context context, String title, String content,
                                     String buttonCaption, DialogInterface.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(buttonCaption, listener)
                .create();
        dialog.show();
        return new MessageDialog(dialog);
    }

    public AlertDialog getAlertDialog() {
        return mDialog;
    }
}
