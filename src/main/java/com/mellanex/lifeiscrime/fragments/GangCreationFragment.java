/*
 * Runs gang creation as a full-screen dialog fragment. loadContent requests gang creation data;
 * onResponse stores it and signals content loaded, and bindViews then shows its icon and
 * description and wires the Next button. Next rejects an empty name and otherwise sends a
 * CreateGangRequest with the data's icon path, the typed name and the last known location. A
 * successful create broadcasts the returned avatar's stats and dismisses the dialog. Pressing back
 * asks for confirmation, and "Yes" finishes the host activity with a cancelled result.
 */
package com.mellanex.lifeiscrime.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CreateGangRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CreateGangResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangCreationDataRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangCreationDataResponse;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.widget.WebImageView;

public class GangCreationFragment extends RobotFragment implements
		ResponseListener<GangCreationDataRequest, GangCreationDataResponse> {

	public static final int MIN_NAME_LENGTH = 3;
	public static final int NAME_CHECK_DELAY = 1000;

	/**
	 * Set only by onResponse; bindViews and the Next handler read its icon path and description,
	 * so it must be non-null before binding.
	 */
	GangCreationDataResponse creationData;
	private View nextButton;
	private WebImageView avatarIcon;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Dialog style with no title, using the app's DialogFragment theme.
		setStyle(STYLE_NO_TITLE, R.style.DialogFragment);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Make it full-screen
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		return dialog;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.gang_creation;
	}

	@Override
	protected boolean isContentLoaded() {
		return creationData != null;
	}

	@Override
	protected void initializeViewBinders() {
		// Do nothing.
	}

	@Override
	public boolean onBackPressed() {
		// Returns true whether or not the user confirms; any exit happens later, in the Yes
		// handler.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage("Are you sure you want to exit?")
				.setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// The host activity is finished with RESULT_CANCELED, which closes
								// this dialog along with it.
								getActivity().setResult(Activity.RESULT_CANCELED);
								getActivity().finish();
							}
						})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		builder.show();
		return true;
	}

	@Override
	protected void bindViews() {
		nextButton = getView().findViewById(R.id.button_next);
		final EditText gangNameEdit = (EditText) getView().findViewById(
				R.id.avatar_name_edit);
		nextButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Only a name of length zero is rejected here; any other check is left to the
				// server's response.
				if (gangNameEdit.getText().length() == 0) {
					MobApplication
							.get()
							.showAlertDialog(
									getActivity(),
									"Hold On!",
									"Every gang needs a name. Enter something fearsome!",
									"icons/error_icon.png");
				} else {
					// Create the gang
					CreateGangRequest request = new CreateGangRequest();
					request.setIconPath(creationData.getIconPath());
					request.setName(gangNameEdit.getText().toString());
					// Assumes the application already has a last location; the latitude and
					// longitude are read from it at click time.
					request.setLatitude(MobApplication.get().getLastLocation()
							.getLatitude());
					request.setLongitude(MobApplication.get().getLastLocation()
							.getLongitude());
					MobApplication
							.get()
							.getCrimeApi()
							.createGang(
									request,
									new ResponseListener<CreateGangRequest, CreateGangResponse>() {
										@Override
										public void onResponse(
												CreateGangRequest request,
												CreateGangResponse response) {
											// Any alert is shown whether or not creation
											// succeeded; on failure the dialog stays open so the
											// user can try again.
											if (response.hasAlert()) {
												MobApplication.get()
														.showAlertDialog(
																getActivity(),
																response.getAlert());
											}
											if (response.getSuccess()) {
												MobApplication
														.get()
														.notifyStatsChange(
																response.getAvatar());
												// Dismissed only on success, after the new stats
												// have been broadcast.
												dismiss();
											}
										}
									}, null)
							.withProgressDialog(getActivity(),
									"Creating Gang...");
				}
			}
		});

		avatarIcon = (WebImageView) getView().findViewById(R.id.avatar_icon);
		avatarIcon.setImagePath(creationData.getIconPath());

		TextView bodyText = (TextView) getView().findViewById(
				R.id.gang_affiliation_body_text);
		bodyText.setText(creationData.getDescription());

		// The root view is made visible only at the end of bindViews, after the icon, description
		// and button have been set.
		getView().setVisibility(View.VISIBLE);
	}

	@Override
	protected void loadContent() {
		// This fragment is both the response listener and the third argument of the call.
		MobApplication.get().getCrimeApi()
				.getGangCreationData(new GangCreationDataRequest(), this, this);
	}

	@Override
	public void onResponse(GangCreationDataRequest request,
			GangCreationDataResponse response) {
		creationData = response;
		notifyContentLoaded();
	}
}
