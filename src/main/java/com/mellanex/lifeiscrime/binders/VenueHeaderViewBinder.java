/*
 * Fills a venue header with the name, vicinity, type label, distance and image. Every overload
 * funnels into the eight-argument bind, taking its values either from plain strings or from the
 * venue and kind protos. The overloads without a distance pass -1, which leaves the distance text
 * and location button exactly as an earlier bind left them.
 */
package com.mellanex.lifeiscrime.binders;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.util.DistUtil;
import com.mellanex.lifeiscrime.util.VenueUtil;
import com.mellanex.roboticskit.widget.WebImageView;

public class VenueHeaderViewBinder {

  public void bind(ViewGroup container, String venueName, String vicinity, String venueType, String iconPath, String bigIconPath) {
    bind(container, venueName, vicinity, venueType, iconPath, -1, VenueUtil.InteractionDistance.DISTANCE_TOOFAR, bigIconPath);
  }
  
  public void bind(ViewGroup container, String venueName, String vicinity, String venueType, String iconPath, int distance, VenueUtil.InteractionDistance interactionDistance, String bigIconPath) {
    TextView venueNameText = (TextView) container.findViewById(R.id.venue_text);
    venueNameText.setText(venueName);    
    
    TextView venueVicinity = (TextView) container.findViewById(R.id.venue_text_vicinity);
    venueVicinity.setText(vicinity);
    
    TextView venueTypeName = (TextView) container.findViewById(R.id.venue_text_type);
    
    // A distance of -1 means it is unknown
    if (distance != -1) {
      TextView venueDistText = (TextView) container.findViewById(R.id.venue_text_dist);
      final View venueLocationButton = container.findViewById(R.id.venue_location_button);
      // Every case shows the distance in white, formatted by DistUtil.shortDist. The cases differ
      // only in that DISTANCE_TOOFAR disables the location button.
      switch(interactionDistance){
        case DISTANCE_MAX: {
          venueDistText.setTextColor(Color.WHITE);
          venueLocationButton.setEnabled(true);
          venueDistText.setText(DistUtil.shortDist(distance));
          break;
        }
        case DISTANCE_MED: {
          venueDistText.setTextColor(Color.WHITE);
          venueLocationButton.setEnabled(true);
          venueDistText.setText(DistUtil.shortDist(distance));
          break;
        }
        case DISTANCE_LOW: {
          venueDistText.setTextColor(Color.WHITE);
          venueLocationButton.setEnabled(true);
          venueDistText.setText(DistUtil.shortDist(distance));
          break;
        }
        case DISTANCE_TOOFAR: {
          venueDistText.setTextColor(Color.WHITE);          
          // Disabling the location button is the one visible sign that the venue is out of reach;
          // the distance itself is still shown.
          venueLocationButton.setEnabled(false);
          venueDistText.setText(DistUtil.shortDist(distance));      
          break;
        }
      }
    }
    
    venueTypeName.setText(venueType);
    
    // The large icon takes priority over the small one. If both are null, the image view keeps
    // whatever it showed before.
    if (bigIconPath != null) {
      WebImageView image = (WebImageView) container.findViewById(R.id.venue_image);
      image.setImagePath(bigIconPath);
    } else if (iconPath != null) {
      WebImageView image = (WebImageView) container.findViewById(R.id.venue_image);
      image.setImagePath(iconPath);
    }
  }
  
  public void bind(ViewGroup container, CrimeApiProtos.VenueProto venue, CrimeApiProtos.VenueKindProto kind, int distance, VenueUtil.InteractionDistance interactionDistance) {
    // Takes the name, vicinity and both icon paths from the venue's basic proto, and the type
    // label from the kind's human name.
    bind(container, venue.getVenueBasic().getName(), venue.getVenueBasic().getVicinity(), kind.getHumanName(), VenueUtil.getIconPath(venue.getVenueBasic(), kind), distance , interactionDistance, VenueUtil.getBigIconPath(venue.getVenueBasic(), kind));    
  }

  public void bind(ViewGroup container, CrimeApiProtos.VenueBasicProto venueBasicProto, CrimeApiProtos.VenueKindProto kind) {
    // Only the basic proto is available here, so no distance is known and the header is filled
    // without one.
    bind(container, venueBasicProto.getName(), venueBasicProto.getVicinity(), kind.getHumanName(), VenueUtil.getIconPath(venueBasicProto, kind), VenueUtil.getBigIconPath(venueBasicProto, kind));
  }
}
