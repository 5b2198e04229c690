/*
 * Checks the exit screen's share and rate labels, then the web view screen's page load, back
 * handling and loading dialog. Robolectric's WebView shadow lets the test read the loaded URL,
 * force the back history and reach the installed WebViewClient.
 */
package com.belderen.allchalisasangrah.Acatimui;

import static com.belderen.allchalisasangrah.Acatimui.MainActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belderen.allchalisasangrah.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ExitAndWebViewActivityTest {
    @Test
    public void exitLabelsShareAndRate() {
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        activity.findViewById(R.id.txtExitShare).performClick();
        // Share builds a chooser; started unwraps it, and the text ends with the store link.
        assertTrue(started(activity).getStringExtra(Intent.EXTRA_TEXT).endsWith(AppUtils.appStoreUrl));
        activity.findViewById(R.id.txtExitRate).performClick();
        assertEquals(AppUtils.appStoreUrl, started(activity).getDataString());
    }

    @Test
    public void webViewLoadsPageAndBackWalksHistory() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        // The page URL is loaded while the activity starts, so it is the last loaded URL before
        // any interaction.
        assertEquals(AppUtils.facebookUrl, shadowOf(webView).getLastLoadedUrl());
        // With history reported, back must step through it instead of closing the screen.
        shadowOf(webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // With no history left, back finishes the activity.
        shadowOf(webView).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // The loading dialog shows while a page loads; resources loaded after it finished show none.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The client the activity installed is called directly, with no real page load.
        client.onPageStarted(webView, AppUtils.facebookUrl, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        client.onPageFinished(webView, AppUtils.facebookUrl);
        client.onLoadResource(webView, AppUtils.facebookUrl);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
