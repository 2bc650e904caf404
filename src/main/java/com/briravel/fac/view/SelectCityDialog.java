/*
 * Plain dialog using the context's default dialog theme, with nothing added.
 */
package com.briravel.fac.view;

import android.app.Dialog;
import android.content.Context;

public class SelectCityDialog extends Dialog{

    public SelectCityDialog(Context context) {
        super(context);
    }
}
