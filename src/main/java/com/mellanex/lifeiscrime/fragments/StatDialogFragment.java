/*
 * Shows a full-screen dialog for a stat alert received as an AlertDialogProto argument, with
 * buttons that revive, buy, use or ask for items through the crime API. onCreate unpacks the alert
 * and, when it carries a refill, the sellable and the two items it offers. The view is bound once
 * an avatar has arrived through onStatsChange, which is registered only between onResume and
 * onPause. Reason 4 shows the premium-currency widget instead of the item panels, and reason 1
 * adds a revive button. Each server response passes the returned avatar to notifyStatsChange;
 * purchase and revive responses also dismiss the dialog, while an equip response leaves it open.
 */
package com.mellanex.lifeiscrime.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.MobApplication.OnStatsChangeListener;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipItemRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipItemResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ItemProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.PremiumCurrencyItemProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.PurchaseItemRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.PurchaseItemResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ReviveRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ReviveResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.SellableProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.Shareable;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.StatRefillProto;
import com.mellanex.lifeiscrime.util.GiftUtil;
import com.mellanex.lifeiscrime.widget.PurchasePointsWidget;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.TypedBundle;
import com.mellanex.roboticskit.widget.SquareBadgeImage;
import com.mellanex.roboticskit.widget.StrokedTextView;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.List;

public class StatDialogFragment extends RobotFragment implements OnStatsChangeListener {
    private ArgumentsBundle args;
    /**
     * Read from the arguments in onCreate; bindViews branches on its reason code.
     */
    private AlertDialogProto alert;
    /**
     * These four fields stay null unless the alert has a refill, yet for any reason other than 4
     * bindViews reads sellable, sellableItem and inventoryItem, so such alerts must carry a
     * refill.
     */
    private StatRefillProto refill;
    private SellableProto sellable;
    private ItemProto sellableItem;
    private ItemProto inventoryItem;
    /**
     * Latest avatar from onStatsChange; it is null until the first one arrives, and that keeps the
     * content unloaded.
     */
    private AvatarProto avatar;
    private List<PremiumCurrencyItemProto> premiumDenominations;
    /**
     * Blocks a second purchase request while one is pending; it is cleared when the purchase
     * response arrives.
     */
    private boolean purchaseInProgress = false;

    /**
     * The alert is the only argument and onCreate reads it unconditionally, so the fragment has to
     * be built through this method.
     */
    public static StatDialogFragment create(AlertDialogProto alert) {
        ArgumentsBundle bundle = new ArgumentsBundle(new Bundle());
        bundle.alert.set(alert);

        StatDialogFragment fragment = new StatDialogFragment();
        fragment.setArguments(bundle.bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogFragment);
        args = new ArgumentsBundle(getArguments());
        alert = args.alert.get();
        if (alert.hasRefill()) {
            refill = alert.getRefill();
            sellable = refill.getSellable();
            sellableItem = refill.getSellableItem();
            inventoryItem = refill.getInventoryItem();
        }
        // Read whether or not a refill exists, though only the reason 4 branch uses it.
        premiumDenominations = alert.getPremiumDenominationsList();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // FLAG_FULLSCREEN is passed as both flag and mask, so the dialog window hides the status
        // bar.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return dialog;
    }

