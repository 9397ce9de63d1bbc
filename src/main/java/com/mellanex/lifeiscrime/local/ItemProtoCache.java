/*
 * Supplies the network half of a cache of item protos keyed by item id. loadFromNetwork sends one
 * item request holding all the requested ids and hands the reply back as an id-to-item map.
 */
package com.mellanex.lifeiscrime.local;

import com.google.common.collect.Maps;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetItemRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetItemResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ItemProto;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.StaticProtoCache;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ItemProtoCache extends StaticProtoCache<Integer, ItemProto> {
	
	public ItemProtoCache() {
		super(ItemProto.class);
	}

	@Override
	protected void loadFromNetwork(Collection<Integer> ids,
			final ResponseListener<Void, Map<Integer, ItemProto>> receiver,
			ErrorListener errorListener) {
		// All ids go into a single request. An item the server does not return is simply absent
		// from the map, and if two returned items share an id the later one wins.
		GetItemRequest req = new GetItemRequest();
		for (Integer id : ids) {
			req.addItemId(id);
		}
		MobApplication.get().getCrimeApi().getItem(req, new ResponseListener<GetItemRequest, GetItemResponse>() {
			@Override
			public void onResponse(GetItemRequest request, GetItemResponse response) {
				HashMap<Integer, ItemProto> rv = Maps.newHashMap();
				for (ItemProto item: response.getItemList()) {
					rv.put(item.getId(), item);
				}
				receiver.onResponse(null, rv);
			}
		}, errorListener);
	}

}
