/*
 * Wraps one map marker as an avatar, a venue or a venue callout, chosen by the public constructor
 * used, and keeps the game data behind it. The kind enum answers the is* checks, and the venue
 * fields feed the icon path lookups. Taps go to a replaceable listener that by default does not
 * consume them.
 */
package com.mellanex.lifeiscrime.map;

import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.util.VenueUtil;

import org.mapsforge.android.maps.GeoPoint;
import org.mapsforge.android.maps.OverlayItem;

public class MapForgeOverlayItem extends OverlayItem {

  private MapForgeOverlayItemKind kind;
  private CrimeApiProtos.AvatarProto avatar;
  private CrimeApiProtos.VenueBasicProto venue;
  private CrimeApiProtos.VenueKindProto venueKind;
  private boolean tappable = false;
  private OverlayOnTapListener onTapListener = null;
  private int sizeOffset;
  private boolean hasSizeOffset;

  private MapForgeOverlayItem(GeoPoint point, String title, String snippet) {
    super(point, title, snippet);
    // Every item starts with a listener that returns false, so onTap reports unhandled until
    // setOnTapListener is called.
    this.onTapListener = new OverlayOnTapListener() {
      @Override
      public boolean onTap(MapForgeOverlayItem item) {
        return false;
      }
    };
  }

  public MapForgeOverlayItem(CrimeApiProtos.AvatarProto avatar, String snippet) {
    this(new GeoPoint(avatar.getFix().getX(), avatar.getFix().getY()), avatar.getName(), snippet);
    setKind(MapForgeOverlayItemKind.AVATAR);
    setAvatar(avatar);

  }

  public MapForgeOverlayItem(CrimeApiProtos.VenueBasicProto venue, CrimeApiProtos.VenueKindProto kind, String snippet) {
    this(new GeoPoint(venue.getLatitude(), venue.getLongitude()), venue.getName(), snippet);
    setKind(MapForgeOverlayItemKind.VENUE);
    setVenueKind(kind);
    setVenue(venue);
  }


  public MapForgeOverlayItem(VenueCalloutDrawable calloutDrawable) {
    // A callout has no position of its own here: it sits at 0,0 with the drawable as its marker,
    // which getCalloutDrawable later casts back.
    this(new GeoPoint(0, 0), "callout", "null");
    setKind(MapForgeOverlayItemKind.VENUECALLOUT);
    setMarker(calloutDrawable);
  }

  public void destroy() {
    if (getMarker() != null) {
      // Clearing the callback first unhooks the drawable from the view it reported invalidations
      // to, before the item lets go of it.
      getMarker().setCallback(null);
    }
    setMarker(null);
  }

  public MapForgeOverlayItemKind getKind() {
    return kind;
  }


  public void setKind(MapForgeOverlayItemKind kind) {
    this.kind = kind;
  }


  public void setAvatar(CrimeApiProtos.AvatarProto avatar) {
    this.avatar = avatar;
  }

  public void setVenue(CrimeApiProtos.VenueBasicProto venue) {

    this.venue = venue;
  }

  public CrimeApiProtos.AvatarProto getAvatar() {
    return avatar;
  }

  public CrimeApiProtos.VenueBasicProto getVenue() {
    return venue;
  }

  public boolean isAvatar() {
    return kind.isAvatar();
  }

  public boolean isVenue() {
    return kind.isVenue();
  }

  public boolean isVenueShadow() {
    return kind.isVenueShadow();
  }

  public boolean isVenueCallout() {
    return kind.isVenueCallout();
  }

  public void setTappable(boolean tappable) {
    this.tappable = tappable;
  }

  public boolean isTappable() {
    return this.tappable;
  }

  public boolean onTap() {
    boolean consumed = false;
    // A null listener, set through setOnTapListener, makes every tap unconsumed.
    if (onTapListener != null) {
      consumed = onTapListener.onTap(this);
    }
    return consumed;
  }

  public void setOnTapListener(OverlayOnTapListener onTapListener) {
    this.onTapListener = onTapListener;
  }

  public CrimeApiProtos.VenueKindProto getVenueKind() {
    return venueKind;
  }

  public void setVenueKind(CrimeApiProtos.VenueKindProto venueKind) {
    this.venueKind = venueKind;
  }

  public String getIconPath() {
    // Built from the venue and venue kind that the venue constructor stores; other kinds leave
    // both null unless set later.
    return VenueUtil.getIconPath(venue, this.venueKind);
  }

  public String getShadowIconPath() {
    return VenueUtil.getShadowIconPath(venue, this.venueKind);
  }

  public VenueCalloutDrawable getCalloutDrawable() {
    VenueCalloutDrawable drawable = null;
    // Only callout items return their marker, and the cast relies on the callout constructor
    // having installed a VenueCalloutDrawable; any other kind gets null.
    if (isVenueCallout()) {
      drawable = (VenueCalloutDrawable) getMarker();
    }
    return drawable;
  }

  public abstract static class OverlayOnTapListener {
    public abstract boolean onTap(MapForgeOverlayItem item);
  }

  /**
   * Each constant overrides only its own check; no constant overrides isVenueShadow, so that check
   * is false for every kind.
   */
  private enum MapForgeOverlayItemKind {
    AVATAR {
      @Override
      protected boolean isAvatar() {
        return true;
      }
    },
    VENUE {
      @Override
      protected boolean isVenue() {
        return true;
      }
    },
    VENUECALLOUT {
      @Override
      protected boolean isVenueCallout() {
        return true;
      }
    };

    protected boolean isAvatar() {
      return false;
    }

    protected boolean isVenueCallout() {
      return false;
    }

    protected boolean isVenue() {
      return false;
    }

    protected boolean isVenueShadow() {
      return false;
    }
  }

  public void setSizeOffset(int sizeOffset) {
    this.sizeOffset = sizeOffset;
    // The flag separates an explicit offset from the default: setSizeOffset(0) leaves
    // getSizeOffset at 0 but turns hasSizeOffset true.
    this.hasSizeOffset = true;
  }

  public int getSizeOffset() {
    return sizeOffset;
  }

  public boolean hasSizeOffset() {
    return hasSizeOffset;
  }
}
