package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedSet;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.map.MapForgeOverlayItem;
import com.mellanex.lifeiscrime.map.VenueCalloutDrawable;
import com.mellanex.lifeiscrime.util.FixUtil;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.util.RobotLog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.mapsforge.android.maps.GeoPoint;

/**
 * Prepares venue and avatar data for display on a MapForge map.
 * Lifecycle callbacks should be forwarded to this adapter through onResume and onPause.
 */
public class MapDataAdapter {

    public static final int VENUE_SHADOW_OFFSET = 40;
    private final static int MAX_ZOOM_LEVEL = 18;
    /**
     * Zoom levels 10 through 18 are prepared, which gives nine drawables per icon path.
     */
    private final static int MIN_ZOOM_LEVEL = MAX_ZOOM_LEVEL - 8;
    private static final double SCALE_AT_MAX_ZOOM = 1.0;
    private static final double SCALING_PER_ZOOM_LEVEL = 0.75;
    private static final double VENUE_SCALING = 1.0;
    private static final int VENUE_VERTICAL_OFFSET = 30;
    /**
     * Avatars are drawn at three quarters of the venue scale.
     */
    private static final Double AVATAR_SCALING = 0.75 * VENUE_SCALING;
    /**
     * Venues at the same position are ordered by id, so the sorted sets keep each of them.
     */
    private static Comparator<CrimeApiProtos.VenueBasicProto> venueComparator = new Comparator<CrimeApiProtos.VenueBasicProto>() {
        @Override
        public int compare(CrimeApiProtos.VenueBasicProto v1, CrimeApiProtos.VenueBasicProto v2) {
            int result = MobUtil.compareFix(v1.getLatitude(), v1.getLongitude(), v2.getLatitude(), v2.getLongitude());
            return result != 0 ? result : Integer.valueOf(v1.getId()).compareTo(v2.getId());
        }
    };
    private BitmapDrawable avatarBubbleIcon;
    private BitmapDrawable avatarDefaultIcon;
    private Map<String, BitmapDrawable> avatarIconMap;
    private ImmutableSortedSet<CrimeApiProtos.AvatarProto> avatars;
    private Map<Drawable, Boolean> drawables;
    private BitmapDrawable venueCalloutBackgroundBlankDrawable;
    private BitmapDrawable venueCalloutBackgroundDrawable;
    private VenueCalloutDrawable venueCalloutDrawable;
    private MapForgeOverlayItem venueCalloutItem;
    private Map<String, ImmutableMap<Integer, BitmapDrawable>> venueIconMap;
    private Map<Integer, CrimeApiProtos.VenueKindProto> venueKindMap;
    private HashMap<String, ImmutableMap<Integer, BitmapDrawable>> venueShadowIconMap;
    private ImmutableSortedSet<CrimeApiProtos.VenueBasicProto> venues;
    private final Comparator<CrimeApiProtos.AvatarProto> avatarComparator = new Comparator<CrimeApiProtos.AvatarProto>() {
        @Override
        public int compare(CrimeApiProtos.AvatarProto a1, CrimeApiProtos.AvatarProto a2) {
            int result = FixUtil.compareFixProtos(a1.getFix(), a2.getFix());
            return result != 0 ? result : Integer.valueOf(a1.getId()).compareTo(a2.getId());
        }
    };

    private ImmutableSortedSet.Builder<CrimeApiProtos.VenueBasicProto> venuesBuilder = new ImmutableSortedSet.Builder<CrimeApiProtos.VenueBasicProto>(venueComparator);
    private ImmutableSortedSet.Builder<CrimeApiProtos.AvatarProto> avatarsBuilder = new ImmutableSortedSet.Builder<CrimeApiProtos.AvatarProto>(avatarComparator);

    /**
     * The constructor only logs display metrics; no drawables exist until onResume.
     */
    public MapDataAdapter() {
        final float density = MobApplication.get().getResources().getDisplayMetrics().density;
        final float scaledDensity = MobApplication.get().getResources().getDisplayMetrics().scaledDensity;
        final float xdpi = MobApplication.get().getResources().getDisplayMetrics().xdpi;
        final float ydpi = MobApplication.get().getResources().getDisplayMetrics().ydpi;
        final int densityDpi = MobApplication.get().getResources().getDisplayMetrics().densityDpi;
        final int heightPixels = MobApplication.get().getResources().getDisplayMetrics().heightPixels;
        final int widthPixels = MobApplication.get().getResources().getDisplayMetrics().widthPixels;
        RobotLog.i(String.format("metrics: %d %d %d %f %f %f %f", densityDpi, heightPixels, widthPixels, density, scaledDensity, xdpi, ydpi));
    }

