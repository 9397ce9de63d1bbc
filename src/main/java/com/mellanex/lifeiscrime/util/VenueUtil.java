/*
 * Helpers for showing venues on a map and tracking what the device remembers about them. Icon,
 * shadow and zoom lookups match the venue's level number against the kind's level list and fall
 * back to the last level when none matches. Local records are read and written through
 * LocalStorage under a key made from the venue's name and coordinates, so every getter and putter
 * here must build that key the same way. Writers that take an existing record change only their
 * own fields and keep the rest.
 */
package com.mellanex.lifeiscrime.util;

import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueBasicProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueKindProto;
import com.mellanex.lifeiscrime.local.MobProtos.LocalVenueInfo;
import com.mellanex.roboticskit.util.LocalStorage;

import java.util.Set;

public class VenueUtil {

    /**
     * A venue's own max zoom wins; otherwise the first kind level whose id equals the venue's
     * level and that has a max zoom supplies it. Example: no venue value, matching level max 14,
     * zoom 15 gives 14 <= 15, so the venue is visible. If no level matches, the unset value read
     * from the venue is compared.
     */
    public static boolean isVisibleAtZoomLevel(VenueBasicProto venue, VenueKindProto venueKind, int zoom) {
        int maxZoomLevel = venue.getMaxZoomLevel();
        if (!venue.hasMaxZoomLevel()) {
            for (VenueKindProto.VenueKindLevel level : venueKind.getLevelList()) {
                if (level.getId() == venue.getLevel() && level.hasMaxZoomLevel()) {
                    maxZoomLevel = level.getMaxZoomLevel();
                    break;
                }
            }
        }
        return maxZoomLevel <= zoom;
    }

    /**
     * A custom icon overrides the kind; otherwise the matching level's icon is used, and when no
     * level id matches, the last level's icon. The kind is expected to have at least one level.
     */
    public static String getIconPath(VenueBasicProto venue, VenueKindProto venueKind) {
        if (venue.hasCustomIcon() && venue.getCustomIcon() != null) {
            return venue.getCustomIcon();
        } else {

            for (VenueKindProto.VenueKindLevel level : venueKind.getLevelList()) {
                if (level.getId() == venue.getLevel()) {
                    return level.getIconPath();
                }
            }
            return venueKind.getLevel(venueKind.getLevelCount() - 1).getIconPath();
        }
    }

    /**
     * Takes the first entry of the level list, whatever its id.
     */
    public static String getLowestLevelIconPath(VenueKindProto kind) {
        return kind.getLevel(0).getIconPath();
    }

    /**
     * Same level matching and last-level fallback as the icon lookup, but it never considers a
     * custom icon.
     */
    public static String getShadowIconPath(VenueBasicProto venue, VenueKindProto venueKind) {
        for (VenueKindProto.VenueKindLevel level : venueKind.getLevelList()) {
            if (level.getId() == venue.getLevel()) {
                return level.getShadow();
            }
        }
        return venueKind.getLevel(venueKind.getLevelCount() - 1).getShadow();
    }

    /**
     * The float distance from MobUtil is truncated to whole units, so 49.9 counts as 49.
     * Thresholds are tested from smallest to largest and the first one met decides the band, so
     * the three config values are expected to rise in that order.
     */
    public static InteractionDistance getInteractionDistance(double userLatitude, double userLongitude,
                                                             double venueLatitude, double venueLongitude) {

        int distance = Float.valueOf(MobUtil.getDistance(userLatitude, userLongitude, venueLatitude, venueLongitude)).intValue();
        if (distance <= Config.VENUE_LOW_INTERACTION_DISTANCE.get()) return InteractionDistance.DISTANCE_LOW;
        if (distance <= Config.VENUE_MED_INTERACTION_DISTANCE.get()) return InteractionDistance.DISTANCE_MED;
        if (distance <= Config.VENUE_INTERACTION_DISTANCE.get()) return InteractionDistance.DISTANCE_MAX;
        return InteractionDistance.DISTANCE_TOOFAR;
    }

    /**
     * Bands ordered from nearest to beyond the widest interaction threshold.
     */
    public static enum InteractionDistance {
        DISTANCE_LOW,
        DISTANCE_MED,
        DISTANCE_MAX,
        DISTANCE_TOOFAR
    }

    // Some auxiliary methods for accessing local information about venues
    private static class VenueHash {
        private String name;
        private double latitude;
        private double longitude;

        /**
         * Mixes the bit patterns of both coordinates and the name's hash; the resulting int, as a
         * decimal string, is the storage key for a venue's local record. A null name adds 0.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            long temp;
            temp = Double.doubleToLongBits(latitude);
            result = prime * result + (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(longitude);
            result = prime * result + (int) (temp ^ (temp >>> 32));
            result = prime * result + ((name == null) ? 0 : name.hashCode());
            return result;
        }

        /**
         * Compares coordinates by bit pattern, so 0.0 and -0.0 differ and NaN equals NaN, matching
         * the way hashCode treats them.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            VenueHash other = (VenueHash) obj;
            if (Double.doubleToLongBits(latitude) != Double.doubleToLongBits(other.latitude))
                return false;
            if (Double.doubleToLongBits(longitude) != Double.doubleToLongBits(other.longitude))
                return false;
            if (name == null) {
                if (other.name != null)
                    return false;
            } else if (!name.equals(other.name))
                return false;
            return true;
        }

        public VenueHash(String name, double latitude, double longitude) {
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /**
         * Takes the same three fields as the other constructor, so a proto and its raw name and
         * coordinates produce the same key.
         */
        public VenueHash(VenueBasicProto venue) {
            this.name = venue.getName();
            this.latitude = venue.getLatitude();
            this.longitude = venue.getLongitude();
        }

    }

