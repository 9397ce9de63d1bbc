/*
 * Shows a list of received consumable gifts and lets the user collect each one or send a gift
 * back. The constructor starts an asynchronous item lookup for every gift's item id; until it
 * answers, rows show a loading placeholder, and afterwards getView fills in names, icons and
 * badges from the loaded map. One pair of click listeners serves all rows and finds its gift
 * through the button's tag. Collecting a gift zeroes its amount and shifts the stored positions,
 * and later collect requests send those updated positions.
 */
package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GiftConsumableProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GiftsConsumableCollectOneRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GiftsConsumableCollectOneResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ItemProto;
import com.mellanex.lifeiscrime.local.ItemProtoCache;
import com.mellanex.lifeiscrime.util.GiftUtil;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.widget.SquareBadgeImage;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GiftReceiveAdapter extends ArrayAdapter<GiftConsumableProto> {

  private final int rowResourceId;
  /**
   * Refers to the adapter from inside the anonymous listeners below; it is the same object as
   * GiftReceiveAdapter.this.
   */
  private final GiftReceiveAdapter self_ref = this;
  private final ItemProtoCache itemProtoCache = new ItemProtoCache();

  /**
   * Null until the item lookup started in the constructor responds; getView checks it to choose
   * between the loading placeholder and the full row.
   */
  Map<Integer, ItemProto> idsToItems;
  
  OnClickListener acceptGiftListener;
  OnClickListener giftBackListener;
  
  /**
   * Gift behind the most recently tapped button, written by both listeners and read again when the
   * collect response arrives.
   */
  GiftConsumableProto current_gift;
  
  public GiftReceiveAdapter(Context context, int rowResourceId, List<GiftConsumableProto> gifts) {
    super(context, rowResourceId, gifts);
    this.rowResourceId = rowResourceId;
    
    // create the listeners once, they are shared by all rows
    this.generateAcceptListener();
    
    // Ids are gathered in gift order, one per gift, so an item sent twice appears twice in this
    // list.
    LinkedList<Integer> itemIds = new LinkedList<Integer>();
    for (GiftConsumableProto gift : gifts) {
      itemIds.add(gift.getItemId());
    }
    
    // Load the Items
    itemProtoCache.get(itemIds, new ResponseListener<Void, Map<Integer, ItemProto>>() {

      @Override
      public void onResponse(Void request, Map<Integer, ItemProto> response) {
        // Replacing the map and notifying makes every visible row redraw with item data instead of
        // the placeholder.
        idsToItems = response;
        notifyDataSetChanged();
      }
    }, null);
  }

  /**
   * Marks all of the given gift positions as collected and shifts the positions
   *  of the loaded items accordingly.
   * 
   * @param giftsPos
   */
  public void updateGiftsAll(List<Integer> giftsPos) {
    // each updateGift() shifts the following positions down by one
    int offset = 0;
    // Positions must be in ascending order. Example: gifts at 0,1,2,3 and giftsPos [1,2]:
    // updateGift(1) zeroes the gift at 1 and renumbers to 0,0,1,2; the offset turns 2 into
    // updateGift(1), which now matches the gift first at 2 and leaves 0,0,0,1.
    for (int i : giftsPos) {
      updateGift(i-offset);
      offset++;
    }
    notifyDataSetChanged();
  }
  
  /**
   * Zeroes the amount of the gift at giftPos and decrements the position of that gift and every
   * later one; the equality test runs before the decrement so the match uses the old position.
   * Example: positions 0,1,2 with giftPos 1 become 0,0,1, with the middle gift's amount set to 0.
   */
  private void updateGift(int giftPos){
    for(int i = 0; i < this.getCount(); i++){
      GiftConsumableProto gift = this.getItem(i);
      if(gift.getPosition() == giftPos){
        gift.setAmount(0);
      }
      if(gift.getPosition() >= giftPos){
        gift.setPosition(gift.getPosition()-1);
      }
    }
  }
  
  /**
   * Builds both listeners; the constructor calls it before any row can be drawn, so getView finds
   * them set.
   */
  private void generateAcceptListener(){
    // Accept Taps
    this.acceptGiftListener = new OnClickListener() {
      
      @Override
      public void onClick(View v) {
        GiftsConsumableCollectOneRequest request = new GiftsConsumableCollectOneRequest();
        // get the current gift the user selected
        current_gift = (GiftConsumableProto) v.getTag();
        // set the position of the current gift
        request.setGiftPosition(current_gift.getPosition());
        
        // Retrieve the item
        MobApplication.get().getCrimeApi().collectGift(request, new ResponseListener<GiftsConsumableCollectOneRequest, GiftsConsumableCollectOneResponse>() {

          @Override
          public void onResponse(GiftsConsumableCollectOneRequest request,
              GiftsConsumableCollectOneResponse response) {
            
            // An alert is shown whether or not the collect succeeded.
            if (response.hasAlert()) {
              MobApplication.get().showAlertDialog(getContext(), response.getAlert());
            }
            if (response.getSuccess()) {
              // Only a successful collect renumbers the list; a failed one leaves amounts and
              // positions as they were and the accept button stays enabled.
              self_ref.updateGift(current_gift.getPosition());
              self_ref.notifyDataSetChanged();
            }            
          }
        }, null).withProgressDialog(getContext(), "Retrieving ...");
        
      }
    };
        
    
    this.giftBackListener = new OnClickListener() {
      
      @Override
      public void onClick(View v) {
        current_gift = (GiftConsumableProto) v.getTag();

        // Set the gift to be non-giftbackable
        current_gift.setGiftBackable(false);
          
        MobApplication.get().showGiftGiveDialog(v.getContext(), current_gift.getSenderAvatarId());
        // Disabling the tapped button right away blocks a second tap before the list redraws.
        v.setEnabled(false);
        self_ref.notifyDataSetChanged();          
      }
    };
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A fresh row is inflated on every call, so the button starts from its layout defaults and no
    // earlier row's text, state or listener carries over.
    View cv =  MobUtil.inflate(getContext(), rowResourceId, parent);
    GiftConsumableProto gift = getItem(position);
      
    // Text View setup
    TextView tvSenderName = (TextView) cv.findViewById(R.id.gifter_name);
    TextView tvMessage = (TextView) cv.findViewById(R.id.gift_description);
    SquareBadgeImage giftImage = (SquareBadgeImage) cv.findViewById(R.id.gift_icon);

    if(this.idsToItems != null) {
      
      tvSenderName.setText(gift.getSenderAvatarName());  
      ItemProto item = idsToItems.get(gift.getItemId());
      
      // Set text / images
      tvMessage.setText("Sent you a " + item.getName());
      giftImage.setImagePath(item.getIconPath());
      giftImage.setText(GiftUtil.getBadgeText(item));
  
      Button acceptButton = (Button) cv.findViewById(R.id.accept_button);
      // Rows still holding an amount keep the layout's default button with the accept listener;
      // only collected rows, with amount 0, switch to Gift Back or a disabled Accepted label.
      if (acceptGiftListener != null) {
      
        // Add the tag to the button
        acceptButton.setTag(gift);
        
        acceptButton.setOnClickListener(acceptGiftListener);
        
        // Visibly show they already accepted that gift
        if (gift.getAmount() == 0) {
          if (gift.hasGiftBackable() && gift.getGiftBackable()) {
            acceptButton.setEnabled(true);
            acceptButton.setText("Gift Back");
            acceptButton.setOnClickListener(giftBackListener);
          } else {
            acceptButton.setEnabled(false);
            acceptButton.setText("Accepted");
          }
        }
      }
    } else {
      // Placeholder shown until idsToItems is loaded; the button keeps its layout defaults and
      // gets no listener.
      tvSenderName.setText("Gift");
      tvMessage.setText("Loading...");
    }
      
    return cv;
  }
}
