/*
 * Drives a venue's search and drop buttons. initialize puts both in a disabled, faded state and
 * installs touch listeners that swap the button artwork and fade the label while pressed. bind
 * then records the venue id and whether the player is close enough, enables or disables both
 * buttons to match, and installs click listeners that hand off to VenueFragment.toggleSearch and
 * Briefcase.openBriefcaseForDrop. The touch listeners return false, so presses still reach the
 * click listeners that bind sets.
 */
package com.mellanex.lifeiscrime.binders;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.fragments.VenueFragment;
import com.mellanex.lifeiscrime.local.MobProtos;
import com.mellanex.lifeiscrime.util.VenueUtil;
import com.mellanex.lifeiscrime.widget.Briefcase;
import com.mellanex.roboticskit.util.RobotLog;
import com.mellanex.roboticskit.widget.StyledTextView;

public class VenueActionButtonsViewBinder {

  /**
   * The drop click listener reads this field at click time, so a later bind changes which venue an
   * existing listener targets.
   */
  private int venueId = 0;
  /**
   * True for any interaction distance other than DISTANCE_TOOFAR; it gates both buttons.
   */
  private boolean canInteract = false;
  private CrimeApiProtos.VenueProto venue;
  private final VenueFragment venueFragment;
  private boolean canDrop = false;
  private boolean canSearch = false;
  private CrimeApiProtos.VenueKindProto venueKind;
  
  public VenueActionButtonsViewBinder(Context context, VenueFragment venueFragment) {
    this.venueFragment = venueFragment;
  }
  
  /**
   * Binding without a distance treats the venue as too far away, so both buttons come out disabled
   * with faded labels.
   */
  public void bind(ViewGroup container, MobProtos.LocalVenueInfo venueInfo, CrimeApiProtos.VenueProto venue, CrimeApiProtos.VenueKindProto venueKind) {
    bind(container, venueInfo, venue, VenueUtil.InteractionDistance.DISTANCE_TOOFAR, false, false, venueKind);
  }
  
  public void bind(ViewGroup container, MobProtos.LocalVenueInfo venueInfo, CrimeApiProtos.VenueProto venue, VenueUtil.InteractionDistance interactionDistance, boolean canDrop, boolean canSearch, CrimeApiProtos.VenueKindProto venueKind) {
    this.venueId             = venue.getVenueBasic().getId();
    
    this.canInteract         = !interactionDistance.equals(VenueUtil.InteractionDistance.DISTANCE_TOOFAR);
       
    this.canDrop             = canDrop;
    this.canSearch           = canSearch;
    this.venueKind = venueKind;
    
    // Both helpers read the fields assigned just above, so those assignments have to come first.
    enableSearchButton(container);       
    enableDropButton(container);
  }
  
  private void enableDropButton(ViewGroup container) {
    
    FrameLayout dropButton = (FrameLayout) container.findViewById(R.id.venue_drop_button);
    StyledTextView dropButtonText = (StyledTextView) container.findViewById(R.id.venue_drop_text);
    // A disabled view performs no click, so the listener set below only fires when canInteract is
    // true.
    dropButton.setEnabled(canInteract);

    if(canInteract)
    {
      dropButtonText.alphaIn();
    }
    else{
      dropButtonText.alphaOut();
    }
    if(canDrop)
    {
    }
    
    final Briefcase briefcase = (Briefcase)container.findViewById(R.id.venue_briefcase);
    dropButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        RobotLog.e(Integer.toString(venueId));
        briefcase.openBriefcaseForDrop(venueId, venueFragment);
      }
    });
  }
  

  private void enableSearchButton(final ViewGroup container) {
    
    FrameLayout searchButton = (FrameLayout) container.findViewById(R.id.venue_search_button);
    searchButton.setEnabled(canInteract);
    StyledTextView searchButtonText = (StyledTextView) container.findViewById(R.id.venue_search_text);
    if(canInteract)
    {
      searchButtonText.alphaIn();
    }
    else{
      searchButtonText.alphaOut();
    }
    if(canSearch)
    {
    }
    
    // Each bind sets a fresh listener, which replaces the one from the previous bind.
    searchButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        venueFragment.toggleSearch(container);
      }
    });
  }
  
  /**
   * Puts both buttons in their idle, disabled state before any venue data is bound; bind later
   * enables them according to distance.
   */
  public void initialize(ViewGroup container) {

    FrameLayout searchButton = (FrameLayout) container.findViewById(R.id.venue_search_button);
    searchButton.setEnabled(false);
    final StyledTextView searchButtonText = (StyledTextView) container.findViewById(R.id.venue_search_text);
    searchButtonText.alphaOut();

    final FrameLayout sb = searchButton;

    // Swap the button artwork while it is pressed
    searchButton.setOnTouchListener
    (new View.OnTouchListener() {
      // Android calls an OnTouchListener only while the view is enabled, so the artwork swap
      // happens only on an active button. Returning false leaves the event to the normal click
      // handling.
      public boolean onTouch(View button, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          searchButtonText.alphaOut();
          sb.setBackgroundResource(R.drawable.search_button_off);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
          searchButtonText.alphaIn();
          sb.setBackgroundResource(R.drawable.venue_button_search);
        }
        return false;
      } });
    
    
    FrameLayout dropButton = (FrameLayout) container.findViewById(R.id.venue_drop_button);
    dropButton.setEnabled(false);
    final StyledTextView dropButtonText = (StyledTextView) container.findViewById(R.id.venue_drop_text);
    dropButtonText.alphaOut();
    final FrameLayout db = dropButton;

    // Same press behaviour as the search button, using the drop artwork.
    dropButton.setOnTouchListener
    (new View.OnTouchListener() {
      public boolean onTouch(View button, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          dropButtonText.alphaOut();
          db.setBackgroundResource(R.drawable.drop_button_off);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
          dropButtonText.alphaIn();
          db.setBackgroundResource(R.drawable.venue_button_drop);
        }
        return false;
      } });
  }
}
