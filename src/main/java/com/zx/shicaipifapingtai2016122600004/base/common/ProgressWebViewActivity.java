/*
 * Shows one web page full screen, and subclasses choose the page by overriding getUrl. The static
 * load and sysConfigUrl helpers let fragments reuse the same layout and the same platform
 * addresses.
 */
package com.zx.shicaipifapingtai2016122600004.base.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zx.shicaipifapingtai2016122600004.R;
import com.zx.shicaipifapingtai2016122600004.application.App;

/** Loads the "url" extra in a WebView, with a progress bar that follows the loading. */
public class ProgressWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_webview);
        // The decor view holds the whole content, so load finds the layout's progress bar and web
        // view by id inside it.
        load(getWindow().getDecorView(), getUrl());
    }

    protected String getUrl() {
        return getIntent().getStringExtra("url");
    }

    /** The address of one of the platform's pages, by its alias. */
    public static String sysConfigUrl(String alias) {
        // serverUrl is joined with no separator, so with serverUrl ending in "/" the alias HELP
        // gives
        // <serverUrl>mobile.do?act=sysConfigView&content=content&alias=HELP&subsiteCode=<code>;
        // alias and code go in as given.
        return App.getInstance().serverUrl + "mobile.do?act=sysConfigView&content=content&alias=" + alias
                + "&subsiteCode=" + App.getInstance().subsiteCode;
    }

    /** Loads url in the progress_webview layout held by root. */
    public static void load(View root, String url) {
        final ProgressBar progressBar = root.findViewById(R.id.webview_progress);
        WebView webView = root.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Hidden once progress reaches 100, and shown again when a later load reports
                // less.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        webView.loadUrl(url);
    }
}
