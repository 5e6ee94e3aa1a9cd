/*
 * Keeps every link inside the WebView that requested it by loading the URL there and reporting the
 * load as handled.
 */
package com.brivetec.home.company_51;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewController extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }

}
