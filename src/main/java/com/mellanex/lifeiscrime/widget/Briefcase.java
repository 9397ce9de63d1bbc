/*
 * Shows the player's carried product in a sliding panel, along with either receipts and drops or a
 * selection for dropping product at a venue, depending on the mode. A caller picks the mode with
 * one of the openBriefcaseFor methods, which records it and opens the panel. onPanelOpened then
 * clears old views and either fetches data from the crime API or renders a list the caller
 * supplied, and showProduct builds the product slots. In drop mode, toggles collect slots into one
 * list that the confirm button sends as a drop request. Closing clears the views, resets the mode
 * to MAP and notifies the open listeners.
 */
package com.mellanex.lifeiscrime.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.adapters.DropsAdapter;
import com.mellanex.lifeiscrime.adapters.ReceiptsAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BriefcaseDropProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BriefcaseReceiptProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BriefcaseSlotProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetBriefcaseDropRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetBriefcaseDropResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetBriefcaseRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetBriefcaseResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductCollectRewardRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductCollectRewardResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductDropRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductDropResponse;
import com.mellanex.lifeiscrime.fragments.PhoneFragment;
import com.mellanex.lifeiscrime.fragments.VenueFragment;
import com.mellanex.lifeiscrime.util.CashUtil;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.adapters.SegmentedListAdapter;
import com.mellanex.roboticskit.gui.CustomDialog;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.RobotLog;
import com.mellanex.roboticskit.widget.SlidingPanel;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the listener for its own sliding panel and the error listener for its API calls, and
 * is passed as itself to its receipt and drop adapters.
 */
public class Briefcase extends FrameLayout implements SlidingPanel.OnPanelListener, ErrorListener, BriefcaseListener {
	
	/**
	 * Set only by hideHandle and never cleared, so after the first deal every close hides the
	 * panel handle and every open shows it again.
	 */
	private boolean panelIsHiding = false;
	private final Briefcase briefcase;
	private FrameLayout frame;
	private final FrameLayout briefTopFrame;
	private LinearLayout briefTopContents;
	private SlidingPanel panel;
	private TextView background;
	private Button cancelButton;
	private TextView confirmButton;
	private Button briefcaseCloseButton;
	/**
	 * Long-lived open and close observer; the constructor installs a no-op so onPanelOpening and
	 * onPanelClosed have a target until setOnOpenListener replaces it.
	 */
	private BriefcaseOpenListener briefcaseOpenListener;
	private int cashAvailable;
	private VenueFragment venueFragment;
	/**
	 * One-shot observer given by openBriefcaseForDrop; it is notified and cleared on the next
	 * close.
	 */
	private BriefcaseOpenListener listener;	
	/**
	 * Slots supplied by openBriefcaseForSearch and rendered without a network call in DEAL mode.
	 */
	private List<BriefcaseSlotProto> product;
	/**
	 * Kept as a field so cleanupBriefcase can stop the timers started in showDropsAndReceipts.
	 */
	private DropsAdapter dropsAdapter;
	/**
	 * Item ids matched against each slot: CONTRABAND goes in the left container with its quantity
	 * in kg, STOLEN_GOODS in the right one in pcs.
	 */
	public static final int CONTRABAND = 1;
	public static final int STOLEN_GOODS = 4;
	/**
	 * Venue of the current drop, used both when loading the drop view and in the drop request.
	 */
	private int venueId;
	/**
	 * Read by the panel callbacks to decide what to load; reset to MAP on every close.
	 */
	private Mode mode;

