/*
 * Lists giftable items by id and loads each item's details asynchronously from ItemProtoCache.
 * Until the cache responds, rows show a loading placeholder. The response stores the id-to-item
 * map and redraws the list, so rows then show name, description, icon and a buy button handled by
 * the caller's gift listener.
 */
package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.local.ItemProtoCache;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.widget.SquareBadgeImage;

import java.util.List;
import java.util.Map;

public class GiftItemAdapter extends ArrayAdapter<Integer> {
	private final int rowResourceId;
	/**
	 * Null until the cache response arrives; getView checks it to choose between full rows and
	 * placeholders.
	 */
	Map<Integer, CrimeApiProtos.ItemProto> idsToItems;
	private final ItemProtoCache itemProtoCache = new ItemProtoCache();
	View.OnClickListener giftListener;

	public GiftItemAdapter(Context context, int textViewResourceId,
			List<Integer> list, View.OnClickListener giftListener) {
		super(context, textViewResourceId, list);
		rowResourceId = textViewResourceId;
		this.giftListener = giftListener;
		// The whole id list passed to the constructor is requested in one call, and the callback
		// triggers the redraw.
		itemProtoCache.get(list, new ResponseListener<Void, Map<Integer, CrimeApiProtos.ItemProto>>(){
			@Override
			public void onResponse(Void request,
					Map<Integer, CrimeApiProtos.ItemProto> response) {
				idsToItems = response;
				notifyDataSetChanged();
			}
		}, null);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cv = MobUtil.inflate(getContext(), rowResourceId, parent);
		cv.setEnabled(false);

		Integer itemId = getItem(position);

		TextView tvName = (TextView) cv.findViewById(R.id.item_name);
		TextView tvDescrip = (TextView) cv.findViewById(R.id.item_description);

		if (idsToItems != null) {
			CrimeApiProtos.ItemProto ip = idsToItems.get(itemId);

			tvName.setText(ip.getName());
			tvDescrip.setText(ip.getDescription());

			SquareBadgeImage icon = (SquareBadgeImage) cv
					.findViewById(R.id.item_icon);
			icon.setImagePath(ip.getIconPath());
			// The badge shows only one stat, checked in this order: energy, then health, then
			// stamina. For example, energy 5 gives "+5".
			if (ip.getStats().hasEnergy()) {
				icon.setText("+" + Integer.toString(ip.getStats().getEnergy()));
			} else if (ip.getStats().hasHealth()) {
				icon.setText("+"
						+ Integer.toString(ip.getStats().getHealth()));
			} else if (ip.getStats().hasStamina()) {
				icon.setText("+"
						+ Integer.toString(ip.getStats().getStamina()));
			}

			Button buyButton = (Button) cv.findViewById(R.id.item_buy_button);
			// Keeps the button from taking focus away from its list row.
			buyButton.setFocusable(false);
			if (giftListener != null) {
				// The listener gets the item proto through the button tag; with no listener, the
				// button has no click handler.
				buyButton.setTag(ip);
				buyButton.setOnClickListener(giftListener);
			}

		} else {
			tvName.setText("Possible Gift");
			tvDescrip.setText("Loading...");
		}

		return cv;
	}

}
