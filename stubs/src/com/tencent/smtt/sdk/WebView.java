// Plain stand-in for the Tencent X5 web view (com.tencent.smtt.sdk.WebView), which no registry
// serves: it is the system android.webkit.WebView (so loadUrl / loadDataWithBaseURL really load)
// with the X5 entry points this app calls; there is never an X5 core behind it.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {
    private WebViewClient x5Client;

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** X5 extension object; always null because only the system WebView is present. */
    public Object getX5WebViewExtension() {
        return null;
    }

    /** Installs an X5-style client; its callbacks receive this WebView. */
    public void setWebViewClient(WebViewClient client) {
        x5Client = client;
        if (client == null) {
            super.setWebViewClient(new android.webkit.WebViewClient());
            return;
        }
        super.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                WebViewClient c = x5Client;
                if (c != null) {
                    c.onPageStarted(WebView.this, url, favicon);
                }
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                WebViewClient c = x5Client;
                if (c != null) {
                    c.onPageFinished(WebView.this, url);
                }
            }
        });
    }
}
