package com.mellanex.roboticskit.adapters;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Base of the R2 account and friend screens. Keeps at most one progress dialog, shown and hidden by
 * the subclass around work that has no transmission of its own.
 */
public abstract class RobotActivity extends Activity
{

	private ProgressDialog	progressDialog;

	protected void showProgressDialog(String message)
	{
		hideProgressDialog();
		progressDialog = ProgressDialog.show(this, null, message, true);
	}

	protected void hideProgressDialog()
	{
		if (progressDialog != null)
		{
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
