/*
 * Runs two classes inside a bare FragmentActivity. ThirdFragment is added to the content container
 * and must produce a FrameLayout root. WebViewController is set on a new WebView and must handle a
 * link load itself, loading the URL into that same view.
 */
package com.brivetec.home.company_51;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ThirdFragment and WebViewController: no screen uses them, so the host runs them here. */
@RunWith(RobolectricTestRunner.class)
public class UnusedPartsTest {

    @Test
    public void thirdFragmentShowsItsLayout() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ThirdFragment fragment = new ThirdFragment();
        // commitNow runs the transaction at once, so the fragment's view exists when the next line
        // checks it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.getView() instanceof FrameLayout);
        assertEquals(host.findViewById(android.R.id.content), fragment.getView().getParent());
    }

    @Test
    public void webViewControllerKeepsLinksInTheSameWebView() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebView webView = new WebView(host);
        WebViewController controller = new WebViewController();
        webView.setWebViewClient(controller);
        // Returning true means the controller dealt with the URL itself, so the WebView does not
        // pass it on elsewhere.
        assertTrue(controller.shouldOverrideUrlLoading(webView, "https://example.com/page"));
        // The shadow records the last URL given to loadUrl, which proves the link was opened in
        // this same WebView.
        assertEquals("https://example.com/page", shadowOf(webView).getLastLoadedUrl());
    }
}
