package com.mellanex.lifeiscrime.fragments;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.MobApiTransmission;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.util.TypedBundle;

/**
 * Shows a server page under a title. The page is requested with the API's extra headers, so the
 * server knows the user and the app version.
 */
public class WebFragment extends RobotFragment
{

	public static WebFragment create(String url, String title)
	{
		WebFragment f = new WebFragment();
		f.setArguments(makeArguments(url, title));
		return f;
	}

	protected static Bundle makeArguments(String url, String title)
	{
		ArgumentsBundle args = new ArgumentsBundle(new Bundle());
		args.url.set(url);
		args.title.set(title);
		return args.bundle;
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.web;
	}

	@Override
	protected boolean isContentLoaded()
	{
		// The web view loads the page itself.
		return true;
	}

	@Override
	protected void initializeViewBinders()
	{
	}

	@Override
	protected void bindViews()
	{
		ArgumentsBundle args = new ArgumentsBundle(getArguments());
		TextView title = (TextView) contentView.findViewById(R.id.title);
		title.setText(args.title.get());
		title.setVisibility(View.VISIBLE);

		WebView webView = (WebView) contentView.findViewById(R.id.webview);
		// Links and redirects stay in this view.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(args.url.get(), MobApiTransmission.getExtraHeaders());
	}

	@Override
	protected void loadContent()
	{
		// bindViews loads the page again.
		notifyContentLoaded();
	}

	private static class ArgumentsBundle extends TypedBundle
	{
		public final Value<String>	url		= stringValue("url");
		public final Value<String>	title	= stringValue("title");

		private ArgumentsBundle(Bundle bundle)
		{
			super(bundle);
		}
	}
}