    public void addAvatar(CrimeApiProtos.AvatarProto inputAvatarProto, GeoPoint lastMapDataRequestPoint) {
        if (inputAvatarProto != null && lastMapDataRequestPoint != null) {
            // A new proto is built so the input is left unchanged. The fix is replaced by the
            // request point, with latitude stored as X and longitude as Y. Input is ignored if
            // either argument is null.
            CrimeApiProtos.AvatarProto avatar = new CrimeApiProtos.AvatarProto();
            avatar.setName(inputAvatarProto.getName());
            avatar.setIconPath(inputAvatarProto.getIconPath());
            avatar.setStats(inputAvatarProto.getStats());
            avatar.setId(inputAvatarProto.getId());
            avatar.setMale(inputAvatarProto.getMale());
            CrimeApiProtos.FixProto fix = new CrimeApiProtos.FixProto();
            fix.setX(lastMapDataRequestPoint.getLatitude());
            fix.setY(lastMapDataRequestPoint.getLongitude());
            avatar.setFix(fix);

            this.avatarsBuilder.add(avatar);
        }
    }

    public void addVenue(CrimeApiProtos.VenueBasicProto venue) {
        // There is no null check; Guava's builder throws on a null element.
        this.venuesBuilder.add(venue);
    }


    /**
     * This must run after the adds and before the overlay getters; until then the sets are null
     * and the getters return empty collections. The builders are not reset here, so a later build
     * also includes earlier adds.
     */
    public void build() {
        this.venues = venuesBuilder.build();
        this.avatars = avatarsBuilder.build();
    }

    /**
     * Call between map data requests
     */
    public void clear() {
        // New builders drop everything added so far; the nulled sets make the getters return empty
        // collections until the next build.
        this.venuesBuilder = new ImmutableSortedSet.Builder<CrimeApiProtos.VenueBasicProto>(venueComparator);
        this.avatarsBuilder = new ImmutableSortedSet.Builder<CrimeApiProtos.AvatarProto>(avatarComparator);

        this.venues = null;
        this.avatars = null;
    }

    public AvatarOverlayCollection getAvatarOverlayItems() {
        AvatarOverlayCollection avatarCollection = new AvatarOverlayCollection();

        if (avatars != null) {
            for (CrimeApiProtos.AvatarProto avatar : avatars) {
                // must register/unregister solely based on one item
                MapForgeOverlayItem avatarItem = new MapForgeOverlayItem(avatar, "icon");
                avatarItem.setTappable(false);
                avatarItem.setMarker(avatarDefaultIcon);
                avatarCollection.avatarItems.add(avatarItem);
                avatarCollection.allItems.add(avatarItem);

                MapForgeOverlayItem bubbleItem = new MapForgeOverlayItem(avatar, "bubble");
                bubbleItem.setMarker(avatarBubbleIcon);
                bubbleItem.setTappable(false);
                avatarCollection.bubbleItems.add(bubbleItem);
                avatarCollection.allItems.add(bubbleItem);

                // Items are grouped by icon path so that one loaded bitmap can be set as the
                // marker on every item that shares it.
                if (!avatarCollection.avatarIconPaths.containsKey(avatarItem.getAvatar().getIconPath()) || (avatarCollection.avatarIconPaths.get(avatarItem.getAvatar().getIconPath()) == null)) {
                    avatarCollection.avatarIconPaths.put(avatarItem.getAvatar().getIconPath(), new ArrayList<MapForgeOverlayItem>());
                }
                avatarCollection.avatarIconPaths.get(avatarItem.getAvatar().getIconPath()).add(avatarItem);

            }
        }

        return avatarCollection;
    }

