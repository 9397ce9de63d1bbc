/*
 * Fills the gang panel of an avatar screen and wires every button in it to server calls. bind is
 * the entry point: it stores the container, gang, counters and calling fragment in fields, then
 * shows one of two layouts, the no-gang layout (start a gang, review invites) or the gang layout
 * (leader, three member slots, rep, bonus and messages). Each action goes through MobApplication's
 * crime API with a progress dialog, and its response listener either shows an alert, notifies
 * stats, or calls bind again with the stored fields. Because of that, bind must run before any
 * click handler or callback that reads those fields.
 */
package com.mellanex.lifeiscrime.binders;

import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.adapters.GangInviteAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.api.MobApiConfig;
import com.mellanex.lifeiscrime.fragments.AvatarFragment;
import com.mellanex.lifeiscrime.fragments.GangCreationFragment;
import com.mellanex.lifeiscrime.fragments.GangMessageBoardFragment;
import com.mellanex.lifeiscrime.fragments.WebDialogFragment;
import com.mellanex.lifeiscrime.fragments.WebFragment;
import com.mellanex.lifeiscrime.util.CashUtil;
import com.mellanex.lifeiscrime.util.EquipmentUtil;
import com.mellanex.lifeiscrime.util.IntegerUtil;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.activity.FriendListActivity;
import com.mellanex.roboticskit.adapters.FriendListAdapter;
import com.mellanex.roboticskit.gui.CustomDialog;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.widget.AvatarIconWebImageView;
import com.mellanex.roboticskit.widget.AvatarImageView;
import com.mellanex.roboticskit.widget.Jewel;
import com.mellanex.roboticskit.widget.StyledTextView;
import com.mellanex.roboticskit.widget.StyledTextViewBold;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.List;

/**
 * Keeps state between calls: one instance is bound to one container, and its callbacks redraw that
 * same container by calling bind again with the values saved by the previous bind.
 */
public class AvatarGangViewBinder {

    /**
     * Shared click handler that bindGangScreenHasGang attaches to whichever member slot holds the
     * viewing player, so a non-leader member can quit. The server call only runs after the player
     * confirms in the dialog.
     */
    private final View.OnClickListener leaveGangListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Every dialog here is built on the tab manager from MobApplication rather than on a
            // view's context, so it is shown over the current tab.
            CustomDialog dialog = new CustomDialog.Builder(MobApplication.get().getTabManager())
                    .setTitle("Leave Your Gang?")
                    .setMessage("Do you want to abandon your gang?")
                    .setPositiveButton("LEAVE", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The request is sent before the dialog closes; leaveGang puts up its
                            // own progress dialog.
                            leaveGang();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("STAY", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .enableDismissButton()
                    .create();
            dialog.show();
        }
    };
    /**
     * Shared click handler that bindGangScreenHasGang attaches to member slots when the viewer is
     * the leader. The clicked view carries the member's avatar id as its tag, so one listener
     * instance serves all three slots.
     */
    private final View.OnClickListener bootFromGangListener = new View.OnClickListener() {
        @Override
        public void onClick(final View avatarIcon) {
            CustomDialog dialog = new CustomDialog.Builder(MobApplication.get().getTabManager())
                    .setTitle("Kick Out?")
                    .setMessage("Kick this member out of the gang?")
                    .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The tag is the Integer set with setTag just before this listener is
                            // attached; it is unboxed to the int avatar id that bootFromGang
                            // sends.
                            bootFromGang((Integer) avatarIcon.getTag());
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .enableDismissButton()
                    .create();
            dialog.show();
        }
    };
    /**
     * Root view of the gang panel; every findViewById in the helpers and every rebind from a
     * callback uses it.
     */
    ViewGroup container;
    /**
     * Gang last passed to bind, or null when the player has none. revokeInvite and the invite
     * popup change its invited list in place before rebinding.
     */
    CrimeApiProtos.GangProto gang;
    /**
     * Icon view for the leader slot, looked up again on every bind.
     */
    AvatarIconWebImageView gangUserIcon;
    /**
     * The three member icons are looked up on every bind; a slot shows a subordinate, a pending
     * invite, or is hidden behind a question-mark view.
     */
    AvatarIconWebImageView gangMemberOne;
    AvatarIconWebImageView gangMemberTwo;
    AvatarIconWebImageView gangMemberThree;
    /**
     * Text above the panel: "Ready to Organize" with no gang, otherwise "Recruiting" or "Ready to
     * Fight" depending on the subordinate count.
     */
    TextView gangStatusBar;
    /**
     * Passed on to GangInviteAdapter when the invite list is opened, and back into bind on every
     * rebind.
     */
    AvatarFragment callingFragment;
    /**
     * Pending invite count from the last bind. onRejectSuccess overwrites it with the count the
     * adapter reports.
     */
    int numGangInvites;
    /**
     * Unread message count shown in the messages jewel; rebinds pass it through unchanged.
     */
    int numUnreadMessages;
    /**
     * Sends an empty leave request. The response does not redraw the panel here: it shows any
     * alert and passes the returned avatar to notifyStatsChange.
     */
    private void leaveGang() {
        final ResponseListener<CrimeApiProtos.GangLeaveRequest, CrimeApiProtos.GangMemberLeftResponse> listener =
                new ResponseListener<CrimeApiProtos.GangLeaveRequest, CrimeApiProtos.GangMemberLeftResponse>() {
                    @Override
                    public void onResponse(CrimeApiProtos.GangLeaveRequest request,
                                           CrimeApiProtos.GangMemberLeftResponse response) {
                        // The alert and the avatar are each checked with has-methods, so a
                        // response can carry either, both or neither.
                        if (response.hasAlert()) {
                            MobApplication.get().showAlertDialog(MobApplication.get().getTabManager(), response.getAlert());
                        }
                        if (response.hasAvatar()) {
                            MobApplication.get().notifyStatsChange(response.getAvatar());
                        }
                    }
                };
        MobApplication.get().getCrimeApi().leaveGang(
                new CrimeApiProtos.GangLeaveRequest(), listener, null)
                .withProgressDialog(MobApplication.get().getTabManager(), "Leaving Gang...");
    }

