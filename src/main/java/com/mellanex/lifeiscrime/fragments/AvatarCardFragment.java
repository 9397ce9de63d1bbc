/*
 * Shows a fullscreen, title-less card for one player, identified by the id passed to create,
 * optionally along with a venue id. loadContent fetches the avatar card by that id, and onResponse
 * stores the avatar, the friend flag, the gift permission and the gang before signalling that
 * content is loaded. bindViews then fills in the name, level, icon, stats and optional gang
 * section, and wires the friend or unfriend button and the gift button from the stored flags. The
 * fight and gift buttons refuse to act when the card's id equals the current user's id. The fight
 * button hands off to a fight screen through the tab manager.
 */
package com.mellanex.lifeiscrime.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarStatModsProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarStatsProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangBasicProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetAvatarCardRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetAvatarCardResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FriendCreateRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FriendCreateResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2UnfriendRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2UnfriendResponse;
import com.mellanex.roboticskit.gui.CustomDialog;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.TypedBundle;
import com.mellanex.roboticskit.widget.AvatarIconWebImageView;
import com.mellanex.roboticskit.widget.FontedTextViewGothic;
import com.mellanex.roboticskit.widget.StyledTextView;
import com.mellanex.roboticskit.widget.WebImageView;

public class AvatarCardFragment extends RobotFragment implements ResponseListener<GetAvatarCardRequest, GetAvatarCardResponse> {

    /**
     * Rebuilt in onCreate from the fragment arguments, so the id and venue survive fragment
     * recreation.
     */
    private ArgumentsBundle args;
    /**
     * Starts as true but is replaced by the server's value in onResponse before the gift button is
     * wired.
     */
    private boolean canGift = true;

    private AvatarProto avatar;
    private GangBasicProto gang;
    private boolean isFriend;

    /**
     * Sets only the id; the venue key is left unset, so the fight button later passes -1 as the
     * venue.
     */
    public static AvatarCardFragment create(int id) {
        ArgumentsBundle args = new ArgumentsBundle(new Bundle());
        args.id.set(id);

        AvatarCardFragment fragment = new AvatarCardFragment();
        fragment.setArguments(args.bundle);

        return fragment;
    }

    /**
     * Stores the venue as well, and the fight button forwards that venue to the fight screen.
     */
    public static AvatarCardFragment create(int id, int venueId) {
        ArgumentsBundle args = new ArgumentsBundle(new Bundle());
        args.id.set(id);
        args.venueId.set(venueId);

        AvatarCardFragment fragment = new AvatarCardFragment();
        fragment.setArguments(args.bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a no-title style with the app's dialog theme; onCreateDialog also makes the window
        // fullscreen.
        setStyle(STYLE_NO_TITLE, R.style.DialogFragment);

        // Wraps whatever arguments create stored; the "id" and "venue_id" keys fall back to 0 when
        // absent.
        args = new ArgumentsBundle(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedView = super.onCreateView(inflater, container, savedInstanceState);
        // The fight listener is set here rather than in bindViews, so it works even before the
        // card data arrives.
        inflatedView.findViewById(R.id.fight).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (args.id.get() == MobApplication.get().getUserId()) {
                    MobApplication.get().showAlertDialog(getActivity(), "HOLD UP!", "You can't fight yourself!", "icons/error_icon.png");
                } else {
                    // The avatar may still be null if the card has not loaded, in which case an
                    // empty name is passed on.
                    String name = avatar == null ? "" : avatar.getName();
                    // Without a stored venue, -1 is passed as the venue id, and the last argument
                    // is true on both paths.
                    FightFragment fragment = args.venueId.has() ?
                            FightFragment.create(args.id.get(), name, args.venueId.get(), true) :
                            FightFragment.create(args.id.get(), name, -1, true);
                    MobApplication.get().getTabManager().switchFragment(fragment, true);
                }
            }
        });