    /**
     * Update the venue callout item based on the given venue.
     *
     * @param item the tapped/focused venue
     * @return a MapForgeOverlayItem containing the callout if the given item is a venue,
     * otherwise null
     */
    public MapForgeOverlayItem getVenueCallout(MapForgeOverlayItem item, GeoPoint lastLocation) {

        // ensure we don't try to display a callout if it is not for a venue
        if (!item.isVenue()) {
            // Tapping a non-venue leaves the current callout untouched.
            return null;
        }

        // the callout is styled for a single venue, so recreate it every time the user presses
        // another venue
        this.venueCalloutDrawable.destroy();
        // This is null on the first callout after onResume, because onPause dropped the previous
        // item.
        if (this.venueCalloutItem != null) {
            this.venueCalloutItem.destroy();
        }

        this.venueCalloutItem = null;
        this.venueCalloutItem = new MapForgeOverlayItem(this.venueCalloutDrawable);
        this.venueCalloutItem.setVenue(item.getVenue());
        this.venueCalloutItem.setTitle(item.getVenue().getName());
        this.venueCalloutItem.setPoint(item.getPoint());

        MobApplication.get().printMemoryUsage("before callout init");
        // The same callout drawable is reused for every venue and re-initialized with the tapped
        // item's data.
        this.venueCalloutDrawable.initialize(this.venueCalloutBackgroundDrawable, this.venueCalloutBackgroundBlankDrawable, item, lastLocation, false);
        MobApplication.get().printMemoryUsage("after callout init");

        return this.venueCalloutItem;
    }

    /**
     * @param zoomLevel current zoom level
     * @return collection containing venue and shadow overlay items
     */
    public VenueOverlayCollection getVenueOverlayItems(byte zoomLevel) {
        VenueOverlayCollection venueCollection = new VenueOverlayCollection();

        if (venues != null) {
            for (CrimeApiProtos.VenueBasicProto venue : venues) {
                // Venues whose kind is not in venueKindMap are skipped. setVenueKindMap must be
                // called first, or this line throws.
                if (venueKindMap.containsKey(venue.getKind())) {
                    MapForgeOverlayItem venueItem = new MapForgeOverlayItem(venue, venueKindMap.get(venue.getKind()), "icon");
                    venueItem.setTappable(false);
                    venueCollection.venueItems.add(venueItem);
                    venueCollection.allItems.add(venueItem);

                    MapForgeOverlayItem venueShadowItem = new MapForgeOverlayItem(venue, venueKindMap.get(venue.getKind()), "shadow");
                    venueShadowItem.setTappable(false);
                    venueCollection.venueShadowItems.add(venueShadowItem);
                    venueCollection.allItems.add(venueShadowItem);

                    // Icons and shadows are grouped separately by path so each loaded bitmap can
                    // be applied to every matching item.
                    if (!venueCollection.venueIconPaths.containsKey(venueItem.getIconPath()) || (venueCollection.venueIconPaths.get(venueItem.getIconPath()) == null)) {
                        venueCollection.venueIconPaths.put(venueItem.getIconPath(), new ArrayList<MapForgeOverlayItem>());
                    }
                    venueCollection.venueIconPaths.get(venueItem.getIconPath()).add(venueItem);

                    if (!venueCollection.venueShadowIconPaths.containsKey(venueShadowItem.getShadowIconPath()) || (venueCollection.venueShadowIconPaths.get(venueShadowItem.getShadowIconPath()) == null)) {
                        venueCollection.venueShadowIconPaths.put(venueShadowItem.getShadowIconPath(), new ArrayList<MapForgeOverlayItem>());
                    }
                    venueCollection.venueShadowIconPaths.get(venueShadowItem.getShadowIconPath()).add(venueShadowItem);

                }
            }
        }

        return venueCollection;
    }

    /**
     * Create bitmap/drawables for the given data
     *
     * @param path object id
     * @param bitmap bitmap image to convert
     * @return converted drawable repricating the bitmap
     */
    public BitmapDrawable newAvatarDrawable(String path, Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        // Bounds come from the bubble icon, not from the given bitmap, so every avatar image is
        // squeezed into the same box as the default icon.
        drawable.setBounds(alignBottomCenterFloating(this.avatarBubbleIcon, MapDataAdapter.AVATAR_SCALING));
        // This replaces any earlier drawable for the same path. It is not registered, so
        // unregisterDrawables never touches it.
        this.avatarIconMap.put(path, drawable);
        return drawable;
    }

