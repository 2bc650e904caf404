// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves:
// callback that receives the caller's own inflated picker layout so it can wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Called once with the view inflated from the layout id given to setLayoutRes. */
    void customLayout(View v);
}
