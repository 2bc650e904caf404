/*
 * Shows an alert with a title, a message and two or three buttons, and forwards each button press
 * to the hosting activity through the nested listener interface. Each callback passes this
 * fragment, so one host can tell its dialogs apart. The texts come in through a constructor, are
 * written to the bundle in onSaveInstanceState and are read back in onCreateDialog, so they
 * survive recreation. The listener is taken from the context in onAttach, which runs before
 * onCreateDialog builds the buttons.
 */
package com.briravel.fac.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class CheLiangGuanLiDialog extends DialogFragment {

    /**
     * Callbacks the host receives, one for each button the dialog can show.
     */
    public interface CheLiangGuanLiListener {
        void onDialogPositiveClick(DialogFragment dialog);
        void onDialogNegativeClick(DialogFragment dialog);
        void onDialogNeutralClick(DialogFragment dialog);
    }

    /**
     * Set only in onAttach; the click handlers call it without checking for null.
     */
    CheLiangGuanLiListener cheLiangGuanLiListener;

    /**
     * Labels for the title, the message and the positive, negative and neutral buttons; neu stays
     * null under the four-argument constructor.
     */
    private String title;
    private String msg;
    private String pos;
    private String neg;
    private String neu;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // After the host is recreated the framework builds the dialog anew with the no-argument
        // constructor, so the texts come back from the saved state.
        if (savedInstanceState != null) {
            // These keys must match those written in onSaveInstanceState; a key that is absent
            // reads back as null.
            title = savedInstanceState.getString("title");
            msg = savedInstanceState.getString("msg");
            pos = savedInstanceState.getString("pos");
            neg = savedInstanceState.getString("neg");
            neu = savedInstanceState.getString("neu");
        }

        // The builder takes the attached activity as its context.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setPositiveButton(pos, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cheLiangGuanLiListener.onDialogPositiveClick(CheLiangGuanLiDialog.this);
            }
        });
        builder.setNegativeButton(neg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cheLiangGuanLiListener.onDialogNegativeClick(CheLiangGuanLiDialog.this);
            }
        });
        // The neutral button is only shown when a label was given
        if(!TextUtils.isEmpty(neu)) {
            builder.setNeutralButton(neu, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cheLiangGuanLiListener.onDialogNeutralClick(CheLiangGuanLiDialog.this);
                }
            });
        }
        return builder.create();
    }

    /**
     * The framework's form, used when it recreates the dialog.
     */
    public CheLiangGuanLiDialog() {
    }

    /**
     * Leaves neu null, so onCreateDialog adds no neutral button.
     */
    public CheLiangGuanLiDialog(String title, String msg, String pos, String neg) {
        this.title = title;
        this.msg = msg;
        this.neg = neg;
        this.pos = pos;
    }

    public CheLiangGuanLiDialog(String title, String msg, String pos, String neg, String neu) {
        this.title = title;
        this.msg = msg;
        this.pos = pos;
        this.neg = neg;
        this.neu = neu;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // All five texts are stored, null ones included, so the recreated dialog gets back exactly
        // the labels it was given.
        outState.putString("title", title);
        outState.putString("msg", msg);
        outState.putString("pos", pos);
        outState.putString("neg", neg);
        outState.putString("neu", neu);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement the listener
        cheLiangGuanLiListener = (CheLiangGuanLiListener) context;
    }
}