        inflatedView.findViewById(R.id.dismiss_dialog_button).setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }
        });

        return inflatedView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Setting FLAG_FULLSCREEN for both the flag and the mask turns fullscreen on without
        // changing other window flags.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.avatar_card;
    }

    @Override
    protected boolean isContentLoaded() {
        // Only the avatar is required; the gang may stay null and is then simply not shown.
        return avatar != null;
    }

    @Override
    protected void initializeViewBinders() {
        // Nothing to do.
    }
    
    /**
     * Sends an unfriend request with a progress dialog and no error listener. The card is closed
     * only when the response carries an alert, which is shown first.
     */
    private void unfriend() {
    	R2UnfriendRequest request = new R2UnfriendRequest().setId(args.id.get());
    	
    	MobApplication.get().getCrimeApi().unfriendRequest(request, new ResponseListener<R2UnfriendRequest, R2UnfriendResponse>() {
    		public void onResponse(R2UnfriendRequest request, R2UnfriendResponse response) {
    			if (response.hasAlert()) {
    				MobApplication.get().showAlertDialog(getActivity(), response.getAlert());
    				AvatarCardFragment.this.dismiss();
    			}
    		}
    		
    	}, null).withProgressDialog(getActivity(), "Destroying friendship");
    	
    }

    @Override
    protected void bindViews() {
        StyledTextView playerName = (StyledTextView) getView().findViewById(R.id.player_name);
        // bindViews relies on avatar being non-null, which isContentLoaded guarantees.
        playerName.setText(avatar.getName().toUpperCase());

        TextView playerLevel = (TextView) getView().findViewById(R.id.avatar_level);
        // Produces text such as "Level 12" for a level of 12.
        playerLevel.setText(String.format("Level %d", avatar.getStats().getLevel()));

        AvatarIconWebImageView playerIcon = (AvatarIconWebImageView) getView().findViewById(R.id.avatar_icon);
        playerIcon.setImagePath(avatar.getIconPath());
        playerIcon.setImagePath(avatar.getIconPath());
        // The icon border shows dead players differently from living ones.
        if (avatar.getDead()) {
            playerIcon.setBorderToDead();
        } else {
            playerIcon.setBorderToSilver();
        }

        //stats
        AvatarStatModsProto statMods = avatar.getStatMods();
        // The numbers shown come from stats, while statMods only decides the highlight colour.
        AvatarStatsProto stats = avatar.getStats();

        // A stat is drawn in cyan when its modifier is positive; attack uses the low end of the
        // attack range for both the check and the value.
        if (statMods != null && statMods.getAttackLow() > 0) {
            ((TextView) getView().findViewById(R.id.avatar_attack)).setTextColor(Color.CYAN);
        }
        ((TextView) getView().findViewById(R.id.avatar_attack)).setText(Integer.toString(stats.getAttackLow()));

        if (statMods != null && statMods.getDefense() > 0) {
            ((TextView) getView().findViewById(R.id.avatar_defense)).setTextColor(Color.CYAN);
        }
        ((TextView) getView().findViewById(R.id.avatar_defense)).setText(Integer.toString(stats.getDefense()));

        if (statMods != null && statMods.getCritical() > 0) {
            ((TextView) getView().findViewById(R.id.avatar_critical)).setTextColor(Color.CYAN);
        }
        ((TextView) getView().findViewById(R.id.avatar_critical)).setText(Integer.toString(stats.getCritical()));

        if (statMods != null && statMods.getDodge() > 0) {
            ((TextView) getView().findViewById(R.id.avatar_dodge)).setTextColor(Color.CYAN);
        }
        ((TextView) getView().findViewById(R.id.avatar_dodge)).setText(Integer.toString(stats.getDodge()));

        ((TextView) getView().findViewById(R.id.avatar_rep)).setText(Integer.toString(stats.getReputation()));
        ((TextView) getView().findViewById(R.id.avatar_mob)).setText(Integer.toString(stats.getFollowers()));
        ((TextView) getView().findViewById(R.id.avatar_locations)).setText(Integer.toString(stats.getLocations()));
        ((TextView) getView().findViewById(R.id.avatar_kd)).setText(String.format("%d/%d", stats.getKills(), stats.getDeaths()));

        //buttons
        View friendButton = getView().findViewById(R.id.friend);
        // The button's action and label are chosen once, from the isFriend value of the card
        // response, each time the views are bound.
        if (isFriend) {
        	friendButton.setOnClickListener(new OnClickListener() {
	            public void onClick(View v) {
	            	// Unfriending asks for confirmation first: "Yes" sends the request and closes
	            	// this confirmation, and "No" only closes it.
	            	CustomDialog dialog =
	                    new CustomDialog.Builder(getActivity())
	                    .setTitle("Unfriend?")
	                    .setMessage("Are you sure you want to unfriend this person?")
	                    .enableDismissButton()
	                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	                        public void onClick(DialogInterface dialog, int button) {
	                            unfriend();
	                            dialog.dismiss();
	                        }
	                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
	                        public void onClick(DialogInterface dialog, int which) {
	                            dialog.dismiss();
	                        }
	                    }).create();
	            	dialog.show();
	            }
	        });
        	((TextView) friendButton.findViewById(R.id.friend_text)).setText("UNFRIEND");
		} else {
			friendButton.setOnClickListener(new OnClickListener() {
	            public void onClick(View v) {
	                // Sends a friend request for the card's id with a progress dialog and no error
	                // listener.
	                R2FriendCreateRequest request = new R2FriendCreateRequest().setId(args.id.get());

	                MobApplication.get().getCrimeApi().sendFriendRequest(request, new ResponseListener<R2FriendCreateRequest, R2FriendCreateResponse>() {
	                    public void onResponse(R2FriendCreateRequest request, R2FriendCreateResponse response) {
	                        // Any alert in the response is shown to the user; the card itself
	                        // stays open.
	                        onFriendCreateResponse(response);
	                    }
	                }, null).withProgressDialog(getActivity(), "Requesting friendship");
	            }
	        });

			((TextView) friendButton.findViewById(R.id.friend_text)).setText("FRIEND");

		}

        View giftButton = getView().findViewById(R.id.gift);
        giftButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Checks run in order: giving to yourself is refused first, then a gift the server
                // has marked as not allowed, and only then does the gift dialog open.
                if (args.id.get() == MobApplication.get().getUserId()) {
                    MobApplication.get().showAlertDialog(getActivity(), "HEY, NOW!", "You can't give gifts to yourself!", "icons/error_icon.png");
                } else if (!canGift) {
                    MobApplication.get().showAlertDialog(getActivity(), "Hold up!", "You gave a gift to this person recently, wait a while before giving again!", "icons/error_icon.png");
                } else {
                    MobApplication.get().showGiftGiveDialog(getActivity(), args.id.get());
                }
            }
        });

        ((LinearLayout) getView().findViewById(R.id.button_layout)).setVisibility(View.VISIBLE);

        // The gang section stays hidden unless the response included a gang.
        if (gang != null) {
            LinearLayout gangLayout = (LinearLayout) getView().findViewById(R.id.gang_layout);
            //gang
            WebImageView gangIcon = (WebImageView) gangLayout.findViewById(R.id.gang_icon);
            gangIcon.setImagePath(gang.getIconPath());
            FontedTextViewGothic gangName = (FontedTextViewGothic) gangLayout.findViewById(R.id.gang_name);
            gangName.setText(gang.getName().toUpperCase());

            gangLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadContent() {
        // Requests the card for the id stored in the arguments; the fragment handles both the
        // response and errors.
        GetAvatarCardRequest request = new GetAvatarCardRequest().setAvatarId(args.id.get());
        MobApplication.get().getCrimeApi().getAvatarCard(request, this, this);
    }

    /**
     * Stores all four fields before notifying, so bindViews sees the friend, gift and gang data
     * together with the avatar.
     */
    public void onResponse(GetAvatarCardRequest request, GetAvatarCardResponse response) {
        avatar = response.getAvatar();
        isFriend = response.getIsFriend();
        canGift = response.getCanGift();
        gang = response.getGang();
        notifyContentLoaded();
    }

    /**
     * Only an alert in the response is acted on; any other response leaves the screen unchanged.
     */
    private void onFriendCreateResponse(R2FriendCreateResponse response) {
        if (response.hasAlert()) {
            MobApplication.get().showAlertDialog(getActivity(), response.getAlert());
        }
    }

    /**
     * Gives typed access to the fragment arguments, so create and onCreate read and write the same
     * keys.
     */
    private static class ArgumentsBundle extends TypedBundle {

        /**
         * Both values default to 0 when their key is missing.
         */
        public Value<Integer> id = intValue("id", 0);
        public Value<Integer> venueId = intValue("venue_id", 0);

        private ArgumentsBundle(Bundle bundle) {
            super(bundle);
        }
    }
}
