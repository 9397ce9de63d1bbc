/*
 * Shows a venue's mission: a mission bar with the title and mastery progress, and a mission button
 * with the task name and an energy cost scaled by how close the player is. bind stores the venue,
 * location, interaction distance and kind. enableMissionButton then looks up the mission in the
 * application's mission cache and configures the views. Clicking the button sends a
 * MissionActionRequest through the crime API with a progress dialog, and onMissionActionResponse
 * shows any alert and, on success, pushes the new avatar stats and makes the VenueFragment reload.
 * initialize sets up the idle, disabled state and the pressed artwork.
 */
package com.mellanex.lifeiscrime.binders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MissionPossession;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.fragments.VenueFragment;
import com.mellanex.lifeiscrime.util.VenueUtil;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.widget.StrokedTextView;

import java.util.Map;

import org.mapsforge.android.maps.GeoPoint;

public class VenueMissionButtonViewBinder {

  private final Context context;
  private CrimeApiProtos.VenueProto venue;
  /**
   * Null when bound without a location; the request is then sent without coordinates.
   */
  private GeoPoint userLocation;
  private boolean canInteract;
  private final VenueFragment venueFragment;
  /**
   * Only the six-argument bind sets this; the other overloads keep whatever avatar an earlier call
   * stored, possibly null.
   */
  private CrimeApiProtos.AvatarProto avatar;
  private VenueUtil.InteractionDistance interactionDistance;
  private CrimeApiProtos.VenueKindProto venueKind;
  private Typeface headerFont;
  private Typeface typewriterFont;
  public VenueMissionButtonViewBinder(Context context, VenueFragment venueFragment, Typeface headerFont, Typeface typewriterFont) {
    this.context = context;
    this.venueFragment = venueFragment;
    this.headerFont = headerFont;
    this.typewriterFont = typewriterFont;
  }
  
  public void bind(ViewGroup view, CrimeApiProtos.VenueProto venue, CrimeApiProtos.VenueKindProto venueKind, GeoPoint userLocation, VenueUtil.InteractionDistance interactionDistance, CrimeApiProtos.AvatarProto avatar) {
    this.avatar = avatar;
    bind(view, venue, userLocation, interactionDistance , venueKind);
  }
  
  /**
   * Without a location the venue counts as too far away, so the cost shows "--" and the button
   * stays disabled.
   */
  public void bind(ViewGroup container, CrimeApiProtos.VenueProto venue, CrimeApiProtos.VenueKindProto venueKind) {    
    bind(container, venue, null, VenueUtil.InteractionDistance.DISTANCE_TOOFAR, venueKind);
  }
  
  public void bind(ViewGroup container, CrimeApiProtos.VenueProto venue, GeoPoint userLocation, VenueUtil.InteractionDistance interactionDistance, CrimeApiProtos.VenueKindProto venueKind) {    
    this.venue       = venue;
    this.userLocation             = userLocation;
    canInteract = !interactionDistance.equals(VenueUtil.InteractionDistance.DISTANCE_TOOFAR);
    this.interactionDistance = interactionDistance;
    this.venueKind = venueKind;
    // A null container only records the state; no views are touched.
    if (container != null) {
      enableMissionButton(container);
    }
  }
  