    /**
     * Asks the server to remove a subordinate by avatar id. The response may carry the updated
     * gang, and in that case the panel is redrawn with it while the invite and message counts stay
     * as they were.
     */
    private void bootFromGang(int avatarId) {
        final ResponseListener<CrimeApiProtos.GangBootSubordinateRequest, CrimeApiProtos.GangMemberLeftResponse> listener =
                new ResponseListener<CrimeApiProtos.GangBootSubordinateRequest, CrimeApiProtos.GangMemberLeftResponse>() {
                    @Override
                    public void onResponse(CrimeApiProtos.GangBootSubordinateRequest request, CrimeApiProtos.GangMemberLeftResponse response) {
                        if (response.hasAlert()) {
                            MobApplication.get().showAlertDialog(MobApplication.get().getTabManager(), response.getAlert());
                        }
                        // Redraws only when the server returns a gang; without one the panel keeps
                        // showing the booted member until something else rebinds.
                        if (response.hasGang()) {
                            bind(container, response.getGang(), MobApplication.get().getLastAvatar(),
                                    numGangInvites, numUnreadMessages, callingFragment);
                        }
                    }
                };

        // The id comes from the slot's tag, read by bootFromGangListener.
        CrimeApiProtos.GangBootSubordinateRequest request = new CrimeApiProtos.GangBootSubordinateRequest().setAvatarToBootId(avatarId);
        MobApplication.get().getCrimeApi().bootGangSubordinate(request, listener, null)
                .withProgressDialog(MobApplication.get().getTabManager(), "Dumping Undesirables...");
    }