    /**
     * Create bitmap/drawables
     *
     * @param path object id
     * @param zoomLevel current zoom level
     * @param bitmap bitmap image to convert
     * @param zoomOffset offset to adjust which zoom level images are drawn at
     * @return converted drawable repricating the bitmap
     */
    public BitmapDrawable newVenueDrawable(MapForgeOverlayItem item, String path, int zoomLevel, Bitmap bitmap, int zoomOffset) {
        BitmapDrawable drawable;
        int modifiedZoomLevel = getScaledZoomLevel(zoomLevel, zoomOffset);
        // Drawables are cached per path. Only the first bitmap seen for a path is used, and later
        // bitmaps for the same path are ignored.
        if (venueIconMap.containsKey(path)) {
            drawable = getVenueDrawableFromPathAndZoomLevel(path, modifiedZoomLevel);
        } else {
            initializeVenueDrawable(path, bitmap);
            drawable = getVenueDrawableFromPathAndZoomLevel(path, modifiedZoomLevel);
        }
        return drawable;
    }

    /**
     * Constructs and registers the venue shadow drawables for each zoom level given a bitmap for a
     * shadow at max zoom
     *
     * @param path object id
     * @param zoomLevel current zoom level
     * @param shadowOffset adjustment for venue marker pointer alignment
     * @param bitmap bitmap image to convert
     * @param zoomOffset offset to adjust which zoom level images are drawn at
     * @return converted drawable repricating the bitmap
     */
    public BitmapDrawable newVenueShadowDrawable(String path, int zoomLevel, int shadowOffset, Bitmap bitmap, int zoomOffset) {
        BitmapDrawable venueShadowDrawable;
        int modifiedZoomLevel = getScaledZoomLevel(zoomLevel, zoomOffset);
        if (venueShadowIconMap.containsKey(path)) {
            venueShadowDrawable = getVenueShadowDrawableFromPathAndZoomLevel(path, modifiedZoomLevel);
        } else {
            initializeVenueShadowDrawable(path, shadowOffset, bitmap);
            venueShadowDrawable = getVenueShadowDrawableFromPathAndZoomLevel(path, modifiedZoomLevel);
        }
        return venueShadowDrawable;
    }

    /**
     * Relinquish all resources.
     */
    public void onPause() {
        this.venueCalloutItem = null;

        // Callbacks are cleared before the fields are nulled so the drawables hold no reference
        // back to a view. After this, the adapter needs onResume before any other call.
        this.venueCalloutBackgroundDrawable.setCallback(null);
        this.venueCalloutBackgroundDrawable = null;

        this.venueCalloutBackgroundBlankDrawable.setCallback(null);
        this.venueCalloutBackgroundBlankDrawable = null;

        // The callout must be destroyed before the field is nulled, because it cannot be reached
        // afterwards.
        this.venueCalloutDrawable.destroy();

        this.avatarDefaultIcon.setCallback(null);
        this.avatarDefaultIcon = null;
        this.venueCalloutDrawable.setCallback(null);
        this.venueCalloutDrawable = null;

        // null the data objects last to break any remaining references
        unregisterDrawables();
        this.drawables.clear();
        this.drawables = null;

        this.avatarIconMap = null;
        this.avatarBubbleIcon.setCallback(null);
        this.avatarBubbleIcon = null;
        this.venuesBuilder = null;
        this.avatarsBuilder = null;
        this.venues = null;
        this.avatars = null;
    }

    public void onResume(Context context) {
        // This map must exist before the initializers run, because registerDrawable silently drops
        // drawables while it is null.
        this.drawables = new HashMap<Drawable, Boolean>();
        initializeAvatarDrawables();
        initializeVenueDrawables();

        // Get venue callout background bitmap
        this.venueCalloutBackgroundDrawable = (BitmapDrawable) MobApplication.get().getResources().getDrawable(R.drawable.venue_callout);
        this.venueCalloutBackgroundBlankDrawable = (BitmapDrawable) MobApplication.get().getResources().getDrawable(R.drawable.venue_callout_blank);

        registerDrawable(this.venueCalloutBackgroundDrawable, false);
        registerDrawable(this.venueCalloutBackgroundBlankDrawable, false);

        // Create venue callout drawable
        this.venueCalloutDrawable = new VenueCalloutDrawable();

        // This runs last so it recreates the builders that onPause set to null and resets any
        // previously built sets.
        clear();
    }

