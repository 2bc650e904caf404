/*
 * Shows a web page whose address and heading come from the launching intent's "url" and "title"
 * extras. A loading dialog covers it until a page finishes, and the back button closes the screen.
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
import com.jaeger.library.StatusBarUtil;

public class RedWebViewActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(com.briravel.fac.huoyunda.R.id.web_view)
    WebView webView;
    @BindView(com.briravel.fac.huoyunda.R.id.weather)
    ImageView weather;
    private LoadingDailog dialog;

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(com.briravel.fac.huoyunda.R.color.partyColor), 0);
        String url = getIntent().getStringExtra("url");
        title.setText(getIntent().getStringExtra("title"));
        dialog = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        dialog.show();
        WebSettings mSetting = webView.getSettings();
        // JavaScript is enabled, and LOAD_NO_CACHE below makes each load fetch fresh content.
        mSetting.setJavaScriptEnabled(true);
        //加载需要显示的网页
        webView.loadUrl(url);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The client is attached after loadUrl. onPageFinished dismisses the dialog, and the user
        // can also cancel the dialog by tapping outside it.
        webView.setWebViewClient(new WebViewClient() {
            // 页面加载完成
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dialog.dismiss();
            }

            // 页面开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(com.briravel.fac.huoyunda.R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayout() {
        return com.briravel.fac.huoyunda.R.layout.activity_red_webview;
    }
}
