// Plain stand-in for the image-preview library's launcher (com.previewlibrary.GPreviewBuilder),
// which no registry serves: collects the images and options and starts GPreviewActivity; only the
// members this app calls.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {
    /** How the page position is shown. */
    public enum IndicatorType {
        /** A row of dots. */
        Dot,
        /** "current/total". */
        Number
    }

    static final String EXTRA_URLS = "com.previewlibrary.urls";
    static final String EXTRA_INDEX = "com.previewlibrary.index";
    static final String EXTRA_TYPE = "com.previewlibrary.type";
    static final String EXTRA_SINGLE_FLING = "com.previewlibrary.singleFling";
    static final String EXTRA_DRAG = "com.previewlibrary.drag";

    private final Activity activity;
    private final ArrayList<String> urls = new ArrayList<>();
    private int index;
    private IndicatorType type = IndicatorType.Dot;
    private boolean singleFling;
    private boolean drag;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("activity == null");
        }
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> list) {
        urls.clear();
        if (list != null) {
            for (T item : list) {
                urls.add(item == null ? null : item.getUrl());
            }
        }
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        this.index = index;
        return this;
    }

    /** When true, a single tap on the image closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        this.singleFling = singleFling;
        return this;
    }

    /** When true, flinging the image downwards closes the preview. */
    public GPreviewBuilder setDrag(boolean drag) {
        this.drag = drag;
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        if (type != null) {
            this.type = type;
        }
        return this;
    }

    /** Opens GPreviewActivity (which must be declared in the app's manifest). */
    public void start() {
        Intent intent = new Intent(activity, GPreviewActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, new ArrayList<>(urls));
        intent.putExtra(EXTRA_INDEX, index);
        intent.putExtra(EXTRA_TYPE, type.name());
        intent.putExtra(EXTRA_SINGLE_FLING, singleFling);
        intent.putExtra(EXTRA_DRAG, drag);
        activity.startActivity(intent);
    }
}
