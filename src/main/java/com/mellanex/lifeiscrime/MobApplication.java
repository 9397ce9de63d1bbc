/*
 * Serves as the process-wide application object. It builds the shared services once in onCreate:
 * the transmission queue, the server API, the compass, sound effects and the mission cache. Code
 * that has no Context reaches them through the static get(). It keeps the latest avatar and
 * location in volatile fields and fans each change out to registered listeners on the UI thread,
 * replaying the last known value to every newly added listener. Most other methods build and show
 * dialogs or toasts, and several of them first call the server through CrimeApi with a progress
 * dialog, then refresh stats or show the alert carried by the response. Fragment popups and stats
 * dispatch depend on the main activity having registered itself through setTabManager.
 */
package com.mellanex.lifeiscrime;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Debug;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.Facebook;
import com.mellanex.lifeiscrime.Tutorial.OnTutorialListener;
import com.mellanex.lifeiscrime.adapters.FriendInviteAdapter;
import com.mellanex.lifeiscrime.adapters.GiftItemAdapter;
import com.mellanex.lifeiscrime.adapters.GiftReceiveAdapter;
import com.mellanex.lifeiscrime.adapters.PromoteVenueInterface;
import com.mellanex.lifeiscrime.api.CrimeApi;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarStatsProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipItemRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipItemResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GiftConsumableProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GiftsConsumableCollectRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GiftsConsumableCollectResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GiftsConsumableSendRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GiftsConsumableSendResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ItemProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.NominateVenueRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.NominateVenueResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.PossibleGiftsRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.PossibleGiftsResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FriendInviteListRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FriendInviteListResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.Rewards;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueBasicProto;
import com.mellanex.lifeiscrime.api.MobApiTransmission;
import com.mellanex.lifeiscrime.fragments.ShareDialogFragment;
import com.mellanex.lifeiscrime.fragments.StatDialogFragment;
import com.mellanex.lifeiscrime.fragments.VenueFragment;
import com.mellanex.lifeiscrime.local.ItemProtoCache;
import com.mellanex.lifeiscrime.local.MissionProtoCache;
import com.mellanex.lifeiscrime.local.VenueKindProtoCache;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.lifeiscrime.util.VenueUtil;
import com.mellanex.roboticskit.gui.CustomDialog;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.transmission.TransmissionQueue;
import com.mellanex.roboticskit.util.Compass;
import com.mellanex.roboticskit.util.LocalStorage;
import com.mellanex.roboticskit.util.MainThreadUtil;
import com.mellanex.roboticskit.util.PreferenceFile;
import com.mellanex.roboticskit.util.RobotLog;
import com.mellanex.roboticskit.util.SoundManager;
import com.mellanex.roboticskit.util.StaticProtoCache;
import com.mellanex.roboticskit.util.ToastUtil;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import twitter4j.AsyncTwitter;
import twitter4j.AsyncTwitterFactory;

public class MobApplication extends Application {

    /**
     * Assigned near the end of onCreate, so get() returns null for any caller that runs before the
     * application has been created.
     */
    private static MobApplication instance;

    /**
     * Implemented by screens that track the player's position; onNoProviderEnabled is called at
     * registration time when the compass reports that no location provider is on.
     */
    public interface OnLocationChangeListener {
        public void onLocationChange(Location l);

        public void onNoProviderEnabled();
    }

    /**
     * Receives the whole avatar, not just its stats, each time notifyStatsChange runs with a UI
     * activity registered.
     */
    public interface OnStatsChangeListener {
        public void onStatsChange(AvatarProto stats);
    }

    private AsyncFacebookRunner facebookAsyncRunner;

    private AsyncTwitterFactory twitterFactory;

    private ProgressDialog progressDialog;

    private CrimeApi crimeApi;

    private SoundManager soundManager;

    public boolean userHasProductReceipts = false;

    /**
     * Main activity used to host fragment popups and to run stats notifications on the UI thread;
     * null while no activity has registered, which also makes isMainScreenForegrounded return
     * false.
     */
    private MobDroidMainActivity tabManager;

    private AsyncTwitter twitter;

    private Facebook facebook;

    private Compass compass;

