// Stand-in for kongzue's DialogV2 SelectDialog (com.kongzue.dialog.v2), which no registry serves: shows
// an android.app.AlertDialog with a title, a message and OK (and optional cancel) buttons that call the
// given listeners; only the show(...) overloads this app calls.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class SelectDialog {

    private final AlertDialog mDialog;

    private SelectDialog(AlertDialog dialog) {
        mDialog = dialog;
    }

    public static SelectDialog show(Context context, String title, String content,
                                    String okButtonCaption, DialogInterface.OnClickListener okListener) {
        return show(context, title, content, okButtonCaption, okListener, null, null);
    }

    public static SelectDialog show(Context context, String title, String content,
                                    String okButtonCaption, DialogInterface.OnClickListener okListener,
                                    String cancelButtonCaption, DialogInterface.OnClickListener cancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(okButtonCaption, okListener);
        if (cancelButtonCaption != null) {
            builder.setNegativeButton(cancelButtonCaption, cancelListener);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return new SelectDialog(dialog);
    }

    public AlertDialog getAlertDialog() {
        return mDialog;
    }
}