	public Briefcase(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflates the briefcase layout into this frame; every later view lookup depends on the
		// ids in that layout.
		addView(MobUtil.inflate(context, R.layout.briefcase, this), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		frame = (FrameLayout) findViewById(R.id.briefcase_frame);
		briefTopFrame = (FrameLayout) findViewById(R.id.briefcase_status_frame);
		briefTopContents = (LinearLayout) findViewById(R.id.briefcase_status_contents);
		panel = (SlidingPanel) frame.findViewById(R.id.briefcase_panel);
		panel.setOnPanelListener(this);
		cancelButton = (Button) frame.findViewById(R.id.cancel_button);
		confirmButton = (TextView) frame.findViewById(R.id.briefcase_button_text);
		background = (TextView) frame.findViewById(R.id.briefcase_background);
		briefcaseCloseButton = (Button) frame.findViewById(R.id.briefcase_button);
		cashAvailable = 0;
		
		briefcase = this;
		briefcase.setOnOpenListener(new BriefcaseOpenListener() {

			@Override
			public void onBriefcaseClose() {
			}

			@Override
			public void onBriefcaseOpen() {
			}
		});

		// Tapping the backdrop or the close button closes the panel.
		background.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				panel.setOpen(false, true);
			}
		});

		briefcaseCloseButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				panel.setOpen(false, true);
			}
		});
		// The backdrop stays hidden until onPanelOpening shows it.
		background.setVisibility(View.GONE);
		
		mode = Mode.MAP;
	}
	
	/**
	 * Collapses the status area above the slots to zero height; the RelativeLayout params assume
	 * that frame sits in a RelativeLayout.
	 */
	public void halfTheBriefcase(){
		briefTopFrame.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT , 0));
	}

	/**
	 * Restores the status area to its content height; called on every close.
	 */
	public void unhalfTheBriefcase(){
		briefTopFrame.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT , RelativeLayout.LayoutParams.WRAP_CONTENT));
	}
	
	public Briefcase(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs);
	}
	
	public enum Mode {
		MAP,
		DEAL,
		DROP,
		SEARCH;
	}
	
	/**
	 * Drops references to the views; any method that touches them afterwards, including the panel
	 * callbacks, would hit null.
	 */
	public void destroy() {
		frame=null;
		panel=null;
		briefTopContents=null;
		background=null;
		confirmButton=null;
		cancelButton=null;
	}

	/**
	 * Stored for callers only; nothing in this class reads it besides getCashAvailable.
	 */
	public void setCashAvailable(int c) {
		this.cashAvailable = c;
	}
	
	public int getCashAvailable() {
		return this.cashAvailable;
	}

	/**
	 * Failed requests change nothing here; after a failed load the panel stays open with the views
	 * that cleanupBriefcase already emptied.
	 */
	@Override
	public void onError(ErrorReason reason, String message) {		
	}
	
	@Override
	public void onPanelClosed(SlidingPanel panel) {
		// Clears slot and list views and stops drop timers before the state is reset below.
		cleanupBriefcase();
		unhalfTheBriefcase();
		briefcaseCloseButton.setVisibility(View.VISIBLE);
		background.setVisibility(View.GONE);
		
		// Captured before the mode is reset, because the back navigation below depends on it.
		final boolean wasDeal = (this.mode==Mode.DEAL);
		this.mode=Mode.MAP;
		if(panelIsHiding == true) {
			panel.getHandle().setVisibility(View.GONE);
		}

		// The one-shot drop listener is cleared so a later map or deal close does not call it
		// again.
		if (listener != null) {
			listener.onBriefcaseClose();
			listener = null;
		}
		if (wasDeal) {
			// Closing after a deal also backs out of the current screen
			MobApplication.get().getTabManager().onBackPressed();
		}
		
		// Runs last, after any back navigation.
		briefcaseOpenListener.onBriefcaseClose();
	}

	@Override
	public void onPanelOpened(SlidingPanel panel) {
		// Removes views from a previous open so slots are not appended twice.
		cleanupBriefcase();
		// DROP fetches the venue's slots, MAP fetches slots plus receipts and drops, and DEAL
		// shows the caller's list; SEARCH has no case and loads nothing.
		switch (mode) {
		case DROP:
			confirmButton.setText("DROP");
			getBriefcaseDrop();
			break;
			
		case MAP:
			getBriefcase();
			break;
			
		case DEAL:
			background.setVisibility(View.GONE);
			hideHandle();
			getBriefcaseSearch();
			break;
		}
		
		if(panelIsHiding == true) {
			showHandle();
		}
	}

	public boolean isOpen()
	{
		return panel.isOpen();
	}
	
	public void closeBriefcase() {
		panel.setOpen(false, true);
	}
	
	/**
	 * Stores the venue and one-shot listener, collapses the status area and opens the panel in
	 * DROP mode.
	 */
	public void openBriefcaseForDrop(int venueId, BriefcaseOpenListener listener) {
		this.venueId = venueId;
		this.listener  = listener;
		halfTheBriefcase();
		panel.setOpen(true, true);
		this.mode = Mode.DROP;
	}

	/**
	 * Opens the panel in DEAL mode with a caller-supplied slot list instead of a server fetch.
	 */
	public void openBriefcaseForSearch(List<BriefcaseSlotProto> product2) {
		panel.setOpen(true, true);
		halfTheBriefcase();
		this.product = product2;
		this.mode = Mode.DEAL;
	}
	
	/**
	 * Builds one drop request listing the item id of each selected slot; onDropProductResponse
	 * handles the reply while a progress dialog shows.
	 */
	private void handleDropRequest(ArrayList<BriefcaseSlotProto> selectedItemsToDropList, int venueId){
		ProductDropRequest req = new ProductDropRequest().setVenueId(venueId);
		for(BriefcaseSlotProto slot: selectedItemsToDropList){
			req.addItemId(slot.getItem().getId());
		}
		req.setVenueId(venueId);
		
		ResponseListener<ProductDropRequest, ProductDropResponse> onDropProductResponse = new ResponseListener<CrimeApiProtos.ProductDropRequest, CrimeApiProtos.ProductDropResponse>() {
			@Override
			public void onResponse(
					ProductDropRequest request,
					ProductDropResponse response) {
				onDropProductResponse(request, response);
			}
		};
		
		MobApplication.get().getCrimeApi().dropProduct(req, onDropProductResponse, this).withProgressDialog(getContext(), "Dropping product...");
	}
	
	/**
	 * Pushes the new stats to the app, closes the panel and shows any server alert.
	 */
	protected void onDropProductResponse(ProductDropRequest request, ProductDropResponse response) {
		MobApplication.get().notifyStatsChange(response.getStats());
		panel.setOpen(false, true);
		if (response.hasAlert()) {
			MobApplication.get().showAlertDialog(getContext(), response.getAlert());
		}
	}
	
	/**
	 * Replaces the status area with a single list showing receipts first and then drops, without
	 * segment headers.
	 */
	private void showDropsAndReceipts(List<BriefcaseReceiptProto> receiptList, List<BriefcaseDropProto> dropList){
		ListView itemsList = new ListView(getContext());
		SegmentedListAdapter segmentedAdapter = new SegmentedListAdapter(getContext());
		ReceiptsAdapter receiptsAdapter = new ReceiptsAdapter(this);
		dropsAdapter = new DropsAdapter(this);
		segmentedAdapter.setShowHeaders(false);
		segmentedAdapter.addSegment("Receipts", receiptsAdapter);
		segmentedAdapter.addSegment("Drops", dropsAdapter);
		for(BriefcaseReceiptProto receipt : receiptList) {
			receiptsAdapter.addReceipt(receipt);
		}
		for(BriefcaseDropProto drop: dropList){
			dropsAdapter.addDrop(drop);
		}
		// The timers keep running until the next cleanupBriefcase stops them.
		dropsAdapter.startDropTimers();
		itemsList.setAdapter(segmentedAdapter);
		LinearLayout briefTop = (LinearLayout)frame.findViewById(R.id.briefcase_status_contents);
		briefTop.removeAllViews();
		briefTop.addView(itemsList);
	}
		
	/**
	 * Fills the left and right containers from the slot list, with at most one slot per product
	 * id; later duplicates are logged and skipped.
	 */
	public void showProduct(List<BriefcaseSlotProto> list, Mode mode){
		final LayoutInflater inflator = (LayoutInflater) MobApplication.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout itemContainer =null;
		LinearLayout itemLayout =null;
		
		LinearLayout contentsLeft =null;
		LinearLayout contentsRight =null;
		// Shared by every toggle created in this call and by the confirm button, so the drop
		// request sees all current selections.
		final ArrayList<BriefcaseSlotProto> selectedItemsToDropList = new ArrayList<BriefcaseSlotProto>();
		boolean hasSomeProduct = false;
		for(BriefcaseSlotProto p : list){
			final BriefcaseSlotProto product = p;
			
			RobotLog.i(p.getItem().getName());
			RobotLog.i(p.getItem().getDescription());
			RobotLog.i("pr"+p.getValue());
			RobotLog.i("q"+p.getQuantity());
			// The first matching slot claims its container and inflates its layout; a second slot
			// with the same id is skipped by the continue.
			if(product.getItem().getId() == CONTRABAND) {
				if(contentsLeft == null) {
					contentsLeft = (LinearLayout)frame.findViewById(R.id.briefcase_contents_left);
					itemContainer = contentsLeft;
					itemLayout = (LinearLayout)inflator.inflate(R.layout.product_left, null);
				} else {
					RobotLog.e("WTF?!? there shouldn't be more than one BriefcaseSlotProto sent down for a single type of product!");
					continue;
				}
			}
			if(product.getItem().getId() == STOLEN_GOODS) {
				if(contentsRight == null) {
					contentsRight= (LinearLayout)frame.findViewById(R.id.briefcase_contents_right);	
					itemContainer = contentsRight;
					itemLayout = (LinearLayout)inflator.inflate(R.layout.product_right, null);
				} else {
					RobotLog.e("WTF?!? there shouldn't be more than one BriefcaseSlotProto sent down for a single type of product!");
					continue;
				}
				
			}
			itemContainer.addView(itemLayout);
			TextView worth = (TextView)itemLayout.findViewById(R.id.product_worth);
			TextView amount = (TextView)itemLayout.findViewById(R.id.product_collected);
			TextView carrying = (TextView)itemLayout.findViewById(R.id.carrying);

			// CashUtil formats the value, and the quantity gets a suffix by product id: a
			// contraband quantity of 3 shows as 3kg.
			worth.setText(CashUtil.shortPrice(product.getValue()));
			if(product.getItem().getId() == STOLEN_GOODS) {
				amount.setText(Integer.toString(product.getQuantity()) +"pcs");
			} else if(product.getItem().getId() == CONTRABAND) {
				amount.setText(Integer.toString(product.getQuantity()) +"kg");
			}
			// Any slot with a positive quantity prevents the no-product dialog at the end.
			if (product.getQuantity() > 0){
				hasSomeProduct = true;
			}	
			ToggleButton itemButton = (ToggleButton) itemLayout.findViewById(R.id.item_togglebutton);
			// when there's no product...
			if(product.getQuantity()<=0) {
				// An empty slot is labelled EMPTY and its image is dimmed to alpha 122 out of 255;
				// a carried one is labelled CARRYING at full alpha.
				carrying.setText("EMPTY");
				carrying.setTextColor(Color.parseColor("#ef1f10"));
				carrying.setShadowLayer(2.0f, 0f, 0f, Color.parseColor("#ef1f10"));
				ImageView i = ((ImageView)itemLayout.findViewById(R.id.contraband_image));
				i.setAlpha(122);
			} else {
				carrying.setText("CARRYING");
				carrying.setTextColor(Color.parseColor("#08b228"));
				carrying.setShadowLayer(2.0f, 0f, 0f, Color.parseColor("#08b228"));
				ImageView i = ((ImageView)itemLayout.findViewById(R.id.contraband_image));
				i.setAlpha(255);
			}
			// because we're in drop mode
			if(mode == Mode.DROP){	
				itemButton.setVisibility(View.VISIBLE);
				// Only a quantity of exactly zero disables the toggle.
				if(product.getQuantity() == 0) {
					itemButton.setEnabled(false);
				}
				itemButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						// Checking adds the slot and swaps the close button for confirm with a
						// glowing handle; unchecking the last selected slot reverts both.
						if(isChecked){
							selectedItemsToDropList.add(product);
							if(selectedItemsToDropList.size()>0){
								confirmButton.setVisibility(View.VISIBLE);
								briefcaseCloseButton.setVisibility(View.INVISIBLE);
								((ImageView) panel.findViewById(R.id.briefcase_handle_front)).setImageResource(R.drawable.briefcase_handle_front_glow);	
							}
						}else{
							if(selectedItemsToDropList.contains(product)){
								selectedItemsToDropList.remove(product);
								if(selectedItemsToDropList.size() ==0){
									((ImageView) panel.findViewById(R.id.briefcase_handle_front)).setImageResource(R.drawable.briefcase_handle_front);
									confirmButton.setVisibility(View.INVISIBLE);
									briefcaseCloseButton.setVisibility(View.VISIBLE);
								}
							}
						}
					}
				});
				// Reassigned for each slot, but every listener captures the same selection list
				// and reads the venueId field at click time, so the last one set behaves
				// identically.
				this.confirmButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						handleDropRequest(selectedItemsToDropList, venueId);
					}
				});		
				
			} else {
				itemButton.setVisibility(View.GONE);
			}
		}
		// In drop mode with nothing carried, offers to jump to the phone screen to call a dealer.
		if(!hasSomeProduct && mode==Mode.DROP)
		{
			showDirectToDealersDialog();
		}
	}

	/**
	 * The positive button dismisses the dialog and switches the tab to a new phone fragment; the
	 * dismiss button only closes the dialog.
	 */
	private void showDirectToDealersDialog() {
		CustomDialog d = new CustomDialog.Builder(getContext())

			.setTitle("You've got no product!")
			
			.setMessage("Go to the dealer to get some?")
			
			.setPositiveButton("CALL DEALER", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int button) {
					dialog.dismiss();
					MobApplication.get().getTabManager().switchFragment(PhoneFragment.create());
				}
				
			})

			.enableDismissButton()
			
			.create();

		d.show();
	}
	
	/**
	 * Fetches the full briefcase behind a progress dialog; errors go to onError.
	 */
	private void getBriefcase() {
		MobApplication.get().getCrimeApi().getBriefcase(new GetBriefcaseRequest(), 
				new ResponseListener<GetBriefcaseRequest, GetBriefcaseResponse>() {
			public void onResponse(GetBriefcaseRequest request, GetBriefcaseResponse response) {
				onBriefcaseResponse(request, response);
			}
		}, this).withProgressDialog(getContext(), "Opening Briefcase...");
	}
	
	/**
	 * Uses the mode that is current when the response arrives, not the one at request time.
	 */
	protected void onBriefcaseResponse(GetBriefcaseRequest request, GetBriefcaseResponse response) {
		showProduct(response.getBriefcaseSlotList(), this.mode);
		showDropsAndReceipts(response.getBriefcaseReceiptList(), response.getBriefcaseDropList());
	}
	
	/**
	 * Makes no request and relies on the list stored by openBriefcaseForSearch.
	 */
	private void getBriefcaseSearch() {
		showProduct(this.product, this.mode);
	}
	
	private void getBriefcaseDrop() {
		ResponseListener<GetBriefcaseDropRequest, GetBriefcaseDropResponse> listener = new ResponseListener<
				GetBriefcaseDropRequest, GetBriefcaseDropResponse>() {
			public void onResponse(GetBriefcaseDropRequest request, GetBriefcaseDropResponse response) {
				onBriefcaseDropResponse(request, response);
			}
		};
		
		// The venue comes from openBriefcaseForDrop.
		final GetBriefcaseDropRequest req = new GetBriefcaseDropRequest().setVenueId(this.venueId);		
		
		MobApplication.get().getCrimeApi().getBriefcaseDrop(req, listener, this).withProgressDialog(getContext(), "Opening Briefcase...");
	}

	/**
	 * Only slots are shown; the status area stays empty because cleanupBriefcase emptied it on
	 * open.
	 */
	protected void onBriefcaseDropResponse(GetBriefcaseDropRequest request,	GetBriefcaseDropResponse response) {
		showProduct(response.getBriefcaseSlotList(), this.mode);
	}
	
	/**
	 * Hides both handles and sets the flag that makes later closes hide the handle too.
	 */
	public void hideHandle(){
		frame.findViewById(R.id.briefcase_handle_front).setVisibility(View.INVISIBLE);
		panel.getHandle().setVisibility(View.GONE);
		panelIsHiding = true;
	}
	
	public void showHandle(){
		frame.findViewById(R.id.briefcase_handle_front).setVisibility(View.VISIBLE);
		panel.getHandle().setVisibility(View.VISIBLE);
	}

	@Override
	public void onPanelClosing(SlidingPanel panel) {
	}

	/**
	 * Resets the confirm and cancel buttons and the handle image, empties all three containers and
	 * stops any drop timers; called before every reload.
	 */
	public void cleanupBriefcase() {
		confirmButton.setVisibility(View.INVISIBLE);
		cancelButton.setVisibility(View.INVISIBLE);
		((ImageView) panel.findViewById(R.id.briefcase_handle_front)).setImageResource(R.drawable.briefcase_handle_front);
		LinearLayout statusContents = (LinearLayout)frame.findViewById(R.id.briefcase_status_contents);
		LinearLayout contentsLeft = (LinearLayout)frame.findViewById(R.id.briefcase_contents_left);
		LinearLayout contentsRight = (LinearLayout)frame.findViewById(R.id.briefcase_contents_right);
		statusContents.removeAllViewsInLayout();
		contentsLeft.removeAllViewsInLayout();
		contentsRight.removeAllViewsInLayout();
		if(dropsAdapter != null){
			dropsAdapter.stopDropTimers();
		}
	}

	/**
	 * Shows the backdrop and handle as soon as opening starts, before any data arrives.
	 */
	@Override
	public void onPanelOpening(SlidingPanel panel) {
		background.setVisibility(View.VISIBLE);
		showHandle();
		briefcaseOpenListener.onBriefcaseOpen();		
	}

	/**
	 * Both enable calls drive the same confirm button.
	 */
	@Override
	public void setPurchaseEnabled(boolean isEnabled) {
		confirmButton.setEnabled(isEnabled);
	}
	

	@Override
	public void setDropEnabled(boolean isEnabled) {
		confirmButton.setEnabled(isEnabled);		
	}

	/**
	 * With amountTotal 3 and priceTotal 120 this writes "Total: 3kg, $120"; the purchase_total
	 * view must be inside the status contents.
	 */
	public void updateInvoiceTotal(int amountTotal, int priceTotal) {
		TextView purchaseTotal = (TextView)briefTopContents.findViewById(R.id.purchase_total);
		purchaseTotal.setText("Total: " + Integer.toString(amountTotal) + "kg, $" + Integer.toString(priceTotal));
	}
	
	/**
	 * Claims a receipt by its hash. On success the stats are refreshed and the briefcase is
	 * reloaded, and any alert is shown whether or not the claim succeeded.
	 */
	public void collectReceipt(BriefcaseReceiptProto bdp){
		class CollectRewardListener implements ResponseListener<ProductCollectRewardRequest, ProductCollectRewardResponse> {

			@Override
			public void onResponse(ProductCollectRewardRequest request,	ProductCollectRewardResponse response) {
				if(response.getSuccess()){
					MobApplication.get().notifyStatsChange(response.getStats());
					cleanupBriefcase();
					getBriefcase();
				}
				if (response.hasAlert()) {
					MobApplication.get().showAlertDialog(getContext(), response.getAlert());
				}
			}
			
		}
		CollectRewardListener rewardListener = new CollectRewardListener();
		ProductCollectRewardRequest req = new ProductCollectRewardRequest().setHash(bdp.getHash());
		MobApplication.get().getCrimeApi().collectProductReward(req, rewardListener, this).withProgressDialog(this.getContext(), "Collecting profits...");
	}
	
	/**
	 * Clears and reloads the full briefcase, whatever the mode.
	 */
	public void refreshDrops(){
		cleanupBriefcase();
		getBriefcase();
	}
	
	/**
	 * Same as refreshDrops: reloads the full map view rather than the search list.
	 */
	public void refreshSearch(){
		cleanupBriefcase();
		getBriefcase();
	}
	
	public void setOnOpenListener(BriefcaseOpenListener briefcaseOpenListener) {
		this.briefcaseOpenListener = briefcaseOpenListener;
	}
	
	/**
	 * Unlike the drop and deal openers, leaves the status area at its current height.
	 */
	public void openBriefcaseForMap() {
		panel.setOpen(true, true);
		this.mode = Mode.MAP;	
	}

}
