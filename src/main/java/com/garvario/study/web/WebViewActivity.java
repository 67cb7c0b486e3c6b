/*
 * Shows a page in a WebView, taking the address and a page kind from the launching intent; the
 * kind chooses the screen title. It overrides the setLayout, init and initData hooks of
 * BaseActivity, and all setup happens in init. The WebViewClient keeps link navigation inside this
 * view rather than passing it to another app.
 */
package com.garvario.study.web;

import android.content.Intent;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.garvario.study.R;
import com.garvario.study.base.BaseActivity;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected int setLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void init() {
        Intent intent = this.getIntent();
        String url = intent.getStringExtra("url");
        // A missing user_type counts as 1. Any value other than 1, 2 or 3 leaves the title
        // unchanged here.
        int userType = intent.getIntExtra("user_type", 1);
        switch (userType) {
            case 1:
                setTitleName("用户协议");
                break;
            case 2:
                setTitleName("隐私协议");
                break;
            case 3:
                setTitleName("购买须知");
                break;
        }
        initWebView(url);
    }

    @Override
    protected void initData() {

    }

    private void initWebView(String url) {
        WebSettings settings = webview.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowContentAccess(true);
        // File access is turned off in every form while JavaScript and DOM storage stay on, so
        // pages can run scripts but cannot read local files.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setSupportZoom(false);
        // A wide viewport together with overview mode scales the page so its full width fits the
        // screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);
        settings.supportMultipleWindows();
        settings.setAllowFileAccess(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.requestFocusFromTouch();
        webview.setScrollContainer(true);
        webview.setVerticalScrollBarEnabled(true);




        WebViewClient webViewClient = new WebViewClient() {
            // In the older string-based callback, the URL is loaded into this same view, and
            // returning true stops the system from opening it elsewhere as well.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                }
                return false;
            }
        };

        webview.setWebViewClient(webViewClient);
        // The client is attached before the first load, so redirects from the first page already
        // go through it.
        webview.loadUrl(url);
    }
}