    /**
     * Entry point for drawing the panel. The fields are stored first because both layout helpers
     * and every later callback read them rather than the arguments. A null gang selects the
     * no-gang layout; anything else selects the gang layout.
     */
    public void bind(ViewGroup container, CrimeApiProtos.GangProto gang, CrimeApiProtos.AvatarProto avatar,
                     int numGangInvites, int numUnreadMessages, AvatarFragment callingFragment) {

        this.container = container;
        this.numGangInvites = numGangInvites;
        this.numUnreadMessages = numUnreadMessages;
        this.gang = gang;
        // The four slot icons are kept in fields so the helpers and the later rebinds can reach
        // them without looking them up again.
        gangUserIcon = (AvatarIconWebImageView) container.findViewById(R.id.gang_leader);
        gangMemberOne = (AvatarIconWebImageView) container.findViewById(R.id.gang_member_1);
        gangMemberTwo = (AvatarIconWebImageView) container.findViewById(R.id.gang_member_2);
        gangMemberThree = (AvatarIconWebImageView) container.findViewById(R.id.gang_member_3);
        // The leaderboard button on the no-gang layout opens the server's gang leaderboard page as
        // a web fragment; the gang layout wires a second button to the same page.
        View gangLeaderboardButton = container.findViewById(R.id.gang_leaderboard_button);
        gangLeaderboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobApplication.get().getTabManager().switchFragment(
                        WebFragment.create(MobApiConfig.SERVER_ADDRESS.get() + "/gang_leaderboard", "GANG LEADERBOARD"), true);
            }
        });
        // Must be looked up here, before the branch, because both helpers write its text.
        gangStatusBar = (TextView) container.findViewById(R.id.gang_status_bar);
        this.callingFragment = callingFragment;
        final StyledTextView gangContestText = (StyledTextView) container.findViewById(R.id.gang_contest_text);
        final StyledTextView gangVsText = (StyledTextView) container.findViewById(R.id.gang_vs_text);
        // Both texts exist in the two layouts and are styled on every bind, whichever branch
        // follows.
        gangVsText.setStyle(5);
        gangContestText.setStyle(5);

        // Only null counts as no gang; an empty GangProto would still take the gang path.
        if (gang == null) {
            bindGangScreenHasNoGang();
        } else {
            bindGangScreenHasGang();
        }
    }

    /**
     * Draws the no-gang layout: hides the formed-gang views, shows the start-gang button (locked
     * unless level and reputation are high enough), and sets up the invites button according to
     * numGangInvites. onRejectSuccess calls it directly to refresh the jewel count.
     */
    private void bindGangScreenHasNoGang() {
        gangStatusBar.setText("Ready to Organize");

        // Swapping these two containers is what switches the panel between its modes;
        // bindGangScreenHasGang does the opposite.
        container.findViewById(R.id.gangs_not_formed).setVisibility(View.VISIBLE);
        container.findViewById(R.id.gangs_formed).setVisibility(View.GONE);
        ((WebImageView) container.findViewById(R.id.gang_icon))
                .setImagePath("");
        ((WebImageView) container.findViewById(R.id.turf_battle_button)).setImagePath("gangs/wide_gangs_button.png");
        ((TextView) container.findViewById(R.id.profile_gangs_title_name)).setText("GANGS");

        // The button text is set visible here, since it may be hidden in the layout resource.
        final StyledTextView startGangButtonText = (StyledTextView) container.findViewById(R.id.start_gang_button_text);
        startGangButtonText.setStyle(5);
        startGangButtonText.setVisibility(View.VISIBLE);

        // The price shown is Config.START_GANG_CASH_COST, formatted by CashUtil.shortPrice; the
        // same value is checked against cash when the button is tapped.
        final StyledTextViewBold gangsCost = ((StyledTextViewBold) container.findViewById(R.id.gang_cost));
        gangsCost.setStyle(3);
        gangsCost.setText(CashUtil.shortPrice(Config.START_GANG_CASH_COST.get().intValue()));

        final View startGangButton = container.findViewById(R.id.start_gang_button);

        // Both thresholds must be met: the level from MobApplication and the reputation from the
        // last avatar stats. For example, with a level requirement of 10 and a rep requirement of
        // 50, a level 12 player with 40 rep gets the locked button.
        if (MobApplication.get().getAvatarLevel() >= Config.START_GANG_LEVEL_REQUIREMENT.get().intValue()
                && MobApplication.get().getLastAvatar().getStats()
                .getReputation() >= Config.START_GANG_REP_REQUIREMENT.get().intValue()) {

            startGangButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cash is checked at tap time against the latest avatar, not at bind time, so
                    // earning money after the panel was drawn is enough to pass.
                    if (Config.START_GANG_CASH_COST.get().intValue() > MobApplication.get().getLastAvatar().getStats().getCash()) {
                        MobApplication.get().showAlertDialog(MobApplication.get().getTabManager(),
                                "YOU DON'T GOT THE DOUGH!", "You don't have enough cash to start a gang.", "icons/error_icon.png");
                    } else {
                        // Gang creation happens in a separate popup fragment; this binder does not
                        // see its result.
                        MobApplication.get().getTabManager().popupFragment(new GangCreationFragment());
                    }
                }
            });
        } else {
            //Disable button and add overlay over icon
            startGangButton.setEnabled(false);
            // When locked, the overlay shows both requirement values, each value over a unit label
            // on a new line.
            container.findViewById(R.id.start_gang_lock_overlay).setVisibility(View.VISIBLE);
            TextView repLock = (TextView) container.findViewById(R.id.level_lock_rep_text);
            TextView levelLock = (TextView) container.findViewById(R.id.level_lock_level_text);
            repLock.setText(String.valueOf(Config.START_GANG_REP_REQUIREMENT.get()) + "\n" + "REP");
            levelLock.setText(String.valueOf(Config.START_GANG_LEVEL_REQUIREMENT.get()) + "\n" + "LVL");
        }

        final StyledTextView getGangInvitesButton = (StyledTextView) container.findViewById(R.id.get_gang_invites);
        getGangInvitesButton.setStyle(5);
        final Jewel invitesJewel = (Jewel) container.findViewById(R.id.invites_jewel);
        // With zero invites the jewel is blanked and tapping only shows an alert; no request is
        // sent.
        if (numGangInvites == 0) {
            invitesJewel.setText("");
            getGangInvitesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobApplication.get().showAlertDialog(MobApplication.get().getTabManager(),
                            "IMPRESS SOMEBODY FIRST",
                            "You have no gang invites!", "icons/error_icon.png");
                }
            });
        } else {
            // The jewel shows the count passed to bind; the invites themselves are only fetched
            // when the button is tapped.
            invitesJewel.setText(Integer.toString(numGangInvites));
            getGangInvitesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View gangInviteButton) {
                    ResponseListener<CrimeApiProtos.GetGangInvitesRequest, CrimeApiProtos.GetGangInvitesResponse> listener =
                            new ResponseListener<CrimeApiProtos.GetGangInvitesRequest, CrimeApiProtos.GetGangInvitesResponse>() {
                                @Override
                                public void onResponse(CrimeApiProtos.GetGangInvitesRequest request,
                                                       CrimeApiProtos.GetGangInvitesResponse response) {
                                    // The fetched list is passed straight to the dialog, whatever
                                    // its length.
                                    launchGangInviteList(response.getInvitesList());
                                }
                            };
                    // The request is empty; the server decides whose invites to return.
                    MobApplication.get().getCrimeApi().getGangInvites(
                            new CrimeApiProtos.GetGangInvitesRequest(), listener, null)
                            .withProgressDialog(MobApplication.get().getTabManager(), "Who's Interested?");
                }
            });
        }
    }

    /**
     * Shows the fetched invites in a dialog list backed by GangInviteAdapter. The adapter does the
     * accept and reject calls itself and reports back through OnGangInviteListener: an accept
     * closes the dialog, and a reject updates numGangInvites and redraws the no-gang layout.
     */
    private void launchGangInviteList(List<CrimeApiProtos.GangBasicProto> invites) {
        View listContainer = MobUtil.inflate(MobApplication.get().getTabManager(), R.layout.container_list_view, null);
        ListView listView = (ListView) listContainer.findViewById(R.id.container_list);
        // The layout id passed is -1, and callingFragment is handed to the adapter along with the
        // invites.
        GangInviteAdapter adapter = new GangInviteAdapter(MobApplication.get().getTabManager(),
                -1, invites, callingFragment);
        listView.setAdapter(adapter);
        final CustomDialog dialog = new CustomDialog.Builder(
                MobApplication.get().getTabManager())
                .setTitle("Gang Invites")
                .setContentView(listContainer)
                .enableDismissButton()
                .create();
        dialog.show();
        // The listener is set after the dialog is shown; the adapter can only call it once the
        // user taps a row, which happens later.
        adapter.setOnGangInviteListener(new GangInviteAdapter.OnGangInviteListener() {
            @Override
            public void onAcceptSuccess() {
                // Accepting only closes the dialog here; the panel is not redrawn by this binder.
                dialog.dismiss();
            }

            @Override
            public void onRejectSuccess(int numInvites) {
                // The dialog stays open while invites remain. For example, with 2 invites, one
                // rejection sets the jewel to 1 and keeps the list open; a second rejection sets
                // 0, closes it, and bindGangScreenHasNoGang switches the button to the no-invites
                // alert.
                if (numInvites == 0) {
                    dialog.dismiss();
                }
                // The field is updated before the redraw because bindGangScreenHasNoGang reads
                // numGangInvites rather than an argument.
                numGangInvites = numInvites;
                bindGangScreenHasNoGang();
            }
        });
    }

    /**
     * Compares the viewing player's avatar id, from MobApplication's last avatar, with the gang
     * leader's id. gang must be non-null.
     */
    private boolean isPlayerGangLeader(CrimeApiProtos.GangProto gang) {
        return (MobApplication.get().getLastAvatar().getId() == gang.getLeader().getId());
    }

    /**
     * Confirmation dialog for the leader's boss button. The disband request is only sent after
     * "Yes".
     */
    private void launchDisbandPrompt() {
        CustomDialog dialog = new CustomDialog.Builder(MobApplication.get().getTabManager())
                .setTitle("Cut Ties?")
                .setMessage("Do you want to disband your gang?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        // The response listener captures the confirmation dialog and closes it
                        // only when the server answers, so the prompt stays up behind the progress
                        // dialog until then.
                        final ResponseListener<CrimeApiProtos.DisbandGangRequest, CrimeApiProtos.DisbandGangResponse> listener =
                                new ResponseListener<CrimeApiProtos.DisbandGangRequest, CrimeApiProtos.DisbandGangResponse>() {
                                    @Override
                                    public void onResponse(CrimeApiProtos.DisbandGangRequest request, CrimeApiProtos.DisbandGangResponse response) {
                                        dialog.dismiss();
                                        // The avatar from the response is only sent to
                                        // notifyStatsChange on success; the alert is shown either
                                        // way if present.
                                        if (response.getSuccess()) {
                                            MobApplication.get().notifyStatsChange(response.getAvatar());
                                        }
                                        if (response.hasAlert()) {
                                            MobApplication.get().showAlertDialog(MobApplication.get().getTabManager(), response.getAlert());
                                        }
                                    }
                                };
                        CrimeApiProtos.DisbandGangRequest request = new CrimeApiProtos.DisbandGangRequest();
                        // The disband request is empty; the server works out which gang from the
                        // session.
                        MobApplication.get().getCrimeApi().disbandGang(request, listener, null).withProgressDialog(
                                MobApplication.get().getTabManager(), "Disbanding..."
                        );
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .enableDismissButton()
                .create();
        dialog.show();
    }

    /**
     * Draws the gang layout: colors by gang kind, fills the leader slot and three member slots,
     * and wires the messages, rep, bonus and leaderboard buttons. Member slots are filled first
     * from subordinates and then from pending invites, and what a tap does depends on whether the
     * viewer is the leader, the member in that slot, or someone else.
     */
    private void bindGangScreenHasGang() {
        //Tint headers, icons and text red or blue depending on the gang kind.
        colorThingsAccordingToGangKind(gang.getKindId());
        // Below three subordinates the gang still counts as recruiting; this matches the three
        // member slots below.
        if (gang.getSubordinatesCount() < 3) {
            gangStatusBar.setText("Recruiting");
        } else {
            gangStatusBar.setText("Ready to Fight");
        }
        // Switches the panel mode, the reverse of bindGangScreenHasNoGang.
        View gangsNotFormedLayout = container.findViewById(R.id.gangs_not_formed);
        gangsNotFormedLayout.setVisibility(View.GONE);
        View gangsFormedLayout = container.findViewById(R.id.gangs_formed);
        gangsFormedLayout.setVisibility(View.VISIBLE);
        WebImageView gangIcon = (WebImageView) container.findViewById(R.id.gang_icon);
        gangIcon.setImagePath(gang.getIconPath());
        TextView gangName = (TextView) container.findViewById(R.id.profile_gangs_title_name);
        // The name is upper-cased both for the header and for the leaderboard label, whose text
        // size depends on this upper-cased length.
        gangName.setText(gang.getName().toUpperCase());
        handleGangNameForLeaderBoard(gang.getName().toUpperCase());
        WebImageView gangButtonBackground = (WebImageView) container.findViewById(R.id.turf_battle_button);
        gangButtonBackground.setImagePath("gangs/normal_gangs_button.png");
        StyledTextView gangLeaderName = (StyledTextView) container.findViewById(R.id.gang_leader_name);
        gangLeaderName.setStyle(5);
        TextView gangMemberOneName = (TextView) container.findViewById(R.id.gang_member_1_name);
        TextView gangMemberTwoName = (TextView) container.findViewById(R.id.gang_member_2_name);
        TextView gangMemberThreeName = (TextView) container.findViewById(R.id.gang_member_3_name);
        View gangMemberOneQMark = container.findViewById(R.id.gang_member_1_question_mark);
        View gangMemberTwoQMark = container.findViewById(R.id.gang_member_2_question_mark);
        View gangMemberThreeQMark = container.findViewById(R.id.gang_member_3_question_mark);
        TextView gangMemberOneHeaderText = (TextView) container.findViewById(R.id.first_recruit_text);
        TextView gangMemberTwoHeaderText = (TextView) container.findViewById(R.id.second_recruit_text);
        TextView gangMemberThreeHeaderText = (TextView) container.findViewById(R.id.third_recruit_text);

        gangLeaderName.setText(gang.getLeader().getName().toUpperCase());
        // The leader slot always shows the leader's icon; only what the boss button does differs.
        gangUserIcon.setImagePath(gang.getLeader().getIconPath());

        //Check to see if the player looking at the gang page is the gangLeader
        if (isPlayerGangLeader(gang)) {
            // The leader's own boss button opens the disband prompt.
            View gangBossButton = container.findViewById(R.id.boss_button);
            gangBossButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View leader) {
                    launchDisbandPrompt();
                }
            });
        } else {
            // For anyone else the boss button fetches the leader's avatar and shows the outfit.
            View gangBossButton = container.findViewById(R.id.boss_button);
            gangBossButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View leader) {
                    displayGangAttire(gang.getLeader().getId());
                }
            });
        }

        //Invites fill the slots left over after the subordinates, in order.
        int invitedIndex = 0;
        // Slot 1 holds subordinate 0 if there is one. Otherwise it shows the next pending invite,
        // or an empty slot when none are left. Slots 2 and 3 repeat this for subordinates 1 and 2
        // and share invitedIndex.
        if (gang.getSubordinatesCount() < 1) {
            // invitedIndex counts how many invites earlier slots have used; here it is still 0, so
            // the slot is empty only when there are no invites at all.
            if (invitedIndex >= gang.getInvitedCount()) {
                // EMPTY and INVITED headers are set grey after colorThingsAccordingToGangKind ran,
                // so they override the gang-kind color; MEMBER headers keep it.
                gangMemberOneHeaderText.setText("EMPTY");
                gangMemberOneHeaderText.setBackgroundResource(R.drawable.gangs_grey_header);
                if (isPlayerGangLeader(gang)) {
                    gangMemberOneQMark.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            inviteGangMember(1);
                        }
                    });
                    gangMemberOneName.setText("TAP TO INVITE");
                }
                gangMemberOne.setVisibility(View.INVISIBLE);
                gangMemberOneQMark.setVisibility(View.VISIBLE);
            } else {
                gangMemberOneHeaderText.setText("INVITED");
                gangMemberOneHeaderText.setBackgroundResource(R.drawable.gangs_grey_header);

                // Taking the invite advances invitedIndex, so the next free slot shows the
                // following invite.
                final CrimeApiProtos.GangMemberProto invited = gang.getInvited(invitedIndex++);
                if (isPlayerGangLeader(gang)) {
                    gangMemberOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The leader can tap a pending invite to revoke it; other viewers get
                            // an explanatory alert instead.
                            revokeInvite(invited.getId());
                        }
                    });
                } else {
                    gangMemberOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MobApplication.get().showAlertDialog(MobApplication.get().getTabManager(),
                                    "Hold Up!", "This player hasn't accepted their invite to the gang yet.",
                                    "icons/error_icon.png");
                        }
                    });

                }
                gangMemberOne.setVisibility(View.VISIBLE);
                gangMemberOneQMark.setVisibility(View.INVISIBLE);
                // Invited players are drawn with alpha 75 to tell them apart from members, which
                // are set back to 255 below.
                gangMemberOne.setImagePath(invited.getIconPath());
                gangMemberOneName.setText(invited.getName().toUpperCase());
                gangMemberOne.setAlpha(75);
            }
        } else {
            // A member slot always resets visibility and alpha, because an earlier bind may have
            // left the view hidden or faded as an invite.
            gangMemberOneHeaderText.setText("MEMBER");
            gangMemberOne.setVisibility(View.VISIBLE);
            gangMemberOneQMark.setVisibility(View.INVISIBLE);
            gangMemberOne.setImagePath(gang.getSubordinates(0).getIconPath());
            gangMemberOne.setAlpha(255);
            gangMemberOneName.setText(gang.getSubordinates(0).getName().toUpperCase());
            if (isPlayerGangLeader(gang)) {
                // The tag must be set before bootFromGangListener can run, since that listener
                // reads the id from it.
                gangMemberOne.setTag(gang.getSubordinates(0).getId());
                gangMemberOne.setOnClickListener(bootFromGangListener);
            } else {
                // A non-leader who finds themselves in this slot gets the leave prompt; other
                // members' slots show their outfit.
                if (gang.getSubordinates(0).getId() == MobApplication.get().getLastAvatar().getId()) {
                    gangMemberOne.setOnClickListener(leaveGangListener);
                } else {
                    gangMemberOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            displayGangAttire(gang.getSubordinates(0).getId());
                        }
                    });
                }
            }
        }

        // Worked case: with 1 subordinate and 3 invites, slot 1 is the member, slot 2 takes invite
        // 0 (invitedIndex becomes 1), slot 3 takes invite 1, and invite 2 has no slot to show in.
        if (gang.getSubordinatesCount() < 2) {
            if (invitedIndex >= gang.getInvitedCount()) {
                gangMemberTwoHeaderText.setText("EMPTY");
                gangMemberTwoHeaderText.setBackgroundResource(R.drawable.gangs_grey_header);
                if (isPlayerGangLeader(gang)) {
                    gangMemberTwoQMark.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            inviteGangMember(2);
                        }
                    });
                    gangMemberTwoName.setText("TAP TO INVITE");
                }
                gangMemberTwo.setVisibility(View.INVISIBLE);
                gangMemberTwoQMark.setVisibility(View.VISIBLE);
            } else {
                gangMemberTwoHeaderText.setText("INVITED");
                gangMemberTwoHeaderText.setBackgroundResource(R.drawable.gangs_grey_header);

                final CrimeApiProtos.GangMemberProto invited = gang.getInvited(invitedIndex++);
                if (isPlayerGangLeader(gang)) {
                    gangMemberTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            revokeInvite(invited.getId());
                        }
                    });
                } else {
                    gangMemberTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MobApplication.get().showAlertDialog(MobApplication.get().getTabManager(),
                                    "Hold Up!", "This player hasn't accepted their invite to the gang yet.",
                                    "icons/error_icon.png");
                        }
                    });
                }
                gangMemberTwo.setVisibility(View.VISIBLE);
                gangMemberTwoQMark.setVisibility(View.INVISIBLE);
                gangMemberTwo.setImagePath(invited.getIconPath());
                gangMemberTwoName.setText(invited.getName().toUpperCase());
                gangMemberTwo.setAlpha(75);
            }
        } else {
            gangMemberTwoHeaderText.setText("MEMBER");
            gangMemberTwo.setVisibility(View.VISIBLE);
            gangMemberTwoQMark.setVisibility(View.INVISIBLE);
            gangMemberTwo.setImagePath(gang.getSubordinates(1).getIconPath());
            gangMemberTwo.setAlpha(255);
            gangMemberTwoName.setText(gang.getSubordinates(1).getName().toUpperCase());
            if (isPlayerGangLeader(gang)) {
                gangMemberTwo.setTag(gang.getSubordinates(1).getId());
                gangMemberTwo.setOnClickListener(bootFromGangListener);
            } else {
                if (gang.getSubordinates(1).getId() == MobApplication.get().getLastAvatar().getId()) {
                    gangMemberTwo.setOnClickListener(leaveGangListener);
                } else {
                    gangMemberTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            displayGangAttire(gang.getSubordinates(1).getId());
                        }
                    });

                }
            }
        }

        // Same logic for the last slot, backed by subordinate 2; once it holds a member, the
        // status bar above reads "Ready to Fight".
        if (gang.getSubordinatesCount() < 3) {
            if (invitedIndex >= gang.getInvitedCount()) {
                gangMemberThreeHeaderText.setText("EMPTY");
                gangMemberThreeHeaderText.setBackgroundResource(R.drawable.gangs_grey_header);
                if (isPlayerGangLeader(gang)) {
                    gangMemberThreeQMark.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            inviteGangMember(3);
                        }
                    });
                    gangMemberThreeName.setText("TAP TO INVITE");
                }
                gangMemberThree.setVisibility(View.INVISIBLE);
                gangMemberThreeQMark.setVisibility(View.VISIBLE);
            } else {
                gangMemberThreeHeaderText.setText("INVITED");
                gangMemberThreeHeaderText.setBackgroundResource(R.drawable.gangs_grey_header);

                final CrimeApiProtos.GangMemberProto invited = gang.getInvited(invitedIndex++);
                if (isPlayerGangLeader(gang)) {
                    gangMemberThree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            revokeInvite(invited.getId());
                        }
                    });
                } else {
                    gangMemberThree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MobApplication.get().showAlertDialog(MobApplication.get().getTabManager(),
                                    "Hold Up!", "This player hasn't accepted their invite to the gang yet.",
                                    "icons/error_icon.png");
                        }
                    });
                }
                gangMemberThree.setVisibility(View.VISIBLE);
                gangMemberThreeQMark.setVisibility(View.INVISIBLE);
                gangMemberThree.setImagePath(invited.getIconPath());
                gangMemberThreeName.setText(invited.getName().toUpperCase());
                gangMemberThree.setAlpha(75);
            }
        } else {
            gangMemberThreeHeaderText.setText("MEMBER");
            gangMemberThree.setVisibility(View.VISIBLE);
            gangMemberThreeQMark.setVisibility(View.INVISIBLE);
            gangMemberThree.setImagePath(gang.getSubordinates(2).getIconPath());
            gangMemberThree.setAlpha(255);
            gangMemberThreeName.setText(gang.getSubordinates(2).getName().toUpperCase());
            if (isPlayerGangLeader(gang)) {
                gangMemberThree.setTag(gang.getSubordinates(2).getId());
                gangMemberThree.setOnClickListener(bootFromGangListener);
            } else {
                if (gang.getSubordinates(2).getId() == MobApplication.get().getLastAvatar().getId()) {
                    gangMemberThree.setOnClickListener(leaveGangListener);
                } else {
                    gangMemberThree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            displayGangAttire(gang.getSubordinates(2).getId());
                        }
                    });

                }
            }
        }

        // The messages jewel is captured as final so the click handler below can reset it.
        final TextView messagesJewel = (TextView) container.findViewById(R.id.gangs_num_messages);

        View gangMessagesButton = container.findViewById(R.id.messages_button);
        gangMessagesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobApplication.get().getTabManager().popupFragment(GangMessageBoardFragment.create());
                // Opening the board sets the displayed count to 0; only the text changes, and the
                // numUnreadMessages field keeps its value.
                messagesJewel.setText("0");
            }
        });

        // The count shown comes from the bind argument, not from the gang proto.
        messagesJewel.setText(Integer.toString(numUnreadMessages));
        TextView gangRepText = (TextView) container.findViewById(R.id.gangs_rep_text);
        gangRepText.setText(Integer.toString(gang.getGangRep()));
        TextView gangEquipPercent = (TextView) container.findViewById(R.id.gangs_equip_bonus_text);
        // The bonus is a fraction turned into a whole percent by multiplying by 100 and
        // truncating. For example, 0.25 shows as "25%".
        gangEquipPercent.setText(Integer.toString((int) (MobApplication.get().getLastAvatar().getStats().getGangRepBonus() * 100f)) + "%");
        TextView gangLeaderboardPos = (TextView) container.findViewById(R.id.gangs_leaderboard_position);
        // A position of 0 or below hides the whole frame; positive values are formatted by
        // IntegerUtil.toOrdinal.
        if (gang.getLeaderboardPos() <= 0) {
            container.findViewById(R.id.leaderboard_pos_frame).setVisibility(View.GONE);
        } else {
            container.findViewById(R.id.leaderboard_pos_frame).setVisibility(View.VISIBLE);
            gangLeaderboardPos.setText(IntegerUtil.toOrdinal(gang.getLeaderboardPos()));
        }
        // This button on the formed layout opens the same leaderboard page as the one wired in
        // bind.
        container.findViewById(R.id.gang_formed_leaderboard_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobApplication.get().getTabManager().switchFragment(
                        WebFragment.create(MobApiConfig.SERVER_ADDRESS.get() + "/gang_leaderboard", "GANG LEADERBOARD"), true);
            }
        });
        // Both info buttons open server web pages in popup dialogs rather than switching tabs.
        container.findViewById(R.id.gang_rep_popup_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebDialogFragment fragment = WebDialogFragment.create(MobApiConfig.SERVER_ADDRESS.get() +
                        "/web/gang_reputation_popup", "GANG REP");
                MobApplication.get().getTabManager().popupFragment(fragment);
            }
        });
        container.findViewById(R.id.equip_popup_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebDialogFragment fragment = WebDialogFragment.create(MobApiConfig.SERVER_ADDRESS.get() +
                        "/web/gang_reputation_bonus_popup", "EQUIPMENT BONUS");
                MobApplication.get().getTabManager().popupFragment(fragment);
            }
        });
    }

    /**
     * Sets the gang name on the leaderboard label and shrinks its text for long names, so a longer
     * name gets smaller text.
     */
    private void handleGangNameForLeaderBoard(String name) {
        StyledTextView gangNameForLeaderboard = (StyledTextView) container.findViewById(R.id.gang_name_for_leaderboard);
        int goalSize = 26;
        int maxLength = 7;
        double multiplier = 1.5;
        int nameLength = name.length();
        // Names of up to 7 characters get 26 dp; each extra character takes off 1.5 dp and the
        // result is truncated to an int. For example, a 12-character name gives 26 - 1.5 * 5 =
        // 18.5, shown at 18 dp.
        int adjustNameSize = (int) (goalSize - multiplier * Math.max(0, (nameLength - maxLength)));
        gangNameForLeaderboard.setTextSize(TypedValue.COMPLEX_UNIT_DIP, adjustNameSize);
        gangNameForLeaderboard.setStyle(5);
        gangNameForLeaderboard.setText(name);
    }

    /**
     * Recolors the headers, the bonus and message icons and their texts for two gang kinds. For
     * any other kind value nothing is changed, so views keep whatever they had from the layout or
     * an earlier bind. It must run before the slot code, which greys out the EMPTY and INVITED
     * headers.
     */
    private void colorThingsAccordingToGangKind(int gangKind) {

        TextView bossText = (TextView) container.findViewById(R.id.boss_text);
        TextView firstRecruitText = (TextView) container.findViewById(R.id.first_recruit_text);
        TextView secondRecruitText = (TextView) container.findViewById(R.id.second_recruit_text);
        TextView thirdRecruitText = (TextView) container.findViewById(R.id.third_recruit_text);
        ImageView repBonus = (ImageView) container.findViewById(R.id.rep_bonus_icon);
        ImageView equipBonus = (ImageView) container.findViewById(R.id.equip_bonus_icon);
        ImageView messagesIcon = (ImageView) container.findViewById(R.id.messages_icon);
        TextView gangRepText = (TextView) container.findViewById(R.id.gangs_rep_text);
        TextView gangEquipPercent = (TextView) container.findViewById(R.id.gangs_equip_bonus_text);
        TextView gangNumMessages = (TextView) container.findViewById(R.id.gangs_num_messages);

        // Both colors are parsed on every call and used only for the three stat texts; the headers
        // and icons use drawables.
        int RED = Color.parseColor("#FF0000");
        int BLUE = Color.parseColor("#3A92EC");

        // Only kinds 1 and 4 are handled; each swaps in the matching drawable set and text color.
        if (gangKind == 1) {
            bossText.setBackgroundResource(R.drawable.gangs_red_header);
            firstRecruitText.setBackgroundResource(R.drawable.gangs_red_header);
            secondRecruitText.setBackgroundResource(R.drawable.gangs_red_header);
            thirdRecruitText.setBackgroundResource(R.drawable.gangs_red_header);
            repBonus.setImageResource(R.drawable.gang_rep_bonus_icon_red);
            equipBonus.setImageResource(R.drawable.gang_equip_bonus_icon_red);
            messagesIcon.setImageResource(R.drawable.gang_message_icon_red);
            gangRepText.setTextColor(RED);
            gangEquipPercent.setTextColor(RED);
            gangNumMessages.setTextColor(RED);
        } else if (gangKind == 4) {
            bossText.setBackgroundResource(R.drawable.gangs_blue_header);
            firstRecruitText.setBackgroundResource(R.drawable.gangs_blue_header);
            secondRecruitText.setBackgroundResource(R.drawable.gangs_blue_header);
            thirdRecruitText.setBackgroundResource(R.drawable.gangs_blue_header);
            repBonus.setImageResource(R.drawable.gang_rep_bonus_icon_blue);
            equipBonus.setImageResource(R.drawable.gang_equip_bonus_icon_blue);
            messagesIcon.setImageResource(R.drawable.gang_message_icon_blue);
            gangRepText.setTextColor(BLUE);
            gangEquipPercent.setTextColor(BLUE);
            gangNumMessages.setTextColor(BLUE);
        }
    }

    /**
     * Confirms and then revokes a pending invite. On success the invite is removed from the local
     * gang copy and the panel is redrawn, so the slot moves to the next invite or becomes empty
     * without a new fetch.
     */
    private void revokeInvite(final int revokedId) {
        CustomDialog dialog = new CustomDialog.Builder(MobApplication.get().getTabManager())
                .setTitle("Revoke Invite?")
                .setMessage("Uninvite this person?")
                .setPositiveButton("REVOKE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The alert is shown regardless of success; the local list and panel only
                        // change when success is set.
                        ResponseListener<CrimeApiProtos.GangRevokeInviteRequest, CrimeApiProtos.GangRevokeInviteResponse> listener =
                                new ResponseListener<CrimeApiProtos.GangRevokeInviteRequest, CrimeApiProtos.GangRevokeInviteResponse>() {
                                    @Override
                                    public void onResponse(CrimeApiProtos.GangRevokeInviteRequest request, CrimeApiProtos.GangRevokeInviteResponse response) {
                                        if (response.hasAlert()) {
                                            MobApplication.get().showAlertDialog(MobApplication.get().getTabManager(), response.getAlert());
                                        }
                                        if (response.getSuccess()) {
                                            // Removes only the first invite with the matching id,
                                            // then stops; if none match, the list is left as is
                                            // and the panel is still redrawn.
                                            for (int invitedIndex = 0; invitedIndex < gang.getInvitedCount(); invitedIndex++) {
                                                if (gang.getInvited(invitedIndex).getId() == revokedId) {
                                                    // The removal goes through the list returned by
                                                    // getInvitedList, so later getInvited calls in bind
                                                    // see the shortened list.
                                                    gang.getInvitedList().remove(invitedIndex);
                                                    break;
                                                }
                                            }
                                            // The redraw reuses the stored counts and fragment;
                                            // the avatar argument is the latest one from
                                            // MobApplication.
                                            bind(container, gang, MobApplication.get().getLastAvatar(),
                                                    numGangInvites, numUnreadMessages, callingFragment);
                                        }
                                    }
                                };
                        // The server is sent the id of the invited avatar, not an index.
                        CrimeApiProtos.GangRevokeInviteRequest request =
                                new CrimeApiProtos.GangRevokeInviteRequest().setAvatarId(revokedId);
                        MobApplication.get().getCrimeApi().revokeGangInvite(
                                request, listener, null
                        ).withProgressDialog(MobApplication.get().getTabManager(), "Revoking Invite...");
                        // Unlike the disband prompt, this confirmation closes right after sending;
                        // progress shows in the request's own dialog.
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .enableDismissButton()
                .create();
        dialog.show();
    }

    /**
     * Starts the invite flow from an empty slot by fetching the player's friend list. An empty
     * list ends in an alert; otherwise the friends are offered in showInviteGangMemberPopup.
     */
    private void inviteGangMember(int subordinateSlot) {
        ResponseListener<CrimeApiProtos.R2FriendListRequest, CrimeApiProtos.R2FriendListResponse> listener =
                new ResponseListener<CrimeApiProtos.R2FriendListRequest, CrimeApiProtos.R2FriendListResponse>() {
                    @Override
                    public void onResponse(CrimeApiProtos.R2FriendListRequest request,
                                           CrimeApiProtos.R2FriendListResponse response) {
                        // Zero friends means there is nobody to offer, so no popup is built.
                        if (response.getFriendsCount() == 0) {
                            MobApplication.get().showAlertDialog(MobApplication.get().getTabManager(),
                                    "FEELIN' LONELY?",
                                    "You don't have any friends yet. Make some then invite them into your family!",
                                    "icons/error_icon.png");
                        } else {
                            showInviteGangMemberPopup(response);
                        }
                    }
                };
        // The friend request is empty; which friends come back is up to the server.
        MobApplication.get().getCrimeApi().getFriends(
                new CrimeApiProtos.R2FriendListRequest(), listener, null
        ).withProgressDialog(MobApplication.get().getTabManager(), "Retrieving Potential Recruits...");
    }

    /**
     * Lists friends in a dialog; tapping one sends a gang invite. On success the gang's invited
     * list is replaced with the server's list, the panel is redrawn and the dialog closes; on
     * failure it stays open so another friend can be picked.
     */
    private void showInviteGangMemberPopup(CrimeApiProtos.R2FriendListResponse response) {
        View listContainer = MobUtil.inflate(MobApplication.get().getTabManager(), R.layout.container_list_view, null);
        ListView candidateList = (ListView) listContainer.findViewById(R.id.container_list);
        FriendListAdapter friendAdapter = new FriendListAdapter(MobApplication.get().getTabManager(),
                R.layout.r2_friend_list,
                response.getFriendsList());

        candidateList.setFastScrollEnabled(true);
        // The adapter is sorted with FriendListActivity's comparator before it is attached, so the
        // list first appears already ordered, and fast scroll helps with long lists.
        friendAdapter.sort(FriendListActivity.friendComparator);
        candidateList.setAdapter(friendAdapter);
        final CustomDialog dialog = new CustomDialog.Builder(MobApplication.get().getTabManager())
                .setTitle("RECRUIT SOMEONE")
                .enableDismissButton()
                .setContentView(listContainer)
                .create();
        candidateList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View gridItem, int position, long id) {
                // The friend is read back from the adapter by the clicked position, which holds
                // because the adapter was sorted before being attached.
                int desiredCandidateId = ((FriendListAdapter) adapterView.getAdapter()).getItem(position).getId();
                CrimeApiProtos.GangInviteRequest request =
                        new CrimeApiProtos.GangInviteRequest();
                request.setAvatarId(desiredCandidateId);
                ResponseListener<CrimeApiProtos.GangInviteRequest, CrimeApiProtos.GangInviteResponse> listener =
                        new ResponseListener<CrimeApiProtos.GangInviteRequest, CrimeApiProtos.GangInviteResponse>() {
                            @Override
                            public void onResponse(CrimeApiProtos.GangInviteRequest request, CrimeApiProtos.GangInviteResponse response) {
                                if (response.hasAlert()) {
                                    MobApplication.get().showAlertDialog(MobApplication.get().getTabManager(), response.getAlert());
                                }
                                // The server returns the full set of pending invites, so the local
                                // list is cleared and refilled rather than appended to; this keeps
                                // it from ending up with duplicates.
                                if (response.getSuccess()) {
                                    gang.clearInvited();
                                    for (CrimeApiProtos.GangMemberProto invite : response.getInvitesList()) {
                                        gang.addInvited(invite);
                                    }
                                    bind(container, gang, MobApplication.get().getLastAvatar(),
                                            numGangInvites, numUnreadMessages, callingFragment);
                                    // The dialog closes only after the redraw and only on success.
                                    dialog.dismiss();
                                }
                            }
                        };
                MobApplication.get().getCrimeApi().inviteGangMember (
                        request, listener, null
                ).withProgressDialog(MobApplication.get().getTabManager(), "Inviting...");
            }
        });
        // The click listener is attached before show, so taps on the first frame are handled.
        dialog.show();
    }

    /**
     * Fetches one avatar by id and shows its outfit. It is used for the leader and for other
     * members, whichever id the slot supplies.
     */
    private void displayGangAttire(int avatarId) {
        ResponseListener<CrimeApiProtos.GetAvatarRequest, CrimeApiProtos.GetAvatarResponse> listener =
                new ResponseListener<CrimeApiProtos.GetAvatarRequest, CrimeApiProtos.GetAvatarResponse>() {
                    @Override
                    public void onResponse(CrimeApiProtos.GetAvatarRequest request, CrimeApiProtos.GetAvatarResponse response) {
                        // The request names a single id, so only the first avatar in the response
                        // is read; the name, equipment and gender flag go to the popup.
                        final CrimeApiProtos.AvatarProto gangBossAvatarProto = response.getAvatar(0);
                        showAvatarImagePopup(gangBossAvatarProto.getName(), gangBossAvatarProto.getEquipped(), gangBossAvatarProto.getMale());
                    }
                };

        // addAvatarId puts one id on the request, which is why the response is read at index 0.
        CrimeApiProtos.GetAvatarRequest request = new CrimeApiProtos.GetAvatarRequest().addAvatarId(avatarId);
        MobApplication.get().getCrimeApi().getAvatar(request, listener, null)
                .withProgressDialog(MobApplication.get().getTabManager(), "Checking Attire...");
    }

    /**
     * Shows an avatar's outfit in a dialog titled with the name. The avatar view takes the
     * equipment and gender flag, and the weapon is drawn separately from the icon path that
     * EquipmentUtil picks for that gender.
     */
    private void showAvatarImagePopup(String name, CrimeApiProtos.Equipped equipped, boolean isMale) {
        View content = MobUtil.inflate(MobApplication.get().getTabManager(), R.layout.avatar_image_popup, null);
        CustomDialog dialog = new CustomDialog.Builder(MobApplication.get().getTabManager())
                .setTitle(name)
                .enableDismissButton()
                .setContentView(content)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                })
                .create();
        // The content view is filled after the dialog is created but before it is shown, so the
        // dialog appears with the outfit already set.
        AvatarImageView avatarImage = (AvatarImageView) content.findViewById(R.id.avatar_view);
        avatarImage.setEquipped(equipped, isMale);
        WebImageView avatarWeapon = (WebImageView) content.findViewById(R.id.avatar_weapon_popup);
        // The weapon icon depends on the gender flag as well as the equipped weapon, so the same
        // flag must be passed here as to setEquipped.
        avatarWeapon.setImagePath(EquipmentUtil.getIconPath(equipped.getWeapon(), isMale));
        dialog.show();
    }

}
