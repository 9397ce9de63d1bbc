/*
 * Shows gang chat messages, using an alternate row layout for the current avatar's own messages
 * and the standard layout for everyone else's. Each row shows the sender's name, the message text
 * and the sender's icon.
 */
package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.List;

public class GangMessageAdapter extends ArrayAdapter<CrimeApiProtos.GangMessageProto> {

	public GangMessageAdapter(Context context, int rowResourceId, List<CrimeApiProtos.GangMessageProto> messages) {
		super(context, rowResourceId, messages);
	}
	
	public GangMessageAdapter(Context context, int rowResourceId) {
		super(context, rowResourceId);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is never reused; every row is inflated from the layout that matches its
		// sender, so a recycled row of the other layout is never shown.
		View cv;
		CrimeApiProtos.GangMessageProto message = getItem(position);
		// A message counts as the player's own only when its sender name exactly equals the avatar
		// name.
		if (message.getName().equals(MobApplication.get().getAvatarName())) {
			cv = MobUtil.inflate(getContext(), R.layout.gang_message_item_alt, parent);
		} else {
			cv = MobUtil.inflate(getContext(), R.layout.gang_message_item, parent);
		}

		WebImageView itemIconImage = (WebImageView) cv.findViewById(R.id.item_image);
		TextView topText = (TextView) cv.findViewById(R.id.item_text_top);
		TextView bottomText = (TextView) cv.findViewById(R.id.item_text_bottom);
		topText.setText(message.getName());
		bottomText.setText(message.getMessage());

		itemIconImage.setImagePath(message.getIconPath());		
		
		return cv;
	}

}
