/*
 * Passes the dialog's close event, with whether the user confirmed it, to at most one listener set
 * by the caller; with no listener set, closing the dialog does nothing more.
 */
package com.mellanex.roboticskit.preferences;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;

public class TextPreference extends DialogPreference {

	public interface OnDialogClosedListener {
		public void onDialogClosed(boolean positiveResult);
	}


	private OnDialogClosedListener	listener;


	public TextPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	@Override
	protected void onDialogClosed(boolean positiveResult) {
		if (listener != null) {
			listener.onDialogClosed(positiveResult);
		}
	}


	/**
	 * Replaces any earlier listener; passing null stops the forwarding.
	 */
	public void setOnDialogClosedListener(OnDialogClosedListener l) {
		listener = l;
	}

}