    /**
     * A record counts as present when the lookup under the venue's key gives a non-null value.
     */
    private static boolean hasLocalVenueInfo(String name, double latitude, double longitude) {
        return LocalStorage.get(LocalVenueInfo.class,
                Integer.toString(new VenueHash(name, latitude, longitude).hashCode())) != null;
    }

    public static boolean hasLocalVenueInfo(VenueBasicProto venueBasic) {
        return LocalStorage.get(LocalVenueInfo.class, Integer.toString(new VenueHash(venueBasic).hashCode())) != null;
    }

    public static LocalVenueInfo getLocalVenueInfo(VenueBasicProto venueBasic) {
        return LocalStorage.get(LocalVenueInfo.class, Integer.toString(new VenueHash(venueBasic).hashCode()));
    }

    public static LocalVenueInfo getLocalVenueInfo(String name, double latitude, double longitude) {
        return LocalStorage.get(LocalVenueInfo.class,
                Integer.toString(new VenueHash(name, latitude, longitude).hashCode()));
    }

    /**
     * Returns all stored record keys; the venueId argument does not narrow the result.
     */
    public static Set<String> getAllLocalVenueInfoKeys(int venueId) {
        return LocalStorage.keys(LocalVenueInfo.class);
    }

    /* Updating local storage.
     */
    public static void putLocalVenueInfo(VenueBasicProto venueBasic, int venueId) {
        // Copies name and coordinates out of the proto so the key matches the one built from raw
        // values.
        putLocalVenueInfo(venueBasic.getName(), venueBasic.getLatitude(), venueBasic.getLongitude(), venueId);
    }

    public static void putLocalVenueInfo(VenueBasicProto venueBasic, int venueId, long timestamp) {
        putLocalVenueInfo(venueBasic.getName(), venueBasic.getLatitude(), venueBasic.getLongitude(), venueId,
                timestamp);
    }

    /**
     * Returns -1 when there is no stored record or the record has no leader id.
     */
    public static int getLocalVenueLeaderId(VenueBasicProto venueBasic) {
        if (hasLocalVenueInfo(venueBasic)) {
            LocalVenueInfo localInfo = getLocalVenueInfo(venueBasic);
            if (localInfo.hasLeaderId()) {
                return localInfo.getLeaderId();
            }
        }
        return -1;
    }

    /**
     * Reuses the stored record so visit counts and flags survive; a new record gets the proto's
     * id. Only the four leader fields are overwritten.
     */
    public static void putLocalVenueLeader(VenueBasicProto venueBasic, String leaderIconPath,
                                           String leaderName, int leaderId, int leaderPoints) {
        LocalVenueInfo info =
                hasLocalVenueInfo(venueBasic) ? getLocalVenueInfo(venueBasic)
                        : new LocalVenueInfo().setId(venueBasic.getId());
        info.setLeaderIconPath(leaderIconPath);
        info.setLeaderName(leaderName);
        info.setLeaderPoints(leaderPoints);
        info.setLeaderId(leaderId);
        LocalStorage.put(LocalVenueInfo.class, Integer.toString(new VenueHash(venueBasic).hashCode()), info);
    }

    /**
     * Defaults: promoted and founded true, requested and requiresNomination false, and visits are
     * not counted.
     */
    public static void putLocalVenueInfo(String name, double latitude, double longitude, int venueId) {
        putLocalVenueInfo(name, latitude, longitude, venueId, 0L, true, true, false, false,
                false);
    }

    /**
     * Same defaults as the four-argument form, but counts a visit.
     */
    public static void putLocalVenueInfo(String name, double latitude, double longitude, int venueId, long timestamp) {
        putLocalVenueInfo(name, latitude, longitude, venueId, timestamp, true, true, false, false,
                true);
    }

