// Stand-in for kongzue's DialogV2 InputDialog (com.kongzue.dialog.v2), which no registry serves: shows an
// android.app.AlertDialog with a title, a tip and an EditText. OK calls the
// InputDialogOkButtonClickListener with the typed text and leaves closing to it; cancel calls its
// listener and closes. Only the show(...) overload this app calls.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.kongzue.dialog.listener.InputDialogOkButtonClickListener;

public class InputDialog {

    private final AlertDialog mDialog;
    private final EditText mEditText;

    private InputDialog(AlertDialog dialog, EditText editText) {
        mDialog = dialog;
        mEditText = editText;
    }

    public static InputDialog show(Context context, String title, String tip, String okButtonCaption,
                                   final InputDialogOkButtonClickListener okListener,
                                   String cancelButtonCaption, DialogInterface.OnClickListener cancelListener) {
        final EditText editText = new EditText(context);
        editText.setSingleLine(true);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
        FrameLayout box = new FrameLayout(context);
        box.setPadding(pad, 0, pad, 0);
        box.addView(editText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(tip)
                .setView(box)
                .setCancelable(false)
                // Replaced after show() so that OK does not close the dialog by itself.
                .setPositiveButton(okButtonCaption, null);
        if (cancelButtonCaption != null) {
            builder.setNegativeButton(cancelButtonCaption, cancelListener);
        }
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okListener != null) {
                    okListener.onClick(dialog, editText.getText().toString());
                } else {
                    dialog.dismiss();
                }
            }
        });
        return new InputDialog(dialog, editText);
    }

    public AlertDialog getAlertDialog() {
        return mDialog;
    }

    public EditText getEditText() {
        return mEditText;
    }
}
