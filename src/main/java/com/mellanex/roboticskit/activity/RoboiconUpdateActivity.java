/*
 * Lets the player choose a robot icon by typing its numeric ID, sends the change to the server,
 * and on success stores the icon's name, path and ID in Config. An inner RoboiconLister fetches
 * the available icons when the activity is created and fills the icons map by ID. onResponse later
 * looks the chosen ID up in that map. If the list has not arrived or lacks the ID, the update
 * still finishes with RESULT_OK but leaves Config unchanged.
 */
package com.mellanex.roboticskit.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2ProfileUpdateResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2RoboiconListRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2RoboiconListResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2RoboiconProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2RoboiconUpdateRequest;
import com.mellanex.roboticskit.adapters.RobotActivity;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

public class RoboiconUpdateActivity extends RobotActivity implements
		ResponseListener<R2RoboiconUpdateRequest, R2ProfileUpdateResponse>,
		ErrorListener {

	/**
	 * Maps icon ID to its proto; RoboiconLister.onResponse fills it, and it stays empty until the
	 * list reply arrives.
	 */
	private final HashMap<Integer, R2RoboiconProto> icons = new HashMap<Integer, R2RoboiconProto>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The instance is not stored; its constructor is what sends the icon list request.
		new RoboiconLister();
		setContentView(R.layout.r2_roboicon_update);

		Button saveEmail = (Button) findViewById(R.id.roboicon_enter_button);
		saveEmail.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				EditText roboicon = (EditText) findViewById(R.id.roboicon);
				R2RoboiconUpdateRequest request = new R2RoboiconUpdateRequest();
				request.setId(MobApplication.get().getR2Id());
				int iconId;
				try {
					// Empty or non-numeric input, or a value outside the int range, makes parseInt
					// throw, and the click then does nothing.
					iconId = Integer.parseInt(roboicon.getText()
							.toString());
				} catch (NumberFormatException e) {
					return;
				}
				request.setIconId(iconId);
				MobApplication
						.get()
						.getCrimeApi()
						.updateRoboicon(request,
								RoboiconUpdateActivity.this, RoboiconUpdateActivity.this)
						.withProgressDialog(RoboiconUpdateActivity.this,
								"Updating R2 Icon...");
			}
		});
	}

	public class RoboiconLister implements
			ResponseListener<R2RoboiconListRequest, R2RoboiconListResponse>,
			ErrorListener {

		public RoboiconLister() {
			MobApplication
					.get()
					.getCrimeApi()
					.getRoboicons(new R2RoboiconListRequest(), this,
							this)
					.withProgressDialog(RoboiconUpdateActivity.this,
							"Retrieving friends...");
		}

		@Override
		public void onError(com.mellanex.roboticskit.transmission.ErrorListener.ErrorReason reason,
				String message) {
			MobApplication.get().showAlertDialog(
					RoboiconUpdateActivity.this,
					"List Request Failed",
					message,
					"icons/error_icon.png");
		}

		@Override
		public void onResponse(R2RoboiconListRequest request,
				R2RoboiconListResponse response) {
			List<R2RoboiconProto> iconlist = response.getIconsList();
			ListIterator<R2RoboiconProto> it = iconlist.listIterator();
			while (it.hasNext()) {
				R2RoboiconProto proto = it.next();
				// If the reply holds the same ID twice, the later proto wins.
				icons.put(proto.getId(), proto);
			}
		}

	}

	@Override
	public void onResponse(R2RoboiconUpdateRequest request,
			R2ProfileUpdateResponse response) {
		// The ID comes from the request object rather than the text field, so edits made while the
		// request is in flight do not change it.
		R2RoboiconProto icon = icons.get(request.getIconId());
		if (icon != null) {
			com.mellanex.lifeiscrime.Config.R2_ROBOICON_NAME.put(icon.getName());
			com.mellanex.lifeiscrime.Config.R2_ROBOICON_PATH.put(icon.getIconPath());
			com.mellanex.lifeiscrime.Config.R2_ROBOICON_ID.put(request.getIconId());
		}
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onError(com.mellanex.roboticskit.transmission.ErrorListener.ErrorReason reason,
			String message) {
		// A failed update shows an alert and leaves the activity open for another try, unlike the
		// success path, which finishes.
		MobApplication
				.get()
				.showAlertDialog(
						RoboiconUpdateActivity.this,
						"R2 Icon Update Failed",
						message,
						"icons/error_icon.png");
	}
}
