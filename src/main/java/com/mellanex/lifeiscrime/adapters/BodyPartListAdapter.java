/*
 * Shows body-part choices as icon rows, all drawn through a multiply color filter with the
 * adapter's current tint. Only kind 1 parts get an icon path, built from the part's image base and
 * the gender flag. Other parts get an empty image. setTint changes the tint and makes the list
 * bind its rows again.
 */
package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BodyPartProto;
import com.mellanex.lifeiscrime.util.EquipmentUtil;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.List;

public class BodyPartListAdapter extends ArrayAdapter<BodyPartProto>
{
	private final int rowResourceId;
	private boolean isMale;
	
	private int tint = 0xFFFFFFFF; // no tint applied (opaque white)
	
	public BodyPartListAdapter(Context context, List<BodyPartProto> items, boolean isMale) {
		super(context, R.layout.body_part_item, items);
		
		this.rowResourceId = R.layout.body_part_item;
		this.isMale = isMale;
	}

	/**
	 * Same as the other constructor, except that it starts with the given tint instead of white.
	 */
	public BodyPartListAdapter(Context context, List<BodyPartProto> items, boolean isMale, int tint) {
		super(context, R.layout.body_part_item, items);
		
		this.rowResourceId = R.layout.body_part_item;
		this.isMale = isMale;
		this.tint = tint;
	}

	public void setTint(int newTint) {
		tint = newTint;
		// Makes the list bind its visible rows again, so getView applies the new filter to icons
		// already on screen.
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cv = convertView;

		if(cv == null) {
			cv = MobUtil.inflate(getContext(), rowResourceId, parent);
		}
		
		BodyPartProto bp = getItem(position);

		if(bp != null) {
			WebImageView equipImage = (WebImageView) cv.findViewById(R.id.item_icon);
			// MULTIPLY scales each color channel by the tint's channel, so a tint of 0xFF808080
			// roughly halves the brightness of every pixel.
			equipImage.setColorFilter(tint, PorterDuff.Mode.MULTIPLY);
			
			// only head parts have an icon
			switch(bp.getKind()) {
				case 1: {
					equipImage.setImagePath(EquipmentUtil.getHeadIconPath(bp.getImageBase(), isMale));
					break;
				}
				default: {
					// This clears a head icon that a recycled row may still show.
					equipImage.setImageDrawable(null);
					break;
				}
			}
		}

		return cv;
	}
}