    /**
     * Copy-on-write set so listeners can be added or removed while a notification loop is
     * iterating, and a listener registered twice is still called only once per change.
     */
    private final Set<OnStatsChangeListener> statsChangeListeners = new CopyOnWriteArraySet<OnStatsChangeListener>();

    /**
     * Null until the first notifyStatsChange; volatile so an avatar stored by one thread is seen
     * by the getters below on another thread.
     */
    private volatile AvatarProto lastAvatar = null;

    private final Set<OnLocationChangeListener> locationChangeListeners = new CopyOnWriteArraySet<OnLocationChangeListener>();

    /**
     * Null until the first notifyLocationChange; replayed to each listener that registers later.
     */
    private volatile Location lastLocation = null;

    /**
     * Also registered as a stats listener in onCreate, so it receives every avatar that is
     * dispatched.
     */
    private MissionProtoCache missionProtoCache = null;

    @Override
    public void onCreate() {
        // These static helpers are set up before super.onCreate and before any service below is
        // constructed.
        PreferenceFile.init(this);
        LocalStorage.init(this);
        StaticProtoCache.init();

        super.onCreate();
        TransmissionQueue queue = new TransmissionQueue(this);
        compass = new Compass();
        missionProtoCache = new MissionProtoCache();
        // lastAvatar is still null at this point, so registering here does not replay anything;
        // the cache only hears about later changes.
        addOnStatsRefreshListener(missionProtoCache);

        // Every server request made by the dialog methods in this class goes through this API and
        // therefore through this one queue.
        crimeApi = new CrimeApi(queue);

        soundManager = new SoundManager(this);
        // Preloaded at startup so that the first playback of each sound effect does not have to
        // wait for loading.
        soundManager.loadSound(R.raw.phone);
        soundManager.loadSound(R.raw.achievement);
        soundManager.loadSound(R.raw.level_up);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // SharedPreferences holds change listeners only weakly, so the listener lives in a final
        // field to keep it from being garbage collected.
        preferences.registerOnSharedPreferenceChangeListener(settingsListener);

        // Uses the same default of true as settingsListener, so sound is on until the user turns
        // it off.
        soundManager.setEnabled(preferences.getBoolean("pref_sound_fx", true));

        // Published only after the services above exist, so any caller of get() from here on sees
        // them non-null.
        instance = this;
        compass.initialize();

        // A missing stored version means first launch and calls onInstalled; a stored code that
        // differs from the package's calls onUpgrade, e.g. stored 5 and current 6 gives
        // onUpgrade(5, 6). The current code is then always stored, so a later launch of the same
        // build calls neither.
        if (!Config.INSTALLED_VERSION.exists()) {
            onInstalled();
        } else if (Config.INSTALLED_VERSION.get() != getVersionCode()) {
            onUpgrade(Config.INSTALLED_VERSION.get(), getVersionCode());
        }
        Config.INSTALLED_VERSION.put(getVersionCode());
    }

    @Override
    public void onTerminate() {
        // Releases the loaded sounds; Android does not call onTerminate on production devices, so
        // this runs only in emulated processes.
        soundManager.cleanup();
        super.onTerminate();
    }

    private void onUpgrade(int oldVersionCode, int newVersionCode) {

    }

    private void onInstalled() {

    }

    /**
     * Note use sparingly: this method should only be used to support method
     * calls that would require Context objects if this object was not
     * available. for example if you have a static util that does not want to
     * pass around a reference to a android.content.Context object than just use
     * get() to get a ref to MobApplication
     */
    public static MobApplication get() {
        // Returns the single instance set in onCreate; see the field for when it is still null.
        return instance;
    }

    public MissionProtoCache getMissionProtoCache() {
        return missionProtoCache;
    }

    public Compass getCompass() {
        return compass;
    }

