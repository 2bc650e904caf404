/*
 * Shows an HTML string passed in the launching Intent inside an X5 WebView, with the Intent's
 * title in the header. A cancelable loading dialog shows while the page loads, and the
 * WebViewClient dismisses it when loading finishes. The back button closes the screen.
 */
package com.briravel.fac.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDailog;
import com.orhanobut.logger.Logger;
import com.briravel.fac.huoyunda.R;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class EntrustedAuthorizationWebViewActivity extends BaseActivity {


    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.web_view)
    WebView webView;
    private LoadingDailog dialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_tencent_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @Override
    protected void initView() {
        String html = getIntent().getStringExtra("html");
        String string = getIntent().getStringExtra("title");
        title.setText(string);
        dialog = new LoadingDailog.Builder(EntrustedAuthorizationWebViewActivity.this)
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        // The dialog appears before loading starts and closes in onPageFinished. Because it is
        // cancelable, the user can also close it earlier, including by touching outside it.
        dialog.show();
        webView.getSettings().setJavaScriptEnabled(true);
        CookieManager cookieManager = CookieManager.getInstance();
        // CookieManager is a single global instance, and third-party cookies are switched on only
        // for this WebView.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        cookieManager.setAcceptCookie(true);
        //屏幕自适应
        webView.setInitialScale(1);
        //适应内容大小
        webView.getSettings().setLoadWithOverviewMode(true);
        //使用宽视口加载页面
        webView.getSettings().setUseWideViewPort(true);
        // Relative URLs inside the HTML resolve against the app's assets folder, so bundled images
        // or scripts referenced by relative path can load.
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);

        //检测当前WebView是否是腾讯的X5加载的
        if (webView.getClass().getName().equals("com.tencent.smtt.sdk.WebView")) {
            Logger.d("Using Tencent X5 WebView");
        } else {
            Logger.d("Not using Tencent X5 WebView");
        }
        //获取是否加载了Tencent X5 WebView
        if (webView.getX5WebViewExtension() != null) {
            Logger.d("说明加载了 Tencent X5 WebView");
        } else {
            Logger.d("没有加载 Tencent X5 WebView");
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dialog.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }


        });
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
