package com.mellanex.roboticskit.gui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.widget.WebImageView;

/**
 * The app's dialog: a title with an optional icon and close ("X") button, a message or custom
 * content, and up to two buttons. Buttons do not dismiss the dialog themselves; their listeners
 * get the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE.
 */
public class CustomDialog extends Dialog
{

	private Button	positiveButton;
	private Button	negativeButton;

	public CustomDialog(Context context)
	{
		super(context, R.style.Dialog);
	}

	/** Returns the positive or negative button, or null for any other value. */
	public Button getButton(int which)
	{
		switch (which)
		{
			case BUTTON_POSITIVE:
				return positiveButton;
			case BUTTON_NEGATIVE:
				return negativeButton;
		}
		return null;
	}

	public static class Builder
	{
		private final Context					context;
		private CharSequence					title;
		private CharSequence					message;
		private String							iconUrl;
		private CharSequence					positiveText;
		private DialogInterface.OnClickListener	positiveListener;
		private CharSequence					negativeText;
		private DialogInterface.OnClickListener	negativeListener;
		private View							contentView;
		private boolean							dismissButtonEnabled	= false;
		private View.OnClickListener			dismissListener;

		public Builder(Context context)
		{
			this.context = context;
		}

		public Builder setTitle(CharSequence title)
		{
			this.title = title;
			return this;
		}

		/** Shown in the content area unless a content view is set. */
		public Builder setMessage(CharSequence message)
		{
			this.message = message;
			return this;
		}

		/** An asset or static server path; "" shows no icon. */
		public Builder setIconUrl(String iconUrl)
		{
			this.iconUrl = iconUrl;
			return this;
		}

		public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener)
		{
			this.positiveText = text;
			this.positiveListener = listener;
			return this;
		}

		public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener)
		{
			this.negativeText = text;
			this.negativeListener = listener;
			return this;
		}

		public Builder setContentView(View contentView)
		{
			this.contentView = contentView;
			return this;
		}

		/** Shows the close ("X") button in the title. */
		public Builder enableDismissButton()
		{
			this.dismissButtonEnabled = true;
			return this;
		}

		/** Runs when the close ("X") button is pressed, after the dialog is dismissed. */
		public Builder setOnDismissListener(View.OnClickListener dismissListener)
		{
			this.dismissListener = dismissListener;
			return this;
		}

		public CustomDialog create()
		{
			final CustomDialog dialog = new CustomDialog(context);
			View layout = MobUtil.inflate(dialog.getContext(), R.layout.dialog, null);

			TextView titleView = (TextView) layout.findViewById(R.id.title);
			titleView.setText(title);
			if (title == null) titleView.setVisibility(View.GONE);

			WebImageView icon = (WebImageView) layout.findViewById(R.id.dialog_icon);
			if (iconUrl != null && iconUrl.length() > 0)
			{
				icon.setVisibility(View.VISIBLE);
				icon.setImagePath(iconUrl);
			}

			if (dismissButtonEnabled)
			{
				View cancelX = layout.findViewById(R.id.cancel_x);
				cancelX.setVisibility(View.VISIBLE);
				cancelX.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v)
					{
						dialog.dismiss();
						if (dismissListener != null) dismissListener.onClick(v);
					}
				});
			}

			View content = contentView;
			if (content == null && message != null)
			{
				TextView messageView = new TextView(dialog.getContext());
				messageView.setText(message);
				content = messageView;
			}
			if (content != null) ((ViewGroup) layout.findViewById(R.id.content)).addView(content);

			dialog.positiveButton = setUpButton(dialog, (Button) layout.findViewById(R.id.positiveButton),
					positiveText, positiveListener, BUTTON_POSITIVE);
			dialog.negativeButton = setUpButton(dialog, (Button) layout.findViewById(R.id.negativeButton),
					negativeText, negativeListener, BUTTON_NEGATIVE);
			if (positiveListener == null && negativeListener == null)
			{
				layout.findViewById(R.id.buttons_layout).setVisibility(View.GONE);
			}

			dialog.setContentView(layout);
			return dialog;
		}

		/** A button without a listener stays hidden. */
		private static Button setUpButton(final CustomDialog dialog, Button button, CharSequence text,
				final DialogInterface.OnClickListener listener, final int which)
		{
			if (listener != null)
			{
				button.setText(text);
				button.setVisibility(View.VISIBLE);
				button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v)
					{
						listener.onClick(dialog, which);
					}
				});
			}
			return button;
		}
	}
}
