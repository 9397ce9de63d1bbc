package com.mellanex.roboticskit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mellanex.lifeiscrime.R;

/**
 * Shows the page given by the "url" extra in a web view.
 */
public class WebActivity extends Activity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);

		WebView webView = (WebView) findViewById(R.id.webview);
		// Links and redirects stay in this view.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
