/*
 * Shows equipment items in rows with a name and an icon, both chosen by whether the current avatar
 * is male. Item kinds 3 through 9 take their icon from EquipmentUtil with that flag, and other
 * kinds use the item's own icon path.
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
import com.mellanex.lifeiscrime.util.EquipmentUtil;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.List;

public class EquipmentListAdapter extends ArrayAdapter<CrimeApiProtos.ItemProto> {

    private final int rowResourceId;

    public EquipmentListAdapter(Context context, List<CrimeApiProtos.ItemProto> items) {
        super(context, R.layout.equipment_item, items);
        rowResourceId = R.layout.equipment_item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cv = convertView;
        // Inflates only when no recycled row is offered; otherwise the recycled row's views are
        // overwritten below.
        if (cv == null) {
            cv = MobUtil.inflate(getContext(), rowResourceId, parent);
        }

        CrimeApiProtos.ItemProto ip = getItem(position);

        // When getItem returns null, the row's views are not updated.
        if (ip != null) {

            TextView equipText = (TextView) cv.findViewById(R.id.equipment_name);
            equipText.setText(EquipmentUtil.getName(ip, MobApplication.get().isMaleAvatar()));

            WebImageView equipImage = (WebImageView) cv.findViewById(R.id.equipment_icon);

            // These kinds have an icon that depends on the avatar's gender
            switch (ip.getKind()) {
	            case 3:
	            case 4:
	            case 5:
	            case 6:
	            case 7:
	            case 8:
	            case 9: {
	            	  // The gender flag is read from MobApplication on every bind, so rows drawn
	            	  // after it changes pick up the matching icon.
	            	  equipImage.setImagePath(EquipmentUtil.getIconPath(ip, MobApplication.get().isMaleAvatar()));
		            break;
	            }
	            default:
	            	equipImage.setImagePath(ip.getIconPath());
            }


        }

        return cv;
    }

}