    public CrimeApi getCrimeApi() {
        return crimeApi;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    /**
     * Empties the item, venue kind and mission caches and the transmission queue's disk cache in
     * one call.
     */
    public void clearCache() {
        new ItemProtoCache().clear();
        new VenueKindProtoCache().clear();
        missionProtoCache.clear();
        TransmissionQueue.getInstance().getDiskCache().clear();
    }

    public String getRandomLoadingEpithet() {
        // Picks one entry uniformly at random, e.g. with four epithets the index is 0 to 3;
        // nextInt throws if the array is empty.
        String[] epithets = this.getResources().getStringArray(R.array.loading_epithets);
        Random generator = new Random();
        int randIndex = generator.nextInt(epithets.length);
        return epithets[randIndex];

    }

    public MobDroidMainActivity getTabManager() {
        return tabManager;
    }

    /**
     * Called by the main activity to register itself; passing null unregisters it, which stops
     * stats dispatch and fragment popups from finding a host.
     */
    public void setTabManager(MobDroidMainActivity mobDroidActivityTabManager) {
        this.tabManager = mobDroidActivityTabManager;
    }

    /**
     * TODO This implementation is a place holder so that we can add
     * achievemtns_info and proper achievement diaglogs
     * 
     * @param context - the host of this dialog
     * @param alertDialogProto
     */
    public void showAchievementDialog(final Context context, AlertDialogProto alertDialogProto,
            int achievementMedal) {
        // The medal argument does not affect what is shown; the achievement goes through the
        // ordinary alert routing.
        showAlertDialog(context, alertDialogProto);
    }

    public Toast showToast(final Context context, String title, String body, String icon) {
        // Shown immediately and returned so the caller can cancel it early.
        Toast toast = ToastUtil.createStandardToast(context, title, body, icon);
        toast.show();
        return toast;
    }

    public Toast showToast(final Context context, Rewards rewardSet) {
        // ToastUtil lays out the reward set; the toast is shown before it is returned.
        Toast toast = ToastUtil.createToast(context, rewardSet);
        toast.show();
        return toast;

    }

    /**
     * @param context - the host of this dialog
     * @param alertDialogProto
     * @return the dialog that is shown, or null if no dialog is shown
     */
    public CustomDialog showAlertDialog(final Context context, AlertDialogProto alertDialogProto) {
        // Stays null on every branch except the plain dialog, because fragments and toasts are not
        // CustomDialogs.
        CustomDialog dialog = null;
        
        // Branches are tried in a fixed priority: shareable, then toast, then reason, then plain
        // dialog. For example, a proto with both isAToast and a reason is shown only as a toast.
        if (alertDialogProto.hasShareable()) {
            //then pop a share fragment
            getTabManager().popupFragment(ShareDialogFragment.create(alertDialogProto.getShareable()));

        } else if (alertDialogProto.getIsAToast()) {
            
            // A rewards toast takes precedence over the title, body and icon toast.
            if (alertDialogProto.hasRewards()) {
                showToast(context, alertDialogProto.getRewards());
            } else {
                showToast(context, alertDialogProto.getTitle(), alertDialogProto.getBody(), alertDialogProto.getIconPath());
            }
            
        } else if (alertDialogProto.hasReason()) {
            // A proto carrying a reason is shown as a stat dialog fragment hosted by the main
            // activity instead of the passed context.
            tabManager.popupFragment(StatDialogFragment.create(alertDialogProto));
      
        } else {

            // The body is parsed as HTML, and an absent body becomes an empty message.
            CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(context)
                    .setTitle(alertDialogProto.getTitle())
                    .setMessage(alertDialogProto.hasBody() ? Html.fromHtml(alertDialogProto.getBody()) : "")
                    .setIconUrl(alertDialogProto.getIconPath());

            // if we have specified none of the buttons at least show a dismiss button
            if (!alertDialogProto.hasPositiveButton() && !alertDialogProto.hasNeutralButton()
                    && !alertDialogProto.hasNegativeButton()) {
                // Fallback OK button so a dialog whose proto defines no buttons can still be
                // closed.
                dialogBuilder.setPositiveButton("OK", new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }

            if (alertDialogProto.hasPositiveButton()) {
                final AlertDialogProto.Button button = alertDialogProto.getPositiveButton();
                // Dismisses the dialog first, then opens the button's URL with ACTION_VIEW using
                // the host context; without a URL the click only dismisses.
                dialogBuilder.setPositiveButton(button.getText(), new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int type) {
                        dialog.dismiss();
                        if (button.hasUrl()) {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(button.getUrl()));
                            context.startActivity(i);
                        }
                    }
                });
            }

            // Mirrors the positive button: dismiss, then open the URL if the button carries one.
            if (alertDialogProto.hasNegativeButton()) {
                final AlertDialogProto.Button button = alertDialogProto.getNegativeButton();
                dialogBuilder.setNegativeButton(button.getText(), new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int type) {
                        dialog.dismiss();
                        if (button.hasUrl()) {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(button.getUrl()));
                            context.startActivity(i);
                        }
                    }
                });
            }
            
            // The only path that creates and returns a dialog.
            dialog = dialogBuilder.create();
            dialog.show();
        }
        return dialog;
    }

    public boolean isMainScreenForegrounded() {
        // True exactly when a main activity reference is registered, regardless of what is
        // currently visible on screen.
        return getTabManager() != null;
    }

    public CustomDialog showAlertDialog(final Context context, String title, String body, String icon) {
        // Wraps plain strings into a proto; with no shareable, toast flag, reason or buttons set,
        // it reaches the plain dialog branch and gets the fallback OK button.
        final AlertDialogProto alertDialogProto = new AlertDialogProto().setTitle(title).setBody(body)
                .setIconPath(icon);
        return showAlertDialog(context, alertDialogProto);
    }

    public CustomDialog showNoLocationProviderEnabledAlertDialog(final Context context) {
        // Offers a shortcut to the system location settings; it is shown from
        // addOnLocationChangeListener when the compass finds no enabled provider.
        CustomDialog dialog = new CustomDialog.Builder(context)
                .setTitle("No Location Service Enabled")
                .setMessage(
                        String.format("Enable location services (Wireless or GPS) to play Life is Crime"))
                .setPositiveButton("Open Settings", new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the settings screen before closing this dialog.
                        context.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        dialog.dismiss();
                    }
                }).setNegativeButton("Cancel", new OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                }).create();
        dialog.show();
        return dialog;
    }

    public CustomDialog showUseConsumableDialog(final Context context, final ItemProto consumable) {
        // Asks whether to use one unit of a consumable; nothing is sent until the positive button
        // is pressed.
        CustomDialog dialog = new CustomDialog.Builder(context)
                .setTitle(consumable.getName())
                .setMessage(consumable.getDescription())
                .setIconUrl(consumable.getIconPath())
                .enableDismissButton()
                .setPositiveButton("Use One", new OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        // Sends an equip request for the item; the progress dialog covers the
                        // wait, and the consumable dialog stays open until the response arrives.
                        MobApplication.get().getCrimeApi()
                                .equipItem(new EquipItemRequest().setItemId(consumable.getId()),
                                        new ResponseListener<EquipItemRequest, EquipItemResponse>() {
                                            @Override
                                            public void onResponse(EquipItemRequest request,
                                                    EquipItemResponse response) {

                                                // Need to update stats now
                                                // that you've used an item!
                                                MobApplication.this.notifyStatsChange(response.getAvatar());
                                                // The server's alert, such as the item's effect, is
                                                // shown after stats are refreshed and before this
                                                // dialog closes.
                                                if (response.hasAlert()) {
                                                    showAlertDialog(context, response.getAlert());
                                                }
                                                dialog.dismiss();
                                            }
                                        }, null)
                                .withProgressDialog(context, "Using...");
                    }
                }).create();
        dialog.show();
        return dialog;
    }

    public void showFriendsAcceptDialog(final Context context) {
        // Fetches invites addressed to the current avatar; lastAvatar is read directly, so stats
        // must have been loaded through notifyStatsChange before this is called.
        MobApplication.get().getCrimeApi()
                .getInvites(new R2FriendInviteListRequest().setTo(lastAvatar.getId()),
                        new ResponseListener<R2FriendInviteListRequest, R2FriendInviteListResponse>() {
                            @Override
                            public void onResponse(R2FriendInviteListRequest request,
                                    R2FriendInviteListResponse response) {

                                // With zero invites an alert is shown instead, hosted by the main
                                // activity rather than the passed context.
                                if (response.getRequestsCount() > 0) {

                                    View listContainer = MobUtil.inflate(context, R.layout.container_list_view, null);
                                    ListView listView = (ListView) listContainer.findViewById(R.id.container_list);

                                    // The adapter handles per-row accept actions and Accept All,
                                    // which calls acceptAllInvites.
                                    final FriendInviteAdapter adapter = new FriendInviteAdapter(context,
                                            R.layout.friend_invite_item, response.getRequestsList());
                                    final CustomDialog dialog = new CustomDialog.Builder(context)
                                            .setTitle("Friend Invites!")
                                            .enableDismissButton()
                                            .setContentView(listContainer)
                                            .setPositiveButton("Accept All", new OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    adapter.acceptAllInvites();
                                                }
                                            })
                                            .create();

                                    // The dialog is built with a button that uses the adapter, so
                                    // the adapter can only be handed the dialog after create.
                                    adapter.setDialog(dialog);

                                    listView.setAdapter(adapter);

                                    dialog.show();

                                } else {
                                    MobApplication.get().showAlertDialog(MobApplication.this.getTabManager(),
                                            "No Friend Requests",
                                            "Check back later.", "");
                                }

                            }
                        }, null)
                .withProgressDialog(context, "Grabbing invites...");
    }

    /**
     * Works in two steps: fetch the list of giftable items, then send one unit of whichever item
     * the user taps to the recipient.
     */
    public void showGiftGiveDialog(final Context context, final int recipientAvatarId) {
        MobApplication.get().getCrimeApi()
                .getPossibleGifts(new PossibleGiftsRequest(), new ResponseListener<PossibleGiftsRequest, PossibleGiftsResponse>() {
                    @Override
                    public void onResponse(PossibleGiftsRequest request, PossibleGiftsResponse response) {

                        View listContainer = MobUtil.inflate(context, R.layout.container_list_view, null);
                        final CustomDialog dialog = new CustomDialog.Builder(context)
                                .setTitle("GIVE A GIFT?")
                                .enableDismissButton()
                                .setContentView(listContainer)
                                .create();

                        // Shown before the list is filled; the adapter is attached below once the
                        // list view has been found.
                        dialog.show();

                        ListView listView = (ListView) listContainer.findViewById(R.id.container_list);

                        GiftItemAdapter adapter = new GiftItemAdapter(context, R.layout.gift_list_item,
                                response.getPossibleGiftsList(), new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {

                                        // Relies on the adapter storing each row's ItemProto as
                                        // the clicked view's tag.
                                        ItemProto item = (ItemProto) v.getTag();

                                        GiftConsumableProto gift = new GiftConsumableProto();
                                        // Each tap sends exactly one unit, with the sender taken
                                        // from the current avatar, which must already be loaded.
                                        gift.setAmount(1);
                                        gift.setItemId(item.getId());
                                        gift.setSenderAvatarId(lastAvatar.getId());
                                        gift.setRecipientAvatarId(recipientAvatarId);

                                        MobApplication.get().getCrimeApi()
                                                .sendGift(new GiftsConsumableSendRequest().addGifts(gift),
                                                        new ResponseListener<GiftsConsumableSendRequest, GiftsConsumableSendResponse>() {

                                                            @Override
                                                            public void onResponse(GiftsConsumableSendRequest request,
                                                                    GiftsConsumableSendResponse response) {

                                                                // The picker is closed only when the response
                                                                // carries an alert; otherwise it stays open so
                                                                // another gift can be chosen.
                                                                if (response.hasAlert()) {
                                                                    MobApplication.get().showAlertDialog(context,
                                                                            response.getAlert());
                                                                    dialog.dismiss();
                                                                }

                                                            }
                                                        }, null)
                                                .withProgressDialog(context, "Gifting...");

                                    }
                                });
                        listView.setAdapter(adapter);

                    }
                }, null)
                .withProgressDialog(context, "Getting Possible Gifts...");
    }

    public CustomDialog showGiftsAcceptDialog(final Context context,
            List<GiftConsumableProto> gifts) {
        // Delegates with showConfirmation set to false.
        return showGiftsAcceptDialog(context, gifts, false);
    }

    public CustomDialog showGiftsAcceptDialog(final Context context,
            List<GiftConsumableProto> gifts, boolean showConfirmation) {

        View listContainer = MobUtil.inflate(context, R.layout.container_list_view, null);
        ListView listView = (ListView) listContainer.findViewById(R.id.container_list);

        // The list is filled from the gifts passed in; no server call is made until Accept All is
        // pressed.
        final GiftReceiveAdapter adapter = new GiftReceiveAdapter(context, R.layout.gift_recieve_item, gifts);
        listView.setAdapter(adapter);

        final CustomDialog dialog = new CustomDialog.Builder(context)
                .setTitle("GIFTS SENT TO YOU")
                .setPositiveButton("Accept All", new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The collect request carries no fields, so the server decides which
                        // pending gifts are collected.
                        MobApplication.get().getCrimeApi()
                                .collectGifts(new GiftsConsumableCollectRequest(),
                                        new ResponseListener<GiftsConsumableCollectRequest, GiftsConsumableCollectResponse>() {
                                            @Override
                                            public void onResponse(GiftsConsumableCollectRequest request,
                                                    GiftsConsumableCollectResponse response) {
                                                if (response.hasAlert()) {
                                                    // The alert is hosted by the main activity instead
                                                    // of the dialog's context.
                                                    MobApplication.get().showAlertDialog(getTabManager(),
                                                            response.getAlert());
                                                }
                                                // The adapter updates its rows from the positions
                                                // the server returns, then the new avatar replaces
                                                // lastAvatar and is sent to the listeners.
                                                List<Integer> giftsPos = response.getGiftsPosList();
                                                adapter.updateGiftsAll(giftsPos);
                                                notifyStatsChange(response.getAvatar());

                                            }
                                        }, null)
                                .withProgressDialog(context, "Retrieving ...");
                    }
                })
                .enableDismissButton()
                .setContentView(listContainer)
                .create();

        dialog.show();

        return dialog;
    }

    /**
     * Uses "OK" as the button label and no cancel listener.
     */
    public CustomDialog showTutorialDialog(final Context context, String title, String body, OnTutorialListener listener) {
        return showTutorialDialog(context, title, body, "OK", listener);
    }

    public CustomDialog showTutorialDialog(final Context context, String title, String body, OnTutorialListener listener,
            final OnTutorialListener cancelListener) {
        // Uses "OK" as the button label and keeps both listeners.
        return showTutorialDialog(context, title, body, "OK", listener, cancelListener);

    }

    public CustomDialog showTutorialDialog(final Context context, String title, String body, String button,
            final OnTutorialListener listener) {
        // Passes a null cancel listener.
        return showTutorialDialog(context, title, body, button, listener, null);
    }

    /**
     * The dismiss button does not just close the dialog: it hands both listeners to
     * Tutorial.showCancelTutorialDialog. Only the positive button reports the step as finished.
     */
    public CustomDialog showTutorialDialog(final Context context, String title, String body, String button,
            final OnTutorialListener listener, final OnTutorialListener cancelListener) {
        RelativeLayout tutorialView = (RelativeLayout) MobUtil.inflate(context,
                R.layout.tutorial_custom_dialog, null);
        TextView messageTextView = (TextView) tutorialView.findViewById(R.id.message);
        messageTextView.setText(body);

        CustomDialog dialog = new CustomDialog.Builder(context)
                .setTitle(title)
                .setContentView(tutorialView)
                .enableDismissButton()
                .setOnDismissListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both listeners are forwarded so the cancel flow can still finish or
                        // cancel the tutorial.
                        Tutorial.showCancelTutorialDialog(context, listener, cancelListener);
                    }

                })
                .setPositiveButton(button, new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is optional; when it is null the button only dismisses the
                        // dialog.
                        if (listener != null)
                            listener.onTutorialFinish();
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
        return dialog;
    }

    /**
     * Same as showTutorialDialog except that the title is upper-cased and the parameter order puts
     * the button label before the body.
     */
    public CustomDialog showTutorialHelpDialog(final Context context, String title, String button, String body,
            final OnTutorialListener listener, final OnTutorialListener cancelListener) {
        RelativeLayout tutorialView = (RelativeLayout) MobUtil.inflate(context,
                R.layout.tutorial_custom_dialog, null);
        TextView messageTextView = (TextView) tutorialView.findViewById(R.id.message);
        messageTextView.setText(body);

        CustomDialog dialog = new CustomDialog.Builder(context)
                .setTitle(title.toUpperCase())
                .setContentView(tutorialView)
                .enableDismissButton()
                .setOnDismissListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing routes through the same cancel confirmation as the ordinary
                        // tutorial dialog.
                        Tutorial.showCancelTutorialDialog(context, listener, cancelListener);
                    }

                })
                .setPositiveButton(button, new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null)
                            listener.onTutorialFinish();
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
        return dialog;
    }

    /**
     * Shows an image loaded from the given path above the body text, with a single OK button and
     * no other actions.
     */
    public CustomDialog showSplashDialog(final Context context, String title, String image, String body) {
        LinearLayout tutorialView = (LinearLayout) MobUtil.inflate(context,
                R.layout.splash_custom_dialog, null);
        WebImageView imageView = (WebImageView) tutorialView.findViewById(R.id.image);
        imageView.setImagePath(image);
        TextView messageTextView = (TextView) tutorialView.findViewById(R.id.message);
        messageTextView.setText(body);

        CustomDialog dialog = new CustomDialog.Builder(context)
                .setTitle(title)
                .setContentView(tutorialView)
                .setPositiveButton("OK", new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
        return dialog;
    }

    public CustomDialog showAddVenueDialog(final Context context, final VenueBasicProto venue,
            final PromoteVenueInterface pvi) {
        // Confirms before nominating a venue; Cancel only closes the dialog and sends nothing.
        CustomDialog dialog = new CustomDialog.Builder(context)
                .setTitle("Request Location")
                .setMessage("Send a request to Red Robot to add " + venue.getName() + " to the world.")
                .setIconUrl("")
                .setPositiveButton("OK", new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // The request is built from the venue's coordinates and name only.
                        NominateVenueRequest request = new NominateVenueRequest();
                        request.setLatitude(venue.getLatitude());
                        request.setLongitude(venue.getLongitude());
                        request.setName(venue.getName());

                        MobApplication.get().getCrimeApi()
                                .nominateVenue(request, new ResponseListener<NominateVenueRequest, NominateVenueResponse>() {
                                    @Override
                                    public void onResponse(NominateVenueRequest request,
                                            NominateVenueResponse response) {
                                        // There are three outcomes. Failure only shows the alert.
                                        // Success with founded marks the venue as founded locally,
                                        // notifies the interface with false, shows the alert and
                                        // switches to the venue's screen. Success without founded
                                        // notifies with true and shows the alert.
                                        if (response.getSuccess()) {
                                            if (response.getFounded()) {
                                                VenueUtil.putLocalVenueFounded(venue, true);
                                                pvi.notifyVenuePromoted(venue, response.getId(), false);
                                                MobApplication.get().showAlertDialog(context, response.getAlert());
                                                // Opens the venue using the id returned by the
                                                // server.
                                                MobApplication.get().getTabManager()
                                                        .switchFragment(VenueFragment.create(response.getId()), true);
                                            } else {
                                                pvi.notifyVenuePromoted(venue, response.getId(), true);
                                                MobApplication.get().showAlertDialog(context, response.getAlert());
                                            }
                                        } else {
                                            MobApplication.get().showAlertDialog(context, response.getAlert());
                                        }
                                    }
                                }, null)
                                .withProgressDialog(context, "Adding " + venue.getName() + " to the world...");
                        dialog.dismiss();

                    }
                }).setNegativeButton("Cancel", new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();

        return dialog;
    }

    /**
     * A listener that registers after stats have loaded receives the current avatar at once, on
     * the calling thread, before it is added to the set.
     */
    public void addOnStatsRefreshListener(OnStatsChangeListener listener) {
        if (lastAvatar != null) {
            listener.onStatsChange(lastAvatar);
        }
        statsChangeListeners.add(listener);
    }

    public void removeOnStatsRefreshListener(OnStatsChangeListener listener) {
        statsChangeListeners.remove(listener);
    }

    /**
     * When no provider is enabled, the settings prompt is hosted by the main activity and the
     * listener is told, but it is still registered and will get later fixes.
     */
    public void addOnLocationChangeListener(OnLocationChangeListener listener) {
        if (getCompass().noProviderEnabled()) {
            showNoLocationProviderEnabledAlertDialog(tabManager);
            listener.onNoProviderEnabled();
        }

        // Replays the last known fix so a new screen does not wait for the next update.
        if (lastLocation != null) {
            listener.onLocationChange(lastLocation);
        }
        locationChangeListeners.add(listener);
    }

    public void removeOnLocationChangeListener(OnLocationChangeListener listener) {
        locationChangeListeners.remove(listener);
    }

    /**
     * Merges new stats into the stored avatar in place and then runs the full-avatar path.
     * lastAvatar must already be set; the assert is checked only when assertions are enabled.
     */
    public void notifyStatsChange(AvatarStatsProto stats) {
        assert (lastAvatar != null);
        lastAvatar.setStats(stats);
        notifyStatsChange(lastAvatar);
    }

    public void notifyStatsChange(final AvatarProto stats) {
        // Stored first, so getters return the new avatar even before listeners run and even if
        // none can be notified.
        lastAvatar = stats;

        // Dispatch goes through the main activity's UI thread. Without a registered activity no
        // listener is called, the mission cache included, though later registrations still get
        // this avatar replayed.
        if (getTabManager() != null) {
            getTabManager().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (OnStatsChangeListener l : statsChangeListeners) {
                        l.onStatsChange(stats);
                    }
                }
            });
        }

        // Push changes to local storage.
        LocalStorage.put(AvatarProto.class, "local_stats", stats);
    }

    public void notifyLocationChange(final Location location) {
        // Stored before posting; unlike stats, dispatch goes through MainThreadUtil and does not
        // depend on a registered activity.
        lastLocation = location;
        MainThreadUtil.postOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (OnLocationChangeListener l : locationChangeListeners) {
                    l.onLocationChange(location);
                }
            }
        });
    }

    /**
     * Zero means the version code has not been read yet.
     */
    private int versionCode = 0;

    public int getVersionCode() {
        // Read lazily and cached; because zero also means not loaded, a package whose version code
        // is 0 is looked up again on every call.
        if (versionCode == 0) {
            PackageManager pm = getPackageManager();
            try {
                // Flags of 0 request only the basic package info, which includes versionCode.
                PackageInfo pInfo = pm.getPackageInfo(getPackageName(), 0);
                versionCode = pInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // should be impossible
                throw new IllegalStateException("Looking for self, how can this be?", e);
            }
        }
        return versionCode;
    }

    @Override
    public int getUserId() {
        // Delegates to the transmission layer, which holds the user id.
        return MobApiTransmission.getUserId();
    }

    public int getR2Id() {
        return MobApiTransmission.getR2Id();
    }

    public String getAuthToken() {
        return MobApiTransmission.getAuthToken();
    }

    public void printMemoryUsage(String message) {
        // Divides the native heap byte counts by 1048576 to get megabytes, e.g. 3145728 bytes
        // prints as 3.00MB.
        double usedMegs = Debug.getNativeHeapAllocatedSize() / 1048576.0d;
        double totalMegs = Debug.getNativeHeapSize() / 1048576.0d;
        String usedMegsString = String.format("External heap: %.2fMB / %.2fMB", usedMegs, totalMegs);

        // A message, when given, is prefixed to the usage figures.
        if (message != null) {
            RobotLog.i(message + ": " + usedMegsString);
        } else {
            RobotLog.i(usedMegsString);
        }
    }

    public void printMemoryUsage() {
        printMemoryUsage(null);
    }

    public boolean isMaleAvatar() {
        // With no avatar loaded, the getters fall back to male, a null icon and name, and level 0.
        return (lastAvatar != null) ? lastAvatar.getMale() : true;
    }

    public String getAvatarIconPath() {
        return (lastAvatar != null) ? lastAvatar.getIconPath() : null;
    }

    public String getAvatarName() {
        return (lastAvatar != null) ? lastAvatar.getName() : null;
    }

    public int getAvatarLevel() {
        return (lastAvatar != null) ? lastAvatar.getStats().getLevel() : 0;
    }

    public AvatarProto getLastAvatar() {
        return lastAvatar;
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    public int getAvatarServerTutorialStep() {
        // Defaults to step 1 when the server left the field unset; lastAvatar is dereferenced
        // directly, so an avatar must already be loaded.
        return lastAvatar.hasServerTutorialStep() ? lastAvatar.getServerTutorialStep() : 1;

    }

    /**
     * Enables or disables sound effects when the sound preference changes.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener settingsListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
           // Only the sound setting is handled; other keys are ignored, and the default of true
           // matches the one read in onCreate.
           if (key.equals("pref_sound_fx")) {
               soundManager.setEnabled(prefs.getBoolean(key, true));
          }
        }        
   };

}
