/*
 * Lists a dealer's product offers with buy and rush buttons and a restock countdown. All rows
 * share one cooldown end time, globalCoolDown, in milliseconds on the server's clock. A Handler
 * loop re-checks every bound row against it once a second. Buying sends an order request and, on
 * success, animates the product toward the briefcase, refreshes it and starts the cooldown from
 * the item's restock time. Rushing fetches a price, asks for confirmation, then sends an expedite
 * request that clears the cooldown. Callers set the time offset, cooldown and briefcase, then run
 * startRestockTimers and later endRestockTimers.
 */
package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BriefcaseDeliveryProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductExpediteCostRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductExpediteCostResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductExpediteRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductExpediteResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductOrderRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductOrderResponse;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.lifeiscrime.util.TimeUtil;
import com.mellanex.lifeiscrime.widget.Briefcase;
import com.mellanex.roboticskit.gui.CustomDialog;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.HashMap;

public class DealsAdapter extends ArrayAdapter<BriefcaseDeliveryProto> implements ErrorListener
{
	private int dealerId;
	private Briefcase briefcase;
	/**
	 * The end of the shared cooldown in server-clock milliseconds. Zero, or any past time, lets
	 * every row buy.
	 */
	long globalCoolDown;
	/**
	 * The client clock minus the server clock, in milliseconds. Subtracting it from
	 * System.currentTimeMillis gives the current server time. The int type limits it to about
	 * ±24.8 days.
	 */
	private int clientServerTimeOffset;

    /**
     * Maps each row view that has been bound to the position it last showed, so the timer knows
     * which offer each view holds. A recycled view overwrites its own entry, and entries are never
     * removed.
     */
    private HashMap<View,Integer> viewsToData;
    private HashMap<Integer,Long> dataToArrival;
    
    /**
     * Created in the constructor, so it posts to the looper of the thread that built the adapter.
     */
    private Handler restockHandler;
    
    /**
     * Once per tick, this refreshes the countdown and button state of every bound view and then
     * schedules itself again.
     */
    private final Runnable restockTimerRunnable = new Runnable() {
        @Override
		public synchronized void run() {
    	  for(View v : viewsToData.keySet()) {
            int dataIndex = viewsToData.get(v);
              // Skips views whose stored position no longer exists because the adapter has since
              // shrunk.
              if(dataIndex >= getCount()) continue;
              // For example, with an offset of 2,000 ms and a client time of 10,000 ms, the server
              // time is 8,000. A cooldown ending at 68,000 then leaves 60,000 ms.
              long offsetTime = System.currentTimeMillis() - clientServerTimeOffset;
              long timeDifference = globalCoolDown - offsetTime;
              
              checkTime(timeDifference, v, dataIndex);
              v.postInvalidate();
          }
    	  // Because it reposts itself, the loop runs until endRestockTimers removes it.
    	  restockHandler.postDelayed(this, 1000);//one second
      }
    };
	
    /**
     * A positive time left shows the countdown and locks buying. Zero or less shows the item's
     * full restock duration and unlocks buying.
     */
    public void checkTime(long timeDifference, View v, int dataIndex){
    	TextView timer = ((TextView)v.findViewById(R.id.time_left));
  	  if(timeDifference > 0 )
  	  {
  		  timer.setText(TimeUtil.mediumTimeDelta(timeDifference));
  		  setCannotPurchase(v);
  	  }else{
  		  // restockTime is in seconds. Multiplying by 1000L turns it into milliseconds in long
  		  // arithmetic.
  		  timer.setText(TimeUtil.mediumTimeDelta(getItem(dataIndex).getRestockTime() * 1000L));
  		  setCanPurchase(v, dataIndex); 
  	  } 
    }
    
    public DealsAdapter(Context context, int dealerId) {
        super(context, R.layout.robot_dialog);

        this.dealerId = dealerId;

        this.viewsToData = new HashMap<View, Integer>();
        this.dataToArrival = new HashMap<Integer, Long>();
        this.restockHandler = new Handler();
    }

    public void setBriefcase(Briefcase b) {
        briefcase = b;
    }

    public void startRestockTimers() {
        // The first tick runs on the next pass of the looper. Each call starts its own
        // self-repeating chain, so pair every call with endRestockTimers.
        restockHandler.post(restockTimerRunnable);
    }

    public void endRestockTimers() {
        // Removes the pending post of this runnable, which ends the loop.
        restockHandler.removeCallbacks(restockTimerRunnable);
    }
    
    public void calculateServerTimeOffset(int serverTime){
      // serverTime is in seconds. For example, a client clock of 1,000,500 ms and a server time of
      // 1,000 s give an offset of 500 ms.
      clientServerTimeOffset = (int)(System.currentTimeMillis() - (serverTime*1000L));
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null) {
			convertView = MobUtil.inflate(getContext(), R.layout.deal_item, parent);
		}

