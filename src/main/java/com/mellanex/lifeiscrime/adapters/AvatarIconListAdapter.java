/*
 * Shows a list of image paths as 50 dp icons, reusing the equipment row layout with its name text
 * hidden.
 */
package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.List;

public class AvatarIconListAdapter extends ArrayAdapter<String>
{
	private final int rowResourceId;

	public AvatarIconListAdapter(Context context, List<String> items) {
		super(context, R.layout.equipment_item, items);
		
		this.rowResourceId = R.layout.equipment_item;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cv = convertView;

		if(cv == null) {
			cv = MobUtil.inflate(getContext(), rowResourceId, parent);
		}
		
		String imagePath = getItem(position);

		// A null path leaves the row exactly as it was inflated or recycled.
		if(imagePath != null) {
			TextView text = (TextView)cv.findViewById(R.id.equipment_name);
			text.setVisibility(View.GONE);

			WebImageView equipImage = (WebImageView) cv.findViewById(R.id.equipment_icon);
			ViewGroup.LayoutParams params=equipImage.getLayoutParams();
			// dpToPx converts 50 dp into pixels for the screen density, and the existing layout
			// params object is changed in place.
			params.height = MobUtil.dpToPx(50);
			params.width = MobUtil.dpToPx(50);

			// This clears any image left from a recycled row before the new path is set.
			equipImage.setImageResource(0);
			equipImage.setImagePath(imagePath);
		}

		return cv;
	}
}
