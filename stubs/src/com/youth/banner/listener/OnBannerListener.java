// Stand-in for the youth Banner library (com.youth.banner), which no registry serves:
// tap callback with the 0-based index of the image shown.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
