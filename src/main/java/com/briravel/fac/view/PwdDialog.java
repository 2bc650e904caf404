/*
 * Plain dialog built with the ShareDialog style, adding no content or behaviour of its own.
 */
package com.briravel.fac.view;

import android.app.Dialog;
import android.content.Context;

import com.briravel.fac.huoyunda.R;

public class PwdDialog extends Dialog{

    public PwdDialog(Context context) {
        super(context, R.style.ShareDialog);
    }
}
