/*
 * Callback receiving a promoted venue, its len value and whether promotion succeeded.
 */
package com.mellanex.lifeiscrime.adapters;

import com.mellanex.lifeiscrime.api.CrimeApiProtos;

public interface PromoteVenueInterface {
    public void notifyVenuePromoted(CrimeApiProtos.VenueBasicProto venue, int len, boolean succ);
}