		// Copied into a final local so the click listeners and response listeners can capture the
		// position.
		final int pos = position;
		final BriefcaseDeliveryProto offer = getItem(pos);

		final WebImageView productImage = (WebImageView) convertView.findViewById(R.id.product_image);
		TextView productType = (TextView) convertView.findViewById(R.id.product_type);
		TextView productAmount = (TextView) convertView.findViewById(R.id.product_amount);
		TextView productCost = (TextView) convertView.findViewById(R.id.product_cost);
		ImageView purchaseButton = (ImageView) convertView.findViewById(R.id.purchase_button);
        ImageView expediteButton = (ImageView) convertView.findViewById(R.id.expedite_button);

		productImage.setImagePath(offer.getItem().getIconPath());
		productType.setText(offer.getItem().getName());
		productAmount.setText(Integer.toString(offer.getQuantity()));
		// An item with id 1 is measured in kilograms, and every other item in pieces.
		if(offer.getItem().getId() == 1) {
			productAmount.setText(productAmount.getText() + "kg");
		} else {
			productAmount.setText(productAmount.getText() + "pcs");
		}
		productCost.setText(Integer.toString(offer.getEnergyCost()));
		
		purchaseButton.setOnClickListener(new View.OnClickListener(){
		  @Override
		  public void onClick(View v){
		      final ImageView thisButton = (ImageView)v;
		      // Disables the button at once to block repeat taps while the order is in flight. The
		      // timer's setCanPurchase enables it again once no cooldown is pending.
		      thisButton.setEnabled(false);

		      class ProductPurchaseListener implements ResponseListener<ProductOrderRequest, ProductOrderResponse>{
			      @Override
			      public void onResponse(final ProductOrderRequest request, final ProductOrderResponse response) {
			          if(response.getSuccess()) {
			        	  MobApplication.get().notifyStatsChange(response.getStats());

			        	  int[] productSrcLocation = new int[2];
			        	  int[] productDestLocation = new int[2];
			        	  productImage.getLocationOnScreen(productSrcLocation);

			        	  // The briefcase must have been set through setBriefcase, or this
			        	  // dereference fails when an order succeeds.
			        	  briefcase.findViewById(R.id.briefcase_interior).getLocationOnScreen(productDestLocation);
			        	  // The translation is the screen distance between the two views. For
			        	  // example, a source at (100, 400) and a destination at (300, 100) move
			        	  // the image by (200, -300).
			        	  TranslateAnimation ta = new TranslateAnimation(0, productDestLocation[0] - productSrcLocation[0], 0, productDestLocation[1] - productSrcLocation[1]);
			        	  ta.setDuration(2000L);
			        	  ta.setZAdjustment(Animation.ZORDER_TOP);
			        	  productImage.startAnimation(ta);

			        	  briefcase.cleanupBriefcase();
			        	  briefcase.showProduct(response.getBriefcaseSlotList(), Briefcase.Mode.SEARCH);
			        	  // This starts the shared cooldown at the current server time plus this
			        	  // offer's restock seconds. On the next tick, every row shows the
			        	  // countdown and locks buying.
			        	  globalCoolDown = System.currentTimeMillis() - clientServerTimeOffset + getItem(pos).getRestockTime()*1000;
			        	  
			        	  MobApplication.get().getSoundManager().playSound(R.raw.zipper);
			          }
			          if(response.hasAlert()){
			        	  MobApplication.get().showAlertDialog(getContext(), response.getAlert());
			          }
			      }
		      }

		      ProductPurchaseListener productListener = new ProductPurchaseListener();
		      ProductOrderRequest request = new ProductOrderRequest();
		      request.setDealerId(dealerId);
		      // The offer is identified to the server by its hash, not by its list position.
		      request.addHash(getItem(pos).getHash());

		      // A failed order is passed to this adapter's onError.
		      MobApplication.get().getCrimeApi().orderProduct(request, productListener,DealsAdapter.this).
		      withProgressDialog(getContext(), "Making the Deal...");

		  }});
        expediteButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {

			      //serv call to get price for expediting deal
			      //once we have the price, add a dialog containing that price
			      //creating a different listener to place inside its onClickListener.onClick method
			      //put server call to do initial expedite and close dialog 
			      class DealExpedideListener implements ResponseListener<ProductExpediteCostRequest, ProductExpediteCostResponse>{
			          @Override
			          public void onResponse(final ProductExpediteCostRequest request, final ProductExpediteCostResponse response){
			        	  String rushPriceString;
			        	  // The singular "credit" is used for a cost of 0 or 1, and the plural for
			        	  // anything larger.
			        	  if(response.getExpediteRedCredCost() > 1){
			        		  rushPriceString = "Rush at a price of " + response.getExpediteRedCredCost() + " red credits?";
			        	  }else{
			        		  rushPriceString = "Rush at a price of " + response.getExpediteRedCredCost() + " red credit?";
			        	  }
			        	  CustomDialog.Builder builder = new CustomDialog.Builder(getContext())
			        	  .setPositiveButton("OK", new DialogInterface.OnClickListener() {
			                public void onClick(DialogInterface dialog, int which) {
	    		      		      class ProductExpediteListener implements ResponseListener<ProductExpediteRequest, ProductExpediteResponse>{
	    		      			      @Override
	    		      			      public void onResponse(final ProductExpediteRequest request, final ProductExpediteResponse response){
	    		      			          if(response.getSuccess()) {
	    		      			        	  MobApplication.get().notifyStatsChange(response.getStats());
	    		      			        	  // A zero cooldown makes the next tick's time left
	    		      			        	  // negative, so every row becomes buyable.
	    		      			        	  globalCoolDown = 0;
	    		      			          }
	    		      			          if(response.hasAlert()){
	    		      			        	  MobApplication.get().showAlertDialog(getContext(), response.getAlert());
	    		      			          }
	    		      			      }
	    		      		      }

	    		      		      ProductExpediteListener productListener = new ProductExpediteListener();
	    		      		      ProductExpediteRequest request = new ProductExpediteRequest();
	    		      		      request.setDealerId(dealerId);
	    		      		      request.setHash(getItem(pos).getHash());

	    		      		      MobApplication.get().getCrimeApi().expediteProduct(request, productListener, DealsAdapter.this).
	    		      		      withProgressDialog(getContext(), "Rushing the re-up...");
	                              // The confirmation dialog closes as soon as the request is sent,
	                              // without waiting for its response.
	                              dialog.dismiss();
			                }
			              })
			              .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			                public void onClick(DialogInterface dialog, int which) {
			              	    dialog.cancel();
			                }
			              })
                          .setTitle("Rush the shipment?")
			              .setMessage(rushPriceString);
			        	  builder.create().show();
			          }
			      }
			      ProductExpediteCostRequest dealCostRequest = new ProductExpediteCostRequest();
			      dealCostRequest.setDealerId(dealerId);
			      // Passes no error listener, so a failed price lookup never shows the
			      // confirmation dialog.
			      MobApplication.get().getCrimeApi().getExpediteCost(dealCostRequest, new DealExpedideListener(), null).withProgressDialog(getContext(), "Checking Price...");
			}});

        // The button state is computed at bind time, so a row is correct before the first timer
        // tick reaches it.
        long offsetTime = System.currentTimeMillis() - clientServerTimeOffset;
        long timeDifference = globalCoolDown - offsetTime;

        checkTime(timeDifference, convertView, position);
        
        // Registers the view with its current position so the restock loop keeps updating it.
        viewsToData.put(convertView, position);
		return convertView;
	}


    /**
     * Locks buying while the cooldown runs: the purchase button is disabled and dimmed, and the
     * rush button is enabled at partial opacity. setAlpha takes values from 0 to 255.
     */
    private void setCannotPurchase(View convertView){
    	ImageView purchaseButton = (ImageView) convertView.findViewById(R.id.purchase_button);
        ImageView expediteButton = (ImageView) convertView.findViewById(R.id.expedite_button);
        TextView timeActionText = (TextView) convertView.findViewById(R.id.time_action_text);
        TextView timeText = (TextView) convertView.findViewById(R.id.time_left);
        

        expediteButton.setAlpha(175);
        expediteButton.setEnabled(true);
        purchaseButton.setEnabled(false);
        purchaseButton.setAlpha(100);
        
        timeActionText.setText("Order Now!");
        timeActionText.setTextColor(Color.parseColor("#721006"));
        timeText.setTextColor(Color.WHITE);
    }

    /**
     * Unlocks buying: the purchase button is enabled at full opacity, and the rush button is fully
     * transparent and disabled. The position argument is not read.
     */
    private void setCanPurchase(View convertView, int position){
        ImageView purchaseButton = (ImageView) convertView.findViewById(R.id.purchase_button);
        ImageView expediteButton = (ImageView) convertView.findViewById(R.id.expedite_button);
        TextView timeActionText = (TextView) convertView.findViewById(R.id.time_action_text);
        TextView timeText = (TextView) convertView.findViewById(R.id.time_left);
        

        expediteButton.setAlpha(0);
        expediteButton.setEnabled(false);
        purchaseButton.setEnabled(true);
        purchaseButton.setAlpha(255);
        
        timeActionText.setText("Restock");
        timeActionText.setTextColor(Color.parseColor("#3e3731"));
        timeText.setTextColor(Color.parseColor("#3e3731"));
    }

	/**
	 * Receives failures of the order and expedite requests. Its body is empty, so they leave the
	 * rows unchanged.
	 */
	@Override
	public void onError(ErrorReason reason, String message) {
	}
	
    /**
     * Takes the cooldown end as server time in seconds and stores it in milliseconds, matching the
     * time the timer loop computes.
     */
    public void setGlobalCoolDown(long absoluteCoolDownTime){
        globalCoolDown = absoluteCoolDownTime * 1000;
    }
}
