// Stand-in for the youth Banner library (com.youth.banner), which no registry serves:
// the banner asks the loader for one page view per image and then has it show the image.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    /** Shows the image at path (whatever object was given to Banner.setImages) in view. */
    void displayImage(Context context, Object path, T view);

    /** Creates the view for one banner page. */
    T createImageView(Context context);
}
