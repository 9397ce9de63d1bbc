/*
 * Lists incoming friend requests with accept and reject buttons, and can accept all of them at
 * once. The constructor builds two click listeners once, and every row shares them. Each button
 * carries its invite in its tag, so a click knows which account id to send to the crime API. Every
 * server response replaces the whole list with the requests the server still reports and redraws
 * the list. The optional dialog from setDialog is dismissed when nothing is left.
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
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.gui.CustomDialog;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.List;

public class FriendInviteAdapter extends ArrayAdapter<CrimeApiProtos.R2AccountBasicProto> {

    private final int rowResourceId;
    /**
     * Optional; while it is null, an emptied list dismisses nothing.
     */
    CustomDialog dialog;

    public FriendInviteAdapter(Context context, int rowResourceId, List<CrimeApiProtos.R2AccountBasicProto> invites) {
        super(context, rowResourceId, invites);
        this.rowResourceId = rowResourceId;
        // Both listeners must exist before getView runs, because getView assigns them to each
        // row's buttons.
        generateAcceptListener();
        generateRejectListener();
    }

    View.OnClickListener acceptInviteListener;

    private void generateAcceptListener() {
        acceptInviteListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getView sets the tag to the row's invite, so this cast relies on that pairing.
                final CrimeApiProtos.R2AccountBasicProto toAccept = (CrimeApiProtos.R2AccountBasicProto) v.getTag();
                // Sends only the account id; the response callback runs later and reads toAccept
                // for the toast text.
                MobApplication.get().getCrimeApi().acceptRequest(new CrimeApiProtos.R2FriendAcceptRequest()
                        .setId(toAccept.getId()), new ResponseListener<CrimeApiProtos.R2FriendAcceptRequest, CrimeApiProtos.R2FriendInviteListResponse>() {
                            @Override
                            public void onResponse(CrimeApiProtos.R2FriendAcceptRequest request,
                            		CrimeApiProtos.R2FriendInviteListResponse response) {
                                MobApplication
                                        .get()
                                        .showToast(getContext(), "Request Accepted",
                                        "You're now friends with " + toAccept.getName() + "!",
                                        "icons/success_icon.png");
                                remove(toAccept);
                                // The server's remaining list replaces the adapter contents: with
                                // three rows shown, accepting one and getting a response with two
                                // requests leaves two rows.
                                clear();
                                for (CrimeApiProtos.R2AccountBasicProto rabp : response
                                        .getRequestsList()) {
                                    add(rabp);
                                }
                                notifyDataSetChanged();
                                // isEmpty is checked after refilling, so the dialog closes only
                                // when the server reports no pending requests.
                                if(dialog != null && isEmpty()) {
                                    dialog.dismiss();
                                }
                            }
                        }, null)
                        .withProgressDialog(getContext(), "Accepting...");
            }
        };
    }

    public void setDialog(CustomDialog cd) {
        dialog = cd;
    }

    View.OnClickListener rejectInviteListener;

    private void generateRejectListener() {
        rejectInviteListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Final so the response callback can name the rejected account in its toast.
                final CrimeApiProtos.R2AccountBasicProto toReject = (CrimeApiProtos.R2AccountBasicProto) v.getTag();
                MobApplication.get().getCrimeApi().rejectRequest(new CrimeApiProtos.R2FriendRejectRequest()
                        .setId(toReject.getId()),
                        new ResponseListener<CrimeApiProtos.R2FriendRejectRequest, CrimeApiProtos.R2FriendInviteListResponse>() {
                            @Override
                            public void onResponse(CrimeApiProtos.R2FriendRejectRequest request,
                            		CrimeApiProtos.R2FriendInviteListResponse response) {
                                MobApplication
                                        .get()
                                        .showToast(
                                                getContext(),
                                                "Request Denied",
                                                "You have rejected a friend request from "
                                                        + toReject.getName() + ".", "icons/success_icon.png");
                                // Same refresh as accepting: replace the list with the server's
                                // list, redraw, and close the dialog if the list is empty.
                                remove(toReject);
                                clear();
                                for (CrimeApiProtos.R2AccountBasicProto rabp : response
                                		.getRequestsList()) {
                                    add(rabp);
                                }
                                notifyDataSetChanged();
                                if(dialog != null && isEmpty()) {
                                    dialog.dismiss();
                                }
                            }
                        }, null).withProgressDialog(getContext(),
                                "Rejecting...");
            }

        };
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Always inflates a new row and ignores convertView, so each row gets fresh views.
        View cv = MobUtil.inflate(getContext(), rowResourceId, parent);
        CrimeApiProtos.R2AccountBasicProto invite = getItem(position);

        TextView tvSenderName = (TextView) cv.findViewById(R.id.invite_name);
        WebImageView inviteImage = (WebImageView) cv.findViewById(R.id.invite_icon);
        tvSenderName.setText(invite.getName());
        inviteImage.setImagePath(invite.getIconPath());

        Button acceptButton = (Button) cv.findViewById(R.id.invite_accept_button);
        Button rejectButton = (Button) cv.findViewById(R.id.invite_reject_button);

        acceptButton.setOnClickListener(acceptInviteListener);
        rejectButton.setOnClickListener(rejectInviteListener);

        // Both buttons carry the same invite object, which the shared listeners read back.
        acceptButton.setTag(invite);
        rejectButton.setTag(invite);

        return cv;
    }

    public void acceptAllInvites() {
    	MobApplication.get().getCrimeApi().acceptAllFriendRequests(new CrimeApiProtos.R2AcceptAllFriendsRequest(), new ResponseListener<CrimeApiProtos.R2AcceptAllFriendsRequest, CrimeApiProtos.R2FriendInviteListResponse>(){

    		@Override
            public void onResponse(CrimeApiProtos.R2AcceptAllFriendsRequest r2AcceptAllFriendsRequest, CrimeApiProtos.R2FriendInviteListResponse response) {
    			// An empty response means every request was accepted: the list is cleared, the
    			// dialog is dismissed if set, and a toast shows. Otherwise only the list is
    			// replaced with the requests that remain, and no toast appears.
    			if(response.getRequestsCount() == 0){
    				FriendInviteAdapter.this.clear();
    				notifyDataSetChanged();
    				if(dialog != null){
    					dialog.dismiss();
    				}
    				
    				 MobApplication
                     .get()
                     .showToast(
                             getContext(),
                             "Requests Accepted",
                             "Your criminal network is growing...", "icons/success_icon.png");
    			}else{
    				FriendInviteAdapter.this.clear();
                    for (CrimeApiProtos.R2AccountBasicProto r2ap : response.getRequestsList()) {
                        FriendInviteAdapter.this.add(r2ap);
                    }
                    notifyDataSetChanged();
    			}
    		}

    	},null).withProgressDialog(getContext(), "Making Connections...");

        
    }
}