    /**
     * Set venueKindMap to be used to look up the appropriate marker for a venue icon by kind
     *
     * @param venueKindMap venue kinds keyed by kind id
     */
    public void setVenueKindMap(Map<Integer, CrimeApiProtos.VenueKindProto> venueKindMap) {
        this.venueKindMap = venueKindMap;
    }

    /**
     * Centers object's bottom
     */
    private Rect alignBottomCenter(Drawable markerToAlign, Double scale) {
        // This code centers drawable's bottom-center over the balloon
        int left = (int) (-markerToAlign.getIntrinsicWidth() * 0.5f * scale);
        // For a 100x120 drawable at 0.75, the rect is (-37, -90, 37, 0), with the bottom center on
        // the anchor.
        int top = (int) (-markerToAlign.getIntrinsicHeight() * scale);
        int right = (int) (markerToAlign.getIntrinsicWidth() * 0.5f * scale);
        int bottom = 0;

        Rect rect = new Rect(left, top, right, bottom);
        return rect;

    }

    /**
     * Alignment for avatar balloons
     */

    private Rect alignBottomCenterFloating(Drawable markerToAlign, Double scale) {
        // This code centers drawable's bottom-center over the balloon
        int left = (int) (-markerToAlign.getIntrinsicWidth() * 0.5f * scale);
        // The height here is taken from the width, so the box is square. For a 100px-wide bubble
        // at 0.75 the final rect is (-32, -87, 32, -22). That is inset 5px on each side and lifted
        // 22px above the anchor, so the avatar sits inside the bubble.
        int top = (int) (-markerToAlign.getIntrinsicWidth() * scale);
        int right = (int) (markerToAlign.getIntrinsicWidth() * 0.5f * scale);
        int bottom = 0;

        Rect rect = new Rect(left + 5, top - 12, right - 5, bottom - 22);
        return rect;
    }


    /**
     * Centers object's bottom after lowering offset from the bottom, this is used to line up bottom
     * of shadow with bottom of venue map marker
     */
    private Rect alignBottomCenterUpshift(Drawable markerToAlign, Double scale, int verticalShadowOffset) {
        // This code centers drawable's bottom-center over the balloon
        int left = (int) (-markerToAlign.getIntrinsicWidth() * 0.5f * scale);
        // The box is raised by the offset less than its full height and reaches the offset below
        // the anchor. For 100x120 at scale 1 with offset 30, the rect is (-50, -90, 50, 30).
        int top = (int) (-(markerToAlign.getIntrinsicHeight() - verticalShadowOffset) * scale);
        int right = (int) (markerToAlign.getIntrinsicWidth() * 0.5f * scale);
        int bottom = (int) (verticalShadowOffset * scale);

        Rect rect = new Rect(left, top, right, bottom);
        return rect;
    }

    /**
     * Centers object's bottom after lowering offset from the bottom, this is used to line up bottom
     * of shadow with bottom of venue map marker and then shifts the shadow horizontally
     * to realign the drop for an accurate pointer location
     *
     * @param horizontalOffset adjustment to ensure flat symmetrical alignment of pointer of icon,
     * scaled together with the marker, needs to be customized for each icon to ensure symmetry
     * around the center line
     * @param verticalOffset adjustment to ensure flat alignment of bottoms of shadow and icon,
     * rescale as needed
     */
    private Rect alignBottomCenterUpshiftWithHorizontalOffset(Drawable markerToAlign, Double scale, int horizontalOffset, int verticalOffset) {
        // This code centers drawable's bottom-center over the balloon
        int left = (int) (-(markerToAlign.getIntrinsicWidth() + horizontalOffset) * 0.5f * scale);
        // The horizontal offset moves the box left by half the offset while keeping its width. For
        // width 100, offset 10 and scale 1, left is -55 and right is 45.
        int top = (int) (-(markerToAlign.getIntrinsicHeight() - verticalOffset) * scale);
        int right = (int) ((markerToAlign.getIntrinsicWidth() - horizontalOffset) * 0.5f * scale);
        int bottom = (int) (verticalOffset * scale);

        return new Rect(left, top, right, bottom);
    }

