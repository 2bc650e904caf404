package com.briravel.fac.bean;

import android.graphics.Rect;
import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One image handed to the preview screen.
 */
public class UserViewInfo implements IThumbViewInfo {

    private String url;
    /**
     * On-screen bounds of the thumbnail; null when not known.
     */
    private Rect bounds;

    public UserViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