    /**
     * When a record exists, its visit count, last visit time and requested flag are carried over,
     * so the caller's requested value applies only to a venue with no record yet. With
     * updateVisits, a stored count of 3 becomes 4 and the last visit time becomes now.
     */
    public static void putLocalVenueInfo(String name, double latitude, double longitude, int venueId,
                                         long timestamp, boolean promoted, boolean founded, boolean requested, boolean requiresNomination, boolean updateVisits) {
        int visits = 0;
        long lastVisitTime = 0L;

        if (hasLocalVenueInfo(name, latitude, longitude)) {
            visits =
                    LocalStorage.get(LocalVenueInfo.class,
                            Integer.toString(new VenueHash(name, latitude, longitude).hashCode())).getVisits();
            lastVisitTime =
                    LocalStorage.get(LocalVenueInfo.class,
                            Integer.toString(new VenueHash(name, latitude, longitude).hashCode())).getLastVisitTime();
            requested =
                    LocalStorage.get(LocalVenueInfo.class,
                            Integer.toString(new VenueHash(name, latitude, longitude).hashCode())).getRequested();

        }
        if (updateVisits) {
            visits++;
            lastVisitTime = System.currentTimeMillis();
        }

        // Updates the stored entry, so its leader fields are kept, with the given flags.
        LocalStorage.put(
                LocalVenueInfo.class,
                Integer.toString(new VenueHash(name, latitude, longitude).hashCode()),
                (hasLocalVenueInfo(name, latitude, longitude) ? getLocalVenueInfo(name, latitude, longitude)
                        : new LocalVenueInfo()).setId(venueId).setVisits(visits).setLastVisitTime(
                        lastVisitTime).setPromoted(promoted).setFounded(founded).setRequested(requested)
                        .setRequiresNomination(requiresNomination)
                        );

    }

    /**
     * Delegates with the proto's name and coordinates so the key matches.
     */
    public static void putLocalVenueFounded(VenueBasicProto venueBasic, boolean founded) {
        putLocalVenueFounded(venueBasic.getName(), venueBasic.getLatitude(), venueBasic.getLongitude(), founded);
    }

    /**
     * Changes only the founded flag; a new record made here carries no id.
     */
    public static void putLocalVenueFounded(String name, double latitude, double longitude, boolean founded) {
        LocalVenueInfo info =
                hasLocalVenueInfo(name, latitude, longitude) ? getLocalVenueInfo(name, latitude, longitude)
                        : new LocalVenueInfo();
        info.setFounded(founded);
        LocalStorage.put(LocalVenueInfo.class, Integer.toString(new VenueHash(name, latitude, longitude).hashCode()),
                info);
    }

    /**
     * Unlike putLocalVenueFounded, a new record here takes the proto's id, so a later
     * getMostRecentId finds one.
     */
    public static void putLocalVenueRequested(VenueBasicProto venueBasic, boolean requested) {
        LocalVenueInfo info =
                hasLocalVenueInfo(venueBasic) ? getLocalVenueInfo(venueBasic)
                        : new LocalVenueInfo().setId(venueBasic.getId());
        info.setRequested(requested);
        LocalStorage.put(LocalVenueInfo.class, Integer.toString(new VenueHash(venueBasic.getName(),
                        venueBasic.getLatitude(), venueBasic.getLongitude()).hashCode()), info);
    }

    /**
     * Prefers the id in the local record, written by the putters, over the proto's id, and falls
     * back to the proto when there is no record or it lacks an id.
     */
    public static int getMostRecentId(VenueBasicProto venue) {
        return hasLocalVenueInfo(venue)
                && getLocalVenueInfo(venue).hasId() ?
                        getLocalVenueInfo(venue).getId() : venue.getId();
    }

    /**
     * True only when a record exists, its requested field is set and that field is true.
     */
    public static boolean hasRequested(VenueBasicProto venue) {
        boolean hasBeenRequested = false;
        if (hasLocalVenueInfo(venue) && getLocalVenueInfo(venue).hasRequested()
                && getLocalVenueInfo(venue).getRequested()) {
            hasBeenRequested = true;
        }
        return hasBeenRequested;
    }

    /**
     * Removes each stored venue record one key at a time, so later lookups all miss until new
     * records are written.
     */
    public static void purgeLocalVenueInfo() {
        for (String key : LocalStorage.keys(LocalVenueInfo.class)) {
            LocalStorage.remove(LocalVenueInfo.class, key);
        }
    }

    /**
     * Fallback order: custom big icon, custom icon, big icon of the matching level, then the last
     * level's big icon. Returns null when the last level has none. A matching level without a big
     * icon is skipped rather than ending the search.
     */
    public static String getBigIconPath(VenueBasicProto venue, VenueKindProto venueKind) {
        if (venue.hasCustomBigIcon() && venue.getCustomBigIcon() != null) {
            return venue.getCustomBigIcon();
        } else if (venue.hasCustomIcon() && venue.getCustomIcon() != null) {
            return venue.getCustomIcon();
        } else {
            for (VenueKindProto.VenueKindLevel level : venueKind.getLevelList()) {
                if ((level.getId() == venue.getLevel())
                        && (level.hasBigIconPath()) && (level.getBigIconPath() != null)) {
                    return level.getBigIconPath();
                }
            }
            return venueKind.getLevel(venueKind.getLevelCount() - 1).hasBigIconPath()
                    && (venueKind.getLevel(venueKind.getLevelCount() - 1).getBigIconPath() != null) ? venueKind
                            .getLevel(venueKind.getLevelCount() - 1).getBigIconPath() : null;
        }
    }

    /**
     * Matches the kind's name against the word billboard, ignoring case.
     */
    public static boolean isBillboard(VenueKindProto kind) {
        return kind.getName().equalsIgnoreCase("billboard");
    }

}
