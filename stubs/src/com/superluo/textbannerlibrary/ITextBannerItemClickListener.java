// Stand-in for TextBannerView (com.superluo.textbannerlibrary), which no registry serves:
// tap callback with the string shown and its index in the list given to setDatas.
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
