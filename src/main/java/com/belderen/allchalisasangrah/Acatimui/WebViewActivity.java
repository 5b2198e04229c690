/*
 * Shows the page at AppUtils.facebookUrl in a WebView with JavaScript on, under a banner ad, and
 * keeps every link inside the same view. A progress dialog covers each page load, and back steps
 * through the view's history before leaving the activity.
 */
package com.belderen.allchalisasangrah.Acatimui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.belderen.allchalisasangrah.R;
import com.google.android.gms.ads.AdView;

import utils.AppUtils;

/**
 * Activity to display facebook web page
 */
public class WebViewActivity extends FragmentActivity {

	private WebView webView;
	private AdView adView;
	private Context context = this;

	private void initAdView(){
		adView = findViewById(R.id.adView);
		q1.f_2 adRequest = AppUtils.buildAdRequest();
		adView.b(adRequest);
	}

	private void loadPage(){

		webView.getSettings().setJavaScriptEnabled(true);
		// The client keeps navigation inside this view: each link is loaded here and true is
		// returned, so no other app takes it.
		webView.setWebViewClient(new WebViewClient() {

			// Held per client. It is created when a page starts loading and cleared when the page
			// finishes, so each page load shows a new one.
			ProgressDialog loadingDialog;

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// The null check stops a second dialog when another load starts, as with a
				// redirect, before the first has finished.
				if (loadingDialog == null) {
					loadingDialog = new ProgressDialog(view.getContext());
					loadingDialog.setMessage("Loading...");
					loadingDialog.show();
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				try {
					// Only a showing dialog is dismissed and cleared; any exception here is
					// printed instead of ending the activity.
					if (loadingDialog.isShowing()) {
						loadingDialog.dismiss();
						loadingDialog = null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

		});

		webView.loadUrl(AppUtils.facebookUrl);
	}

	@Override
	public void onBackPressed() {
		// Back goes to the previous page while the view has history, and leaves the activity only
		// once there is none.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppUtils.setupApp(this);

		setContentView(R.layout.ouqmxtnw);

		initAdView();
		webView = findViewById(R.id.webview);
		loadPage();
		context = this;

	}

}