    /**
     * Alignment for venue shear correction on vertical
     */
    private Rect alignBottomCenterWithHorizontalOffset(Drawable markerToAlign, Double scale, int horizontalOffset) {
        // This code centers drawable's bottom-center over the balloon
        int left = (int) (-(markerToAlign.getIntrinsicWidth() + horizontalOffset) * 0.5f * scale);
        int top = (int) (-(markerToAlign.getIntrinsicHeight()) * scale);
        int right = (int) ((markerToAlign.getIntrinsicWidth() - horizontalOffset) * 0.5f * scale);
        int bottom = 0;

        return new Rect(left, top, right, bottom);
    }

    private int getScaledZoomLevel(int zoomLevel, int zoomOffset) {
        zoomLevel += zoomOffset;
        // The result is clamped to 10..18, the only keys built for each path, so the map lookup
        // always finds a level. For example, zoom 20 with offset -1 gives 18, and zoom 8 with
        // offset 1 gives 10.
        return (Math.max(Math.min(Math.round(zoomLevel), MapDataAdapter.MAX_ZOOM_LEVEL), MapDataAdapter.MIN_ZOOM_LEVEL));
    }

    private BitmapDrawable getVenueDrawableFromPathAndZoomLevel(String path, int zoomLevel) {
        // This returns null if the path has not been initialized.
        return venueIconMap.containsKey(path) ? venueIconMap.get(path).get(new Integer(zoomLevel)) : null;
    }

    private BitmapDrawable getVenueShadowDrawableFromPathAndZoomLevel(String path, int zoomLevel) {
        return this.venueShadowIconMap.containsKey(path) ? this.venueShadowIconMap.get(path).get(new Integer(zoomLevel)) : null;
    }

    private void initializeAvatarDrawables() {
        this.avatarIconMap = new HashMap<String, BitmapDrawable>();

        this.avatarDefaultIcon = (BitmapDrawable) MobApplication.get().getResources().getDrawable(R.drawable.avatar_blank);
        registerDrawable(this.avatarDefaultIcon, false);

        this.avatarBubbleIcon = (BitmapDrawable) MobApplication.get().getResources().getDrawable(R.drawable.avatar_bubble);

        // The bubble must be loaded before the next line, because the default icon's bounds are
        // derived from the bubble's size.
        this.avatarBubbleIcon.setBounds(alignBottomCenter(this.avatarBubbleIcon, MapDataAdapter.AVATAR_SCALING));
        this.avatarDefaultIcon.setBounds(alignBottomCenterFloating(this.avatarBubbleIcon, MapDataAdapter.AVATAR_SCALING));
        registerDrawable(this.avatarBubbleIcon, false);

    }

    /**
     * Constructs and registers the venue drawables for each zoom level given a bitmap for a venue at
     * max zoom
     *
     * @param path object id
     * @param bitmap bitmap image to convert
     */
    private void initializeVenueDrawable(String path, Bitmap bitmap) {
        ImmutableMap.Builder<Integer, BitmapDrawable> builder = new ImmutableMap.Builder<Integer, BitmapDrawable>();
        for (int i = MapDataAdapter.MIN_ZOOM_LEVEL; i <= MapDataAdapter.MAX_ZOOM_LEVEL; i++) {
            // Setting the density to none each pass makes the drawable's intrinsic size the
            // bitmap's raw pixel size, so the scale below is the only thing that sets the
            // on-screen size. Every zoom level shares this one bitmap and differs only in its
            // bounds.
            bitmap.setDensity(0);

            // scale marker icon based on current zoom level, shrinking it for each level less
            Double scale = SCALE_AT_MAX_ZOOM * VENUE_SCALING * Math.pow(SCALING_PER_ZOOM_LEVEL, (MapDataAdapter.MAX_ZOOM_LEVEL - i));

            // The scale shrinks by 0.75 per level below 18. Zoom 18 gives 1.0, 17 gives 0.75, 14
            // gives about 0.316, and 10 gives about 0.100.
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            // Anti-aliasing is turned on only at zoom 14 and below, where the icon is drawn at
            // about a third of its size or less.
            if (i <= 14) {
                drawable.setAntiAlias(true);
            }
            drawable.setBounds(alignBottomCenterUpshift(drawable, scale, MapDataAdapter.VENUE_VERTICAL_OFFSET));
            builder.put(i, drawable);
        }
        // Each path maps to an immutable table holding one drawable per zoom level, 10 through 18.
        this.venueIconMap.put(path, builder.build());
    }