    @Override
    public void onResume() {
        // Registering here and removing the listener in onPause limits avatar updates to the time
        // the dialog is resumed.
        MobApplication.get().addOnStatsRefreshListener(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        MobApplication.get().removeOnStatsRefreshListener(this);
        super.onPause();
    }

    @Override
    public void onStatsChange(AvatarProto avatar) {
        this.avatar = avatar;
        // Every delivered avatar calls notifyContentLoaded, not just the first one.
        notifyContentLoaded();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stat_dialog;
    }

    @Override
    protected boolean isContentLoaded() {
        // Nothing else is loaded, so the avatar alone decides whether content is ready.
        return avatar != null;
    }

    @Override
    protected void initializeViewBinders() {
    }

    @Override
    protected void bindViews() {
        getView().findViewById(R.id.dismiss_dialog_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        WebImageView background = (WebImageView) getView().findViewById(R.id.image_background);
        background.setImagePath(alert.getIconPath());
        // Reason 1 is low health: offer a revive.
        if (alert.getReason() == 1) {
            Button messageButton = (Button) getView().findViewById(R.id.message_button);
            messageButton.setVisibility(View.VISIBLE);
            messageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReviveRequest request = new ReviveRequest();
                    // The revive listener dismisses the dialog once the server responds.
                    MobApplication.get().getCrimeApi().revive(request, reviveListener, null).withProgressDialog(getActivity(), "Reviving...");
                }
            });
        }
        // Reason 4 hides the item buttons and shows the points widget bound to the alert's
        // denominations; every other reason shows the two item panels.
        if (alert.getReason() == 4) {
            LinearLayout buttons = (LinearLayout) getView().findViewById(R.id.buttons);
            buttons.setVisibility(View.GONE);
            PurchasePointsWidget widget = ((PurchasePointsWidget) getView().findViewById(R.id.points_list));
            widget.bind(premiumDenominations);
            widget.setVisibility(View.VISIBLE);
        } else {
            LinearLayout layout = (LinearLayout) getView().findViewById(R.id.consumables_layout);
            layout.setVisibility(View.VISIBLE);
            Button leftItemButton = (Button) getView().findViewById(R.id.left_item_button);
            leftItemButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!purchaseInProgress) {
                        purchaseInProgress = true;
                        // Buys the refill sellable and asks the server to equip it at once.
                        PurchaseItemRequest request = new PurchaseItemRequest().setSellableId(sellable.getId()).setEquip(true);
                        MobApplication.get().getCrimeApi().purchaseItem(request, purchaseListener, null).withProgressDialog(getActivity(), "Buying...");
                    }
                }
            });
            // Scans the avatar's equipment inventory for the refill's inventory item, where the
            // last matching entry wins and no match leaves 0. For example, an entry for that item
            // id with count 2 gives itemCount 2 and a right button that equips.
            int itemCount = 0;
            for (AvatarProto.ItemOwnership ownership : avatar.getEquipmentInventoryList()) {
                if (inventoryItem.getId() == ownership.getItem()) {
                    itemCount = ownership.getCount();
                }
            }
            Button rightItemButton = (Button) getView().findViewById(R.id.right_item_button);
            // The click listener below captures this value, so ownership stays fixed until the
            // view is bound again.
            boolean ownsItem = itemCount > 0;
            // When the item isn't owned, reason 3 disables the right button; every other reason
            // relabels it Request, and a tap opens a share dialog instead.
            if (!ownsItem) {
                if (alert.getReason() != 3) {
                    rightItemButton.setText("Request");
                } else {
                    rightItemButton.setEnabled(false);
                }
            }
            rightItemButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ownsItem) {
                        // Uses an owned copy by equipping it; the equip listener does not dismiss
                        // the dialog.
                        EquipItemRequest request = new EquipItemRequest().setItemId(inventoryItem.getId());
                        MobApplication.get().getCrimeApi().equipItem(request, equipListener, null).withProgressDialog(getActivity(), "Using...");
                    } else {
                        Shareable shareable = new Shareable();
                        shareable.setTitle("ASK FOR HELP");
                        String statName = "";
                        // Maps reasons 1 to 3 to the stat named in the help message.
                        switch (alert.getReason()) {
                            case 1:
                                statName = "health";
                                break;
                            case 2:
                                statName = "energy";
                                break;
                            case 3:
                                statName = "stamina";
                                break;
                            default:
                                break;
                        }
                        // Builds the message from the avatar's name, the stat and a pronoun chosen
                        // by getMale.
                        shareable.setMessage(String.format("%s is low on %s and needs your help! Gift %s some!", avatar.getName(), statName, avatar.getMale() ? "him" : "her"));
                        MobApplication.get().getTabManager().popupFragment(ShareDialogFragment.create(shareable));
                    }
                }
            });
            TextView leftItemName = (TextView) getView().findViewById(R.id.left_item_name);
            WebImageView leftItemIcon = (WebImageView) getView().findViewById(R.id.left_item_icon);
            TextView leftItemText = (TextView) getView().findViewById(R.id.left_item_text);
            TextView rightItemName = (TextView) getView().findViewById(R.id.right_item_name);
            SquareBadgeImage rightItemIcon = (SquareBadgeImage) getView().findViewById(R.id.right_item_icon);
            TextView rightItemText = (TextView) getView().findViewById(R.id.right_item_text);
            leftItemName.setText(sellableItem.getName());
            leftItemIcon.setImagePath(sellableItem.getIconPath());
            // The price comes from the sellable's getRobux value, and the owned count from the
            // inventory scan above.
            leftItemText.setText(String.format("%d Credits", sellable.getRobux()));
            rightItemName.setText(inventoryItem.getName());
            rightItemIcon.setImagePath(inventoryItem.getIconPath());
            rightItemText.setText(String.format("Owned: %d", itemCount));
            // The badge text on the right icon comes from GiftUtil for the inventory item.
            rightItemIcon.setText(GiftUtil.getBadgeText(inventoryItem));
        }
        StrokedTextView title = (StrokedTextView) getView().findViewById(R.id.title);
        // A shadow of radius 5 with no offset draws a glow around the title text.
        title.setShadowLayer(5f, 0f, 0f, Color.parseColor("#ef1f10"));
        title.setText(alert.getTitle());
        TextView message = (TextView) getView().findViewById(R.id.message);
        message.setText(alert.getBody());
    }

    /**
     * Nothing is requested here; content arrives only through onStatsChange.
     */
    @Override
    protected void loadContent() {

    }

    /**
     * Shows any alert, passes the new avatar on, clears the in-progress guard and then closes the
     * dialog.
     */
    private final ResponseListener<PurchaseItemRequest, PurchaseItemResponse> purchaseListener = new ResponseListener<PurchaseItemRequest, PurchaseItemResponse>() {
        public void onResponse(PurchaseItemRequest request, PurchaseItemResponse response) {
            if (response.hasAlert()) {
                MobApplication.get().showAlertDialog(getActivity(), response.getAlert());
            }
            MobApplication.get().notifyStatsChange(response.getAvatar());
            purchaseInProgress = false;
            dismiss();
        }
    };
    /**
     * Unlike the purchase and revive listeners, this one leaves the dialog open after the avatar
     * update.
     */
    private final ResponseListener<EquipItemRequest, EquipItemResponse> equipListener = new ResponseListener<EquipItemRequest, EquipItemResponse>() {
        @Override
        public void onResponse(EquipItemRequest request, EquipItemResponse response) {
            if (response.hasAlert()) {
                MobApplication.get().showAlertDialog(getActivity(), response.getAlert());
            }
            MobApplication.get().notifyStatsChange(response.getAvatar());
        }
    };
    private final ResponseListener<ReviveRequest, ReviveResponse> reviveListener = new ResponseListener<ReviveRequest, ReviveResponse>() {
        @Override
        public void onResponse(ReviveRequest request, ReviveResponse response) {
            if (response.hasAlert()) {
                MobApplication.get().showAlertDialog(getActivity(), response.getAlert());
            }
            MobApplication.get().notifyStatsChange(response.getAvatar());
            dismiss();
        }
    };

    /**
     * Holds the single alert key that create writes and onCreate reads.
     */
    private static class ArgumentsBundle extends TypedBundle {
        public Value<AlertDialogProto> alert = protoValue("alert", AlertDialogProto.class);

        private ArgumentsBundle(Bundle bundle) {
            super(bundle);
        }
    }
}