  private void enableMissionButton(final ViewGroup container) {
    RelativeLayout missionButton = (RelativeLayout) container.findViewById(R.id.venue_mission_button);
    
    final StrokedTextView action           = (StrokedTextView) missionButton.findViewById(R.id.venue_mission_button_task);
    
    final TextView cost             = (TextView) missionButton.findViewById(R.id.venue_mission_button_cost);
    
    final View paperClipImage = container.findViewById(R.id.paper_clip_image);

    final RelativeLayout missionBar = (RelativeLayout) container.findViewById(R.id.venue_mission_bar);


    ((TextView)missionBar.findViewById(R.id.mission_text)).setTypeface(headerFont);
    ((TextView)missionBar.findViewById(R.id.mission_text)).setText("MISSION: ");
    final TextView missionName = (TextView)missionBar.findViewById(R.id.mission_name);
    missionName.setTypeface(typewriterFont, Typeface.BOLD);
    final TextView missionMastery  = (TextView)missionBar.findViewById(R.id.mastery_progress);
    // When the venue has no mission, the paper clip and mission bar are hidden, the button below
    // stays disabled, and this call installs no click listener.
    final MissionPossession mission = MobApplication.get().getMissionProtoCache().getMissionForVenue(venue.getVenueBasic());
    Map<Integer, Integer> questInventoryMap = MobApplication.get().getMissionProtoCache().getQuestInventoryMap();
    // Holds the mastery item's count from the quest inventory map, defaulting to 0 when the item
    // is absent; below, it decides whether the button can be enabled.
    Integer masteryItemQuantity = new Integer(0);
    if(mission != null)
    {
      paperClipImage.setVisibility(View.VISIBLE);
      missionBar.setVisibility(View.VISIBLE);
      int itemId = mission.getMasteryItemId();
      if (questInventoryMap.containsKey(itemId))
      {
        masteryItemQuantity = questInventoryMap.get(new Integer(itemId));
      }
      missionName.setText(mission.getTitle());
      // The displayed progress comes separately from the quest inventory list, stopping at the
      // first entry for the mastery item. For example, count 2 with a mastery quantity of 5 shows
      // "2/5".
      int masteryCount = 0;

      for(CrimeApiProtos.AvatarProto.ItemOwnership itemOwn : MobApplication.get().getMissionProtoCache().getQuestInventory()){
        if(itemOwn.getItem() == mission.getMasteryItemId())
        {
          masteryCount = itemOwn.getCount();
          break;
        }
      }

      missionMastery.setText(Integer.toString(masteryCount) + "/" + Integer.toString(mission.getMasteryQuantity()));
      
    }
    else{
      paperClipImage.setVisibility(View.GONE);
      missionBar.setVisibility(View.GONE);
    }

    // Starts disabled and faded; only an unmastered mission at interactive range re-enables it
    // below.
    missionButton.setEnabled(false);
    action.alphaOut();
    
    if(mission != null)
    {
      Double costScaled;
      action.setText(mission.getTaskShortName().toUpperCase());
      Integer energyCost = mission.getEnergyCost();
      // costScaled starts as the raw energy cost and keeps that value for DISTANCE_TOOFAR.
      costScaled = energyCost.doubleValue();
      
      // The energy cost is scaled by a configured percentage for the current distance
      switch(interactionDistance){
        case DISTANCE_MAX: {
          cost.setTextColor(Color.BLACK);
          // The percent times 0.01 gives the factor, and ceil rounds any fraction up. For example,
          // a cost of 7 at 150 percent is 10.5, shown as "11".
          costScaled = energyCost.intValue() * Config.VENUE_MAX_INTERACTION_DISTANCE_COST_PERCENT.get().intValue() * 0.01;     
 
          cost.setText("" + String.valueOf(Math.round(Math.ceil(costScaled.doubleValue()))));
          break;
        }
        case DISTANCE_MED: {
          cost.setTextColor(Color.BLACK);
          costScaled = energyCost.intValue() * Config.VENUE_MED_INTERACTION_DISTANCE_COST_PERCENT.get().intValue() * 0.01;
          cost.setText("" + String.valueOf(Math.round(Math.ceil(costScaled.doubleValue()))));
          break;
        }
        case DISTANCE_LOW: {
          cost.setTextColor(Color.BLACK);
          costScaled = energyCost.intValue() * Config.VENUE_LOW_INTERACTION_DISTANCE_COST_PERCENT.get().intValue() * 0.01;
          cost.setText("" + String.valueOf(Math.round(Math.ceil(costScaled.doubleValue()))));
          break;
        }
        case DISTANCE_TOOFAR: {
          cost.setTextColor(Color.BLACK);
          cost.setText("--");
          break;
        }
      }

      // Once the stored mastery count reaches the mission's mastery quantity, the button stays
      // disabled. For example, 5 of 5 leaves it off, while 4 of 5 enables it if canInteract is
      // true.
      if(masteryItemQuantity < mission.getMasteryQuantity())
      {
        missionButton.setEnabled(canInteract);

        if(canInteract)
        {
          action.alphaIn();
        }
        else{
          action.alphaOut();
        }

        
        if((avatar != null) && (avatar.getStats().getEnergy() >= costScaled) )
        {
        }
        
        // The listener is replaced on each bind. It reads venue and userLocation from the fields
        // at click time, so it uses the latest bound values, while mission is captured from this
        // call.
        missionButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            CrimeApiProtos.MissionActionRequest request = new CrimeApiProtos.MissionActionRequest();
            request.setMissionId(mission.getId());
            request.setVenueId(venue.getVenueBasic().getId());
            if (userLocation != null) {
              request.setLatitude(userLocation.getLatitude());
              request.setLongitude(userLocation.getLongitude());
            }
            
            // The mission's task name labels the progress dialog attached to this request.
            MobApplication
                .get()
                .getCrimeApi()
                .missionAction(
                    request,
                    new ResponseListener<CrimeApiProtos.MissionActionRequest, CrimeApiProtos.MissionActionResponse>() {
                      @Override
                      public void onResponse(CrimeApiProtos.MissionActionRequest request, CrimeApiProtos.MissionActionResponse response) {
                        onMissionActionResponse(request, response, container);
                      }
                    }, venueFragment).withProgressDialog(context, mission.getTaskName());
          }
        });
      }
    }
  }

  /**
   * Any alert is shown whether or not the action succeeded. Only on success are the avatar stats
   * updated from the response, after which the fragment is told its content loaded and then asked
   * to load again, in that order.
   */
  private void onMissionActionResponse(CrimeApiProtos.MissionActionRequest request, CrimeApiProtos.MissionActionResponse response, ViewGroup container) {
    if (response.hasAlert()) {
      MobApplication.get().showAlertDialog(context, response.getAlert());
    }
    if (response.getSuccess()) {
      MobApplication.get().notifyStatsChange(response.getAvatar());
      
      // The null check lets a binder built without a fragment still update the stats.
      if(venueFragment != null){
        venueFragment.notifyContentLoaded();
        venueFragment.loadContent();
      }
    }
  }
  
  public void initialize(ViewGroup container) {
 
    RelativeLayout missionButton = (RelativeLayout) container.findViewById(R.id.venue_mission_button);
    
    missionButton.setEnabled(false);
    final StrokedTextView action = (StrokedTextView) missionButton.findViewById(R.id.venue_mission_button_task);
    
    action.alphaOut();
    
    final RelativeLayout sb = missionButton;
  
    missionButton.setOnTouchListener
    (new View.OnTouchListener() {
      // Fades the task text and swaps to the pressed artwork on press, then restores both on
      // release or cancel. It returns false so the click still goes through.
      public boolean onTouch(View button, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          action.alphaOut();
          sb.setBackgroundResource(R.drawable.mission_button_off);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
          action.alphaIn();
          sb.setBackgroundResource(R.drawable.venue_button_mission);
        }
        return false;
      } });
  }
}