    /**
     * Sets up data structures for venue icon bitmaps
     */
    private void initializeVenueDrawables() {
        RobotLog.i("initializing venue drawables");
        this.venueIconMap = new HashMap<String, ImmutableMap<Integer, BitmapDrawable>>();
        this.venueShadowIconMap = new HashMap<String, ImmutableMap<Integer, BitmapDrawable>>();
    }

    /**
     * Constructs and registers the venue shadow drawables for each zoom level given a bitmap for a
     * shadow at max zoom
     *
     * @param path object id
     * @param shadowOffset adjustment for venue marker pointer alignment
     * @param bitmap bitmap image to convert
     */
    private void initializeVenueShadowDrawable(String path, int shadowOffset, Bitmap bitmap) {
        ImmutableMap.Builder<Integer, BitmapDrawable> builder = new ImmutableMap.Builder<Integer, BitmapDrawable>();
        for (int i = MapDataAdapter.MIN_ZOOM_LEVEL; i <= MapDataAdapter.MAX_ZOOM_LEVEL; i++) {
            bitmap.setDensity(0);
            // scale marker icon based on current zoom level, shrinking it for each level less
            Double scale = SCALE_AT_MAX_ZOOM * VENUE_SCALING * Math.pow(SCALING_PER_ZOOM_LEVEL, (MapDataAdapter.MAX_ZOOM_LEVEL - i));
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            // Shadows use the same per-level scale as the icons, plus a per-icon horizontal shift
            // so the pointer lines up.
            drawable.setBounds(alignBottomCenterUpshiftWithHorizontalOffset(drawable, scale, shadowOffset, MapDataAdapter.VENUE_VERTICAL_OFFSET));
            builder.put(i, drawable);
        }
        this.venueShadowIconMap.put(path, builder.build());
    }

    /**
     * Only drawables registered with the reloadable flag get their bitmaps recycled. Every call in
     * this class passes false, so these bitmaps are only detached from their callbacks.
     */
    private void registerDrawable(BitmapDrawable drawable, boolean reloadable) {
        if (drawable == null) {
            RobotLog.i("Trying to register null drawable!");
            return;
        }
        // Before onResume or after onPause the map is null, and registration is skipped.
        if (this.drawables != null) {
            this.drawables.put(drawable, reloadable);
        }
    }

    private void unregisterDrawables() {
        if (this.drawables != null) {
            Iterator<Drawable> iter = this.drawables.keySet().iterator();
            while (iter.hasNext()) {
                Drawable drawable = iter.next();
                // only drawables flagged on registration get their bitmaps recycled
                if (this.drawables.get(drawable)) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
                drawable.setCallback(null);
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // map is being emptied.
                iter.remove();
            }
        }
        MobApplication.get().printMemoryUsage("Unregistered drawables");
    }

    public class AvatarOverlayCollection {
        public final List<MapForgeOverlayItem> bubbleItems = new ArrayList<MapForgeOverlayItem>();
        public final List<MapForgeOverlayItem> avatarItems = new ArrayList<MapForgeOverlayItem>();
        public final List<MapForgeOverlayItem> allItems = new ArrayList<MapForgeOverlayItem>();
        public final Map<String, List<MapForgeOverlayItem>> avatarIconPaths = new HashMap<String, List<MapForgeOverlayItem>>();
    }

    public class VenueOverlayCollection {
        public final List<MapForgeOverlayItem> venueItems = new ArrayList<MapForgeOverlayItem>();
        public final List<MapForgeOverlayItem> venueShadowItems = new ArrayList<MapForgeOverlayItem>();
        public final List<MapForgeOverlayItem> allItems = new ArrayList<MapForgeOverlayItem>();
        public final Map<String, List<MapForgeOverlayItem>> venueIconPaths = new HashMap<String, List<MapForgeOverlayItem>>();
        public final Map<String, List<MapForgeOverlayItem>> venueShadowIconPaths = new HashMap<String, List<MapForgeOverlayItem>>();
    }
}
