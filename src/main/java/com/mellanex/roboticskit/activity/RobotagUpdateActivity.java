/*
 * Lets the user view and change their robotag. On create it fills the field with the stored
 * robotag, and the enter button sends the field text with the app's R2 id to the crime API behind
 * a progress dialog. The activity is its own response and error listener: a response saves the
 * submitted text to config and finishes with RESULT_OK, while an error shows an alert and leaves
 * the screen open.
 */
package com.mellanex.roboticskit.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.roboticskit.adapters.RobotActivity;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;

public class RobotagUpdateActivity extends RobotActivity implements ResponseListener<CrimeApiProtos.R2RobotagUpdateRequest, CrimeApiProtos.R2ProfileUpdateResponse>, ErrorListener
{
	/**
	 * Text from the latest enter click, written to config only when onResponse runs.
	 */
	private String pendingRobotag;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.r2_robotag_update);

		// Prefills only when a stored robotag exists and is non-empty; otherwise the field keeps
		// its layout default.
		if (Config.R2_ROBOTAG.exists() && Config.R2_ROBOTAG.get() != null && !"".equals(Config.R2_ROBOTAG.get()))
		{
			TextView robotag = (TextView) findViewById(R.id.robotag);
			robotag.setText(Config.R2_ROBOTAG.get());
		}

		Button enter = (Button) findViewById(R.id.robotag_enter_button);
		enter.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v)
			{
				EditText robotag = (EditText) findViewById(R.id.robotag);

				CrimeApiProtos.R2RobotagUpdateRequest request = new CrimeApiProtos.R2RobotagUpdateRequest();
				request.setRobotag(robotag.getText().toString());
				request.setId(MobApplication.get().getR2Id());

				MobApplication.get().getCrimeApi().updateRobotag(request, RobotagUpdateActivity.this, RobotagUpdateActivity.this).withProgressDialog(RobotagUpdateActivity.this, "Updating Robotag...");

				// Stored only once onResponse confirms the update.
				pendingRobotag = robotag.getText().toString();
			}
		});
	}

	public void onResponse(CrimeApiProtos.R2RobotagUpdateRequest request, CrimeApiProtos.R2ProfileUpdateResponse r)
	{
		Config.R2_ROBOTAG.put(pendingRobotag);
		setResult(RESULT_OK);
		finish();
	}

	/**
	 * Nothing is saved here, so the user can edit the robotag and press enter again.
	 */
	public void onError(ErrorListener.ErrorReason reason, String message)
	{
		MobApplication.get().showAlertDialog(this, "Robotag Update Error", message, "icons/error_icon.png");
	}
}
