/*
 * Turns each achievement into a list row showing its upper-cased name, description, points and an
 * image. An achievement counts as done only when setCompleted has stored true for its id. A done
 * achievement shows its own image. Any other shows a generic icon and, when above zero, its
 * progress as a percentage. The medal tier picks one shared text style for the title, points and
 * progress. achievementComparator orders achievements by ascending id for callers that sort the
 * adapter.
 */
package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AchievementProto;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.widget.StyledTextView;
import com.mellanex.roboticskit.widget.StyledTextViewOpenSans;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.Comparator;
import java.util.HashMap;

public class AchievementsAdapter extends ArrayAdapter<AchievementProto> {

	public AchievementsAdapter(Context context) {
		super(context, R.layout.achievement_item);
	}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AchievementProto achievement = getItem(position);
        
        // A new row is inflated only when there is no recycled view, so every field below must be
        // rewritten on each bind.
        if(convertView == null) {
            convertView = MobUtil.inflate(getContext(), R.layout.achievement_item, parent);
        }
       
        WebImageView achievementImage = (WebImageView)convertView.findViewById(R.id.achievement_image);
        StyledTextViewOpenSans progressText = (StyledTextViewOpenSans)convertView.findViewById(R.id.progress_text);
        StyledTextView achievementTitle = (StyledTextView)convertView.findViewById(R.id.achievement_title);
        TextView achievementDescription = (TextView)convertView.findViewById(R.id.achievement_description);
        StyledTextView achievementPoints = (StyledTextView)convertView.findViewById(R.id.achievement_points);

        achievementTitle.setText(achievement.getName().toUpperCase());
        achievementDescription.setText(achievement.getDescription());
        achievementPoints.setText(achievement.getPoints() + "pts");
        // This clears a percentage left over from a recycled row, because only unfinished
        // achievements with positive progress set the text again.
        progressText.setText("");
        
        // The map returns null for ids never passed to setCompleted, so the null check comes first
        // and unboxing a missing entry cannot throw; such achievements are treated as not
        // completed.
        if (completed.get(achievement.getAchievementId()) != null && completed.get(achievement.getAchievementId())) {
        	achievementImage.setImagePath(achievement.getImagePath());
        } else {
        	achievementImage.setImagePath("achievements_icon_unachieved.png");
        	
        	// The ratio is computed in float and then scaled. For example, 3 of 8 gives 0.375 ×
        	// 100 = 37.5, which Math.round turns into 38, shown as "38%".
        	int progress = Math.round((achievement.getAvatarProgress()*1.0f/(achievement.getRequirementCount()*1.0f))*100);
        	// A zero percent leaves the progress text blank.
        	if(progress > 0)
        	{
        		progressText.setText(progress+"%");
        	}
        }
        
        // medal tier selects the text style
        switch (achievement.getMedal()) {
	        // A medal value other than 1, 2 or 3 matches no case, so the views keep whatever style
	        // they already had, including one set for an earlier row in a recycled view.
	        case 1:
	        	achievementTitle.setStyle(4);
	        	achievementPoints.setStyle(4);
	        	progressText.setStyle(4);
	        	break;
	        case 2:
	        	achievementTitle.setStyle(5);
	        	achievementPoints.setStyle(5);
	        	progressText.setStyle(5);
	        	break;
	        case 3:
	        	achievementTitle.setStyle(6);
	        	achievementPoints.setStyle(6);
	        	progressText.setStyle(6);
	        	break;
        }
       
        return convertView;
    }
    
    /**
     * Maps achievement id to completion flag and is read by getView. Storing an id again replaces
     * its earlier flag.
     */
    private HashMap<Integer, Boolean> completed = new HashMap<Integer,Boolean>(); 
    
    /**
     * Only records the flag and does not call notifyDataSetChanged, so rows already on screen
     * change on their next bind.
     */
    public void setCompleted(Integer i, boolean b)
    {
    	completed.put(i, b);
    }

	/**
	 * Compares by ascending achievement id, for example with ArrayAdapter.sort.
	 */
	public final Comparator<AchievementProto> achievementComparator = new Comparator<AchievementProto>() {
	    @Override
	    public int compare(AchievementProto ap1, AchievementProto ap2) {

	        return Integer.valueOf(ap1.getAchievementId()).compareTo(ap2.getAchievementId());
	    }
	};
}
