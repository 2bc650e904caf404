/*
 * Loads preview images through Glide and tells the preview library when each load fails or
 * succeeds.
 */
package com.briravel.fac.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MediaLoadCallback;

/**
 * The image preview's loader: Glide, reporting back to the preview when the image is ready.
 */
public class TestImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView, final MediaLoadCallback callback) {
        Glide.with(context).load(path).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // The preview receives no drawable for a failure.
                callback.onLoadFailed(null);
                // Returning false leaves the event unhandled, so Glide still puts the error or
                // loaded image into the view itself.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callback.onResourceReady();
                // False here likewise lets Glide set the loaded drawable into imageView after the
                // callback.
                return false;
            }
        }).into(imageView);
    }

    @Override
    public void clearMemory(Context context) {
        // Glide requires this on the main thread.
        Glide.get(context).clearMemory();
    }
}
