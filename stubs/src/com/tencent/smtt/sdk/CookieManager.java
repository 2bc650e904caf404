// Plain stand-in for the Tencent X5 cookie manager (com.tencent.smtt.sdk.CookieManager), which no
// registry serves: forwards to the system android.webkit.CookieManager; only the members this app
// calls.
package com.tencent.smtt.sdk;

public final class CookieManager {
    private static CookieManager instance;

    private CookieManager() {
    }

    public static synchronized CookieManager getInstance() {
        if (instance == null) {
            instance = new CookieManager();
        }
        return instance;
    }

    private static android.webkit.CookieManager system() {
        return android.webkit.CookieManager.getInstance();
    }

    public void setAcceptCookie(boolean accept) {
        system().setAcceptCookie(accept);
    }

    public void setAcceptThirdPartyCookies(android.webkit.WebView webView, boolean accept) {
        system().setAcceptThirdPartyCookies(webView, accept);
    }
}
