/*
 * Fills a StaticProtoCache of venue kinds, keyed by integer id, from the crime API. One network
 * call is made per batch of ids the cache asks for. The reply is reshaped into the id-to-proto map
 * the cache's receiver expects.
 */
package com.mellanex.lifeiscrime.local;

import com.google.common.collect.Maps;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetVenueKindRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetVenueKindResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueKindProto;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.StaticProtoCache;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VenueKindProtoCache extends StaticProtoCache<Integer, VenueKindProto> {


  public VenueKindProtoCache() {
    super(VenueKindProto.class);
  }

  /**
   * Puts every requested id into one GetVenueKindRequest, sends it through the application's crime
   * API, and passes the error listener through unchanged, so failures reach the caller's error
   * listener directly.
   */
  @Override
  protected void loadFromNetwork(Collection<Integer> ids,
      final ResponseListener<Void, Map<Integer, VenueKindProto>> receiver, ErrorListener errorListener) {
    GetVenueKindRequest req = new GetVenueKindRequest();
    for (Integer id : ids)
      req.addVenueId(id);
    
    MobApplication.get()
    .getCrimeApi()
    .getVenueKind(
          req,
        new ResponseListener<GetVenueKindRequest, GetVenueKindResponse>() {
          @Override
          public void onResponse(GetVenueKindRequest request, GetVenueKindResponse response) {
            HashMap<Integer, VenueKindProto> rv = Maps.newHashMap();
            // index the returned venue kinds by id
            for (VenueKindProto vk : response.getVenueKindList())
                rv.put(vk.getId(), vk);
            // The receiver gets null as its request argument. Ids the server does not return are
            // simply missing from the map, and if the same id comes back twice, the later entry
            // wins.
            receiver.onResponse(null, rv);
          }
        }, errorListener);
    
  }
}
