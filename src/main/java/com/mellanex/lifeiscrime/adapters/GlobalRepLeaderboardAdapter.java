/*
 * Renders leaderboard rows showing each avatar's rank, icon, name, level, reputation and a dead
 * marker. The rank is startingPosition plus the row index, so one adapter can show a page that
 * begins partway down the board, and the rank-1 row gets gold text and a gold image border.
 */
package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarBasicProto;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.widget.AvatarIconWebImageView;
import com.mellanex.roboticskit.widget.StyledTextView;

public class GlobalRepLeaderboardAdapter extends ArrayAdapter<AvatarBasicProto> {

  // Rank 1 rows use their own view type so their gold styling is never recycled into other ranks.
  @Override
  public int getViewTypeCount() {
    return 2;
  }

  @Override
  public int getItemViewType(int position) {
    // Example: with startingPosition 1, row 0 is rank 1 and gets type 0; with startingPosition 11
    // no row ever does.
    return startingPosition + position == 1 ? 0 : 1;
  }

  /**
   * Rank of row 0, set once in the constructor; every row's rank is startingPosition + position.
   */
  private int startingPosition; 
   

  public GlobalRepLeaderboardAdapter(Context context, int startingPosition) {
    // Starts with no entries, so rows appear only after items are added to the adapter.
    super(context, R.layout.global_leaderboard_item);
    this.startingPosition = startingPosition; 
  }  

  public View getView(int position, View cv, ViewGroup parent) {     
    if(cv == null) {
      cv =  MobUtil.inflate(getContext(), R.layout.global_leaderboard_item, parent);
    }
    
    AvatarBasicProto entry = getItem(position);
    
    AvatarIconWebImageView leaderImage = (AvatarIconWebImageView) cv.findViewById(R.id.leader_image);
    leaderImage.setImagePath(entry.getIconPath());
    // check to see if they are number ONE!
    
    StyledTextView leaderPositionText = (StyledTextView) cv.findViewById(R.id.leader_position_text);
    StyledTextView leaderPosition = (StyledTextView) cv.findViewById(R.id.leader_position);
    if(startingPosition + position == 1){
      leaderPositionText.setToGold();
      leaderPosition.setToGold();
      leaderImage.setBorderToGold();
    }
    leaderPosition.setText(Integer.toString(startingPosition + position));
    
    // Looks up the same leader_position_text view as above; it is hidden from rank 10 up, so ranks
    // such as 10 or 123 show only the number.
    TextView leaderNoText = (TextView)cv.findViewById(R.id.leader_position_text);  
    if (startingPosition + position >= 10)
      leaderNoText.setVisibility(View.GONE);
    else
      leaderNoText.setVisibility(View.VISIBLE);
  
    ImageView leaderDeadIndicator = (ImageView) cv.findViewById(R.id.leader_death);
    // Visibility is set on every call, so a recycled row never keeps a previous entry's dead
    // marker.
    leaderDeadIndicator.setVisibility(entry.getDead() ? View.VISIBLE : View.GONE);
    
    TextView leaderName = (TextView)cv.findViewById(R.id.leader_name);
    
    String entryName = entry.getName();    
    leaderName.setText(entryName);  

    TextView leaderLevel = (TextView)cv.findViewById(R.id.leader_level);
    leaderLevel.setText(Integer.toString(entry.getLevel()));

    TextView leaderReputation = (TextView)cv.findViewById(R.id.reputation);

    leaderReputation.setText(Integer.toString(entry.getReputation()));
    return cv;    
  }
}
