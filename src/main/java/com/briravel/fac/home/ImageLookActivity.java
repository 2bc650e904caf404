/*
 * An image preview screen that keeps GPreviewActivity's behaviour but supplies its own
 * activity_image_look layout.
 */
package com.briravel.fac.home;

import com.previewlibrary.GPreviewActivity;
import com.briravel.fac.huoyunda.R;

public class ImageLookActivity extends GPreviewActivity {
    @Override
    public int setContentLayout() {
        return R.layout.activity_image_look;
    }
}
