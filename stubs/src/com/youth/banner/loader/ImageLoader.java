// Stand-in for the youth Banner library (com.youth.banner), which no registry serves:
// base class for image loaders that show pages in plain ImageViews; subclasses (the app's
// utils.GlideImageLoader) implement displayImage(Context, Object, ImageView).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }
}
