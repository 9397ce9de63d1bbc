/*
 * Adapts a list of basic venue records into list rows showing name, kind icon, kingpin badge and,
 * outside splash mode, distance from the user and a tap that opens the venue screen. The first
 * constructor is for splash mode, where there is no user location. The second takes the user's
 * coordinates and a PromoteVenueInterface. The kind map and kingpin list are pushed in through
 * setters and read when each row is drawn. The comparator orders venues by distance from the user,
 * or by name in splash mode, for callers that sort the list.
 */
package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueBasicProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueKindProto;
import com.mellanex.lifeiscrime.fragments.VenueFragment;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.lifeiscrime.util.VenueUtil;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * In splash mode userLat and userLong stay zero, and neither distance nor any click action is
 * shown.
 */
public class VenueBasicAdapter extends ArrayAdapter<VenueBasicProto>
{
	private final double userLat;
	private final double userLong;

	private Map<Integer, VenueKindProto> venueKindMap;
	private List<Integer> kingpinVenues;
	private boolean inSplash;

    private PromoteVenueInterface pvi;
	
	public VenueBasicAdapter(Context context)
	{
		super(context, R.layout.venue_basic_item);
		inSplash = false;
		userLong = 0;
		userLat = 0;

        inSplash = true;
	}

	public VenueBasicAdapter(Context context, double userLat, double userLong,
            PromoteVenueInterface pvi)
	{
		super(context, R.layout.venue_basic_item);
		this.userLat = userLat;
		this.userLong = userLong;

		inSplash = false;

        this.pvi = pvi;
	}

	/**
	 * Must be set before any row is drawn, because getView and the click handler call get on this
	 * map without a null check.
	 */
	public void setVenueKindMap(Map<Integer, VenueKindProto> venueKindMap)
	{
		this.venueKindMap = venueKindMap;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		final VenueBasicProto venue = getItem(position);

		// In splash mode a new row is inflated each time, even when a recycled view is offered.
		if (convertView == null || inSplash)
		{
			convertView = MobUtil.inflate(getContext(), R.layout.venue_basic_item, parent);
		}

		// Both branches set the badge's visibility, because a recycled row may still show the
		// badge from an earlier venue.
		if(kingpinVenues != null && kingpinVenues.contains(venue.getId()))
		{
			convertView.findViewById(R.id.kingpin_icon).setVisibility(View.VISIBLE);
		}
		else
		{
			convertView.findViewById(R.id.kingpin_icon).setVisibility(View.GONE);
		}
		// The distance is computed even in splash mode, where it is measured to the point (0, 0)
		// and never shown.
		float distance = MobUtil.getDistance(venue.getLatitude(), venue.getLongitude(), userLat,
				userLong); // in meters

        ((ImageView) convertView.findViewById(R.id.venue_question)).setVisibility(View.GONE);
        ((ImageView) convertView.findViewById(R.id.venue_add)).setVisibility(View.GONE);
		((TextView) convertView.findViewById(R.id.venue_name)).setText(venue.getName());
		((WebImageView) convertView.findViewById(R.id.venue_icon)).setImagePath(VenueUtil
				.getIconPath(venue, venueKindMap.get(venue.getKind())));

		if (!inSplash)
		{
			((TextView) convertView.findViewById(R.id.venue_distance)).setText(String.format(
					"%.0fm", distance));
			// Beyond the configured interaction distance the text turns red; otherwise it is gray.
			// For example, with a limit of 100, 150 shows "150m" in red and 80 shows "80m" in
			// gray.
			if (distance > Config.VENUE_INTERACTION_DISTANCE.get())
			{
				((TextView) convertView.findViewById(R.id.venue_distance)).setTextColor(Color.RED);
			} else {
				((TextView) convertView.findViewById(R.id.venue_distance)).setTextColor(Color.GRAY);
			}
			convertView.setOnClickListener(new View.OnClickListener()
            {
				
				@Override
				public void onClick(View v)
				{
					// The venue and its kind are captured when the row is bound, so the screen
					// opened matches the row that was tapped.
					MobApplication.get()
					.getTabManager()
					.switchFragment(
							VenueFragment.create(
									venue, 
									venueKindMap.get(venue.getKind()),
									VenueUtil.getMostRecentId(venue)),
							true);
				}
			});
		}

		return convertView;
	}
    
	/**
	 * Membership is checked with contains on venue ids, and a null list hides every badge.
	 */
	public void setKingpinVenues(List<Integer> kingpinVenues)
    {
	    this.kingpinVenues = kingpinVenues;
    }

	
	/**
	 * Sorts in ascending order. For example, venues 50 m and 300 m away sort as 50 then 300. In
	 * splash mode names compare case-sensitively, so capitals sort before lowercase.
	 */
	public final Comparator<VenueBasicProto> venueToUserDistComparator = new Comparator<VenueBasicProto>()
	{
		@Override
		public int compare(VenueBasicProto vb1, VenueBasicProto vb2)
		{
			if(!inSplash)
			{
				float v1Dist = MobUtil.getDistance(vb1.getLatitude(), vb1.getLongitude(), userLat, userLong);
				float v2Dist = MobUtil.getDistance(vb2.getLatitude(), vb2.getLongitude(), userLat, userLong);
				return Float.valueOf(v1Dist).compareTo(Float.valueOf(v2Dist));
			}
			else
			{
				return vb1.getName().compareTo(vb2.getName()); //in splash there is no user location, so just alphabetize.
			}
		}
	};
}
