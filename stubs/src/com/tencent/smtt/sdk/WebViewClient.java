// Plain stand-in for the Tencent X5 web view client (com.tencent.smtt.sdk.WebViewClient), which no
// registry serves: page callbacks forwarded from the system WebView by
// com.tencent.smtt.sdk.WebView.setWebViewClient; only the members this app overrides.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }
}
