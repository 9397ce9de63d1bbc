/*
 * Fills leaderboard rows for a venue from server leaderboard entries: avatar, rank, name, level
 * and total points. First place gets the kingpin badge, a gold border and rank style 1; the rest
 * get silver and style 0; a dead avatar's border is then overridden. An adapter-wide flag set
 * through setIsUser switches rows to a red highlight style. A comparator ranks entries by total XP
 * for callers that sort the list.
 */
package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetVenueResponse.LeaderboardEntry;
import com.mellanex.lifeiscrime.fragments.VenueFragment;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.widget.AvatarIconWebImageView;
import com.mellanex.roboticskit.widget.StyledTextView;

import java.util.Comparator;

public class VenueLeaderboardAdapter extends ArrayAdapter<LeaderboardEntry>
{
    /**
     * One flag for the whole adapter, not for each entry, so once it is set every row drawn gets
     * the red styling.
     */
    private boolean isUserEntry;

    /**
     * Only the context is used; position and fragment are accepted but not stored.
     */
    public VenueLeaderboardAdapter(Context context, int position, VenueFragment fragment)
    {
        super(context, R.layout.leaderboard_item);
        isUserEntry = false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            // Inflates with the application context, not the context given to the constructor.
            convertView = MobUtil.inflate(MobApplication.get(),
                    R.layout.leaderboard_item,
                    parent);
        }

        final CrimeApiProtos.GetVenueResponse.LeaderboardEntry entry = getItem(position);

        AvatarIconWebImageView leaderImage =
                (AvatarIconWebImageView) convertView.findViewById(R.id.leader_image);
        leaderImage.setImagePath(entry.getAvatar().getIconPath());

        StyledTextView leaderPosition = (StyledTextView)convertView.findViewById(R.id.leader_position);
        ImageView kingpinIcon = (ImageView)convertView.findViewById(R.id.kingpin_badge);
        // Every branch sets the badge, style and border, because recycled rows keep the previous
        // entry's state.
        if(entry.getPosition() == 1)
        {
            kingpinIcon.setVisibility(View.VISIBLE);
            leaderPosition.setStyle(1);
            leaderImage.setBorderToGold();
        }
        else
        {
            kingpinIcon.setVisibility(View.GONE);
            leaderPosition.setStyle(0);
            leaderImage.setBorderToSilver();
        }
        leaderPosition.setText(Integer.toString(entry.getPosition()));
        // Runs after the gold or silver border is set, so a dead avatar's border wins even for
        // first place.
        if (entry.getAvatar().getDead()) {
            leaderImage.setBorderToDead();
        }

        TextView leaderName = (TextView) convertView.findViewById(R.id.leader_name);
        final String entryName = entry.getAvatar().getName();
        leaderName.setText(entryName);

        TextView leaderLevel = (TextView) convertView.findViewById(R.id.leader_level);
        leaderLevel.setText(Integer.toString(entry.getLevel()));

        TextView leaderXp = (TextView) convertView.findViewById(R.id.leader_total_xp);
        // For example, 1200 shows "1200 Pts", while 0 leaves the field empty.
        if(entry.getTotalXp() != 0) //Entries without total xp show no points
        {
            leaderXp.setText(Integer.toString(entry.getTotalXp()) + " Pts");
        }
        else
        {
            leaderXp.setText("");
        }

        //if this is the entry of logged in user
        if(isUserEntry)
        {
            // Style 3 and the red colors are applied here but never reset for rows with the flag
            // unset; they stay until the view is inflated again.
            leaderPosition.setStyle(3);
            ((TextView)convertView.findViewById(R.id.leaderboard_item_level_text)).setTextColor(Color.parseColor("#f20d0d"));
            ((ImageView)convertView.findViewById(R.id.stats_level_image)).setImageResource(R.drawable.stats_level_red);
            leaderLevel.setTextColor(Color.parseColor("#f20d0d"));
            leaderXp.setTextColor(Color.parseColor("#f20d0d"));
            leaderName.setTextColor(Color.parseColor("#f20d0d"));

            // Resource id 0 removes the frame's background.
            convertView.findViewById(R.id.leader_level_frame).setBackgroundResource(0);
        }
        
        return convertView;
    }
    
    public final Comparator<LeaderboardEntry> venueLeaderboardComparator =
            new Comparator<LeaderboardEntry>()
    {
            @Override
            public int compare(LeaderboardEntry le1, LeaderboardEntry le2)
            {
                // Negating reverses the order, so higher XP comes first. For example, with 500 and
                // 200, compareTo gives 1, which becomes -1, so the 500 entry sorts first.
                return -Integer.valueOf(le1.getTotalXp()).compareTo(Integer.valueOf(le2.getTotalXp()));
            }
    };
    
    /**
     * Affects rows drawn after the call; rows already on screen change only when they are drawn
     * again.
     */
    public void setIsUser(boolean b)
    {
        isUserEntry = b;
    }
}
