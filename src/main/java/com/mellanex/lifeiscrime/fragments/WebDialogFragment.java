package com.mellanex.lifeiscrime.fragments;

import android.os.Bundle;
import android.view.View;

import com.mellanex.lifeiscrime.R;

/**
 * WebFragment as a popup, with a button that closes it.
 */
public class WebDialogFragment extends WebFragment
{

	public static WebDialogFragment create(String url, String title)
	{
		WebDialogFragment f = new WebDialogFragment();
		f.setArguments(makeArguments(url, title));
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, R.style.DialogFragment);
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.web_dialog;
	}

	@Override
	protected void initializeViewBinders()
	{
		contentView.findViewById(R.id.positive_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				dismiss();
			}
		});
	}
}
