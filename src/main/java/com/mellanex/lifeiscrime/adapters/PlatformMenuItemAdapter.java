/*
 * Supplies list rows for the platform menu: each row reuses a recycled view or inflates
 * platform_row, then fills its name label with the menu item's text.
 */
package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.fragments.PlatformFragment;
import com.mellanex.lifeiscrime.util.MobUtil;

/**
 * Provides views for elements in the PlatformFragment menu.
 */
public class PlatformMenuItemAdapter extends ArrayAdapter<PlatformFragment.PlatformMenuItem> {

    /**
     * Creates the adapter with the given context.
     */
    public PlatformMenuItemAdapter(final Context context) {
        super(context, R.layout.platform_row);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final PlatformFragment.PlatformMenuItem item = getItem(position);
        // A non-null convertView is a recycled row that already holds the platform_row layout, so
        // inflation happens only when the list has none to hand back.
        final View result = convertView == null ? MobUtil.inflate(getContext(), R.layout.platform_row, parent) : convertView;
        final TextView platformRowName = (TextView) result.findViewById(R.id.platform_row_name);
        platformRowName.setText(item.toString());
        return result;
    }
}
