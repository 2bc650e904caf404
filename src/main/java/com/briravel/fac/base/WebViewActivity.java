/*
 * Shows a web page in a WebView, using the "url" and "title" extras. JavaScript is enabled and
 * caching is turned off. A cancellable loading dialog appears before loading and is dismissed when
 * the WebViewClient reports a page finished. Tapping the weather view closes the screen.
 */
package com.briravel.fac.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.R;

import com.android.tu.loadingdialog.LoadingDailog;

public class WebViewActivity extends BaseActivity {

    @BindView(com.briravel.fac.huoyunda.R.id.weather)
    ImageView weather;
    /**
     * Here R is butterknife's R class, so this title id is butterknife's; the app's ids are
     * written with their full package.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(com.briravel.fac.huoyunda.R.id.web_view)
    WebView webView;
    private LoadingDailog dialog;



    @Override
    protected void initView() {
        String url = getIntent().getStringExtra("url");
        title.setText(getIntent().getStringExtra("title"));
        // Cancellable by the back key or a tap outside, so the user can hide it before the page
        // finishes.
        dialog = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        dialog.show();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        // Turns off caching so pages are fetched from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs for every page that finishes, including later navigations; dismissing a
                // dialog that is already hidden does nothing.
                dialog.dismiss();

            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Adds nothing to the default behavior.
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return com.briravel.fac.huoyunda.R.layout.activity_webview;
    }

    @OnClick(com.briravel.fac.huoyunda.R.id.weather)
    public void onViewClicked() {
        // Closes the screen, and the page with it.
        finish();
    }
}
