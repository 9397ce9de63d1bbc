package com.mellanex.lifeiscrime.adapters;

import com.mellanex.lifeiscrime.api.CrimeApiProtos;

import java.util.Comparator;

/**
 * Utility class for process item data as a mapping of ItemProto to SellableProto
 */
public class SellableItemPair {
    /**
     * Underlying sellable object
     */
    public final CrimeApiProtos.SellableProto sellable;
    /**
     * Information related to item for sale
     */
    public final CrimeApiProtos.ItemProto item;
    /**
     * Stats carried with the pair; the comparator never reads them.
     */
    public final CrimeApiProtos.AvatarStatsProto stats;

    public SellableItemPair(CrimeApiProtos.SellableProto sellable, CrimeApiProtos.ItemProto item, CrimeApiProtos.AvatarStatsProto stats) {
        this.sellable = sellable;
        this.item = item;
        this.stats = stats;
    }

    /**
     * Compare two SellableItemPair's: if both have cash they are ordered by cash, descending;
     * cash items come before ROBUX items; if both have ROBUX they are ordered by ROBUX, descending.
     */
    public static final Comparator<? super SellableItemPair> sellableItemComparator = new Comparator<SellableItemPair>() {
        // Negating compareTo gives descending order, so cash 500 sorts before cash 200. A sellable
        // with both prices takes the cash branch. If either side has neither price, for example
        // one cash pair and one with no price, the result is 0.
        public int compare(final SellableItemPair io1, final SellableItemPair io2) {
            return (io1.sellable.hasCash() && io2.sellable.hasCash()) ?
                    (-Integer.valueOf(io1.sellable.getCash()).compareTo(Integer.valueOf(io2.sellable.getCash()))) :
                            (io1.sellable.hasCash() && io2.sellable.hasRobux()) ?
                                    (-1) :
                                    (io1.sellable.hasRobux() && io2.sellable.hasCash()) ?
                                            (1) :
                                            (io1.sellable.hasRobux() && io2.sellable.hasRobux())?
                                                    (-Integer.valueOf(io1.sellable.getRobux()).compareTo(Integer.valueOf(io2.sellable.getRobux()))) : 0;
        }
    };


}
