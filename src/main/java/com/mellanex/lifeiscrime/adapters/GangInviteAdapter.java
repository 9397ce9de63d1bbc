/*
 * Lists pending gang invitations with accept and reject buttons. Each button carries the gang id
 * as its tag. The shared click listeners read that id, send an accept or reject request through
 * the crime API, and pass the reply to one of two response listeners. Both replies show an alert
 * if one is present and pass the returned avatar to notifyStatsChange. A reject also replaces the
 * list with the remaining invites, and the optional OnGangInviteListener is told of either
 * outcome.
 */
package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.fragments.AvatarFragment;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.List;

public class GangInviteAdapter extends ArrayAdapter<CrimeApiProtos.GangBasicProto> {

	/**
	 * Optional; both response handlers skip it when it is null.
	 */
	private OnGangInviteListener listener;
	private AvatarFragment callingFragment;
	
	public GangInviteAdapter(Context context, int rowResourceId, List<CrimeApiProtos.GangBasicProto> invites, AvatarFragment fragment) {
		super(context, rowResourceId, invites);
		callingFragment = fragment;
	}
	
	public void setOnGangInviteListener(OnGangInviteListener listener) {
		this.listener = listener;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cv = convertView;
		if(cv == null) {
			cv = MobUtil.inflate(getContext(), R.layout.gang_invite_item, parent);
		}
		
		WebImageView gangIcon = (WebImageView) cv.findViewById(R.id.invite_icon);
		TextView gangName = (TextView) cv.findViewById(R.id.invite_name);
		Button acceptButton = (Button) cv.findViewById(R.id.invite_accept_button);
		Button rejectButton = (Button) cv.findViewById(R.id.invite_reject_button);
		
		CrimeApiProtos.GangBasicProto gang = getItem(position);
		gangIcon.setImagePath(gang.getIconPath());
		gangName.setText(gang.getName());
		
		// Stored as the boxed gang id, which the click listeners unbox with an Integer cast.
		acceptButton.setTag(gang.getId());
		acceptButton.setOnClickListener(acceptInviteListener);
		
		rejectButton.setTag(gang.getId());
		rejectButton.setOnClickListener(rejectInviteListener);
				
		return cv;
	}

	private View.OnClickListener acceptInviteListener = new View.OnClickListener() {

		@Override
		public void onClick(View clicked) {
			int gangId = (Integer) clicked.getTag();
			CrimeApiProtos.GangAcceptInviteRequest request = new CrimeApiProtos.GangAcceptInviteRequest();
			request.setGangId(gangId);
			// acceptInviteResponseListener is declared after this field, but it is read only when
			// a click happens, and by then every field initializer has run.
			MobApplication.get().getCrimeApi().acceptGangInvite(request, acceptInviteResponseListener, null)
					.withProgressDialog(getContext(), "Joining Gang...");
		}
	};

	private ResponseListener<CrimeApiProtos.GangAcceptInviteRequest, CrimeApiProtos.GangAcceptInviteResponse> acceptInviteResponseListener = new ResponseListener<CrimeApiProtos.GangAcceptInviteRequest, CrimeApiProtos.GangAcceptInviteResponse>() {

		@Override
		public void onResponse(CrimeApiProtos.GangAcceptInviteRequest request, CrimeApiProtos.GangAcceptInviteResponse response) {
			if (response.hasAlert()) {
				MobApplication.get().showAlertDialog(getContext(), response.getAlert());
			}
			
			// A successful accept does not change this adapter's list here; only the stats and the
			// optional listener are notified.
			MobApplication.get().notifyStatsChange(response.getAvatar());
			
			if(listener != null) {
				listener.onAcceptSuccess();
			}
		}
	};

	private View.OnClickListener rejectInviteListener = new View.OnClickListener() {

		@Override
		public void onClick(View clicked) {
			int gangId = (Integer) clicked.getTag();
			CrimeApiProtos.GangRejectInviteRequest request = new CrimeApiProtos.GangRejectInviteRequest();
			request.setGangId(gangId);
			MobApplication.get().getCrimeApi().rejectGangInvite(request, rejectInviteResponseListener, null)
					.withProgressDialog(getContext(), "Rejecting Invite...");
		}
	};

	private ResponseListener<CrimeApiProtos.GangRejectInviteRequest, CrimeApiProtos.GangRejectInviteResponse> rejectInviteResponseListener = new ResponseListener<CrimeApiProtos.GangRejectInviteRequest, CrimeApiProtos.GangRejectInviteResponse>() {

		@Override
		public void onResponse(CrimeApiProtos.GangRejectInviteRequest request, CrimeApiProtos.GangRejectInviteResponse response) {
			if (response.hasAlert()) {
				MobApplication.get().showAlertDialog(getContext(), response.getAlert());
			}
			
			// The list is rebuilt from the server's remaining invites: with two invites shown,
			// rejecting one leaves the single invite the server returns.
			clear();
			for (CrimeApiProtos.GangBasicProto invite : response.getInvitesList()) {
				add(invite);
			}
        	notifyDataSetChanged();
			
			MobApplication.get().notifyStatsChange(response.getAvatar());
			
			if(listener != null) {
				// Passes the count the response reports, so zero means no invites remain.
				listener.onRejectSuccess(response.getInvitesCount());
			}
		}
	};
	
	/**
	 * Callbacks run after a successful accept or reject response; onRejectSuccess receives the
	 * number of invites the server still reports.
	 */
	public interface OnGangInviteListener {
		public void onAcceptSuccess();
		public void onRejectSuccess(int inviteCount);
	}
}
