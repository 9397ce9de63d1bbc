/*
 * Shows a list of friend pairs by name only. Each row's text is looked up in nameMap by the pair's
 * fb id rather than read from the pair. The field holds the caller's map reference, so each row
 * shows what the map contains when that row is drawn.
 */
package com.mellanex.roboticskit.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.util.MobUtil;

import java.util.List;
import java.util.Map;

public class FacebookFriendListAdapter extends ArrayAdapter<CrimeApiProtos.R2FacebookFindResponse.R2FacebookPair>
{
	Map<String, String> nameMap;
	
	public FacebookFriendListAdapter(Context context, int textViewResourceId, List<CrimeApiProtos.R2FacebookFindResponse.R2FacebookPair> items, Map<String, String> nameMap) {
		super(context, textViewResourceId, items);
		this.nameMap = nameMap; 
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		CrimeApiProtos.R2FacebookFindResponse.R2FacebookPair pair = getItem(position);
		if (convertView == null)
		{
			convertView = MobUtil.inflate(getContext(), R.layout.r2_facebook_friend_list_item, parent);
		}
		
		TextView facebookName = (TextView)convertView.findViewById(R.id.facebook_name);
		// An id that is not in nameMap gives null from get().
		facebookName.setText(nameMap.get(pair.getFbId()));
		return convertView;
	}
}
