/*
 * Shows the player's achievements on three pager screens (bronze, silver and gold) with a
 * completion and points summary for each. loadContent asks the crime API for every achievement,
 * and onResponse stores the completed ids in a set and the full list. The avatar is filled in
 * separately by stats-change callbacks, which are registered only between onResume and onPause.
 * isContentLoaded reports ready only when all three are present. bindViews then splits the list by
 * medal key, writes each medal's summary line and refills the matching adapter.
 */
package com.mellanex.lifeiscrime.fragments;

import android.util.Pair;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.github.ysamlan.horizontalpager.HorizontalPager;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.MobApplication.OnStatsChangeListener;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.adapters.AchievementsAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AchievementProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetAchievementsRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetAchievementsResponse;
import com.mellanex.lifeiscrime.util.AchievementUtil;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.widget.SimpleListView;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class AchievementsFragment extends RobotFragment implements ResponseListener<GetAchievementsRequest, GetAchievementsResponse>,
        ErrorListener, OnStatsChangeListener {

    /**
     * Set only by onStatsChange and read only by isContentLoaded, so the screen counts as loaded
     * only after at least one stats change has arrived.
     */
    private AvatarProto avatar;
    private AchievementsAdapter bronzeAchievementsAdapter, silverAchievementsAdapter, goldAchievementsAdapter;
    /**
     * Holds the ids of completed achievements from the latest response; a set, so an id listed
     * twice is marked once.
     */
    private HashSet<Integer> completedAchievementsSet;
    private List<AchievementProto> achievementsList;
    
    public View lastSelected;

    /**
     * No arguments are stored, because everything the screen shows comes from the API response and
     * stats callbacks.
     */
    public static AchievementsFragment create() {
        AchievementsFragment fragment = new AchievementsFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        // Registration is paired with the removal in onPause, so avatar updates are received only
        // while the fragment is resumed.
        MobApplication.get().addOnStatsRefreshListener(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobApplication.get().removeOnStatsRefreshListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.achievements;
    }

    @Override
    protected boolean isContentLoaded() {
        // All three must be non-null before bindViews runs, because bindViews dereferences the
        // list and the set without checks.
        return (avatar != null && achievementsList != null && completedAchievementsSet != null);
    }

    @Override
    protected void initializeViewBinders() {
        // The adapters are created once here and reused; bindViews clears and refills them instead
        // of creating new ones.
        bronzeAchievementsAdapter = new AchievementsAdapter(getActivity());
        silverAchievementsAdapter = new AchievementsAdapter(getActivity());
        goldAchievementsAdapter = new AchievementsAdapter(getActivity());
    }

    @Override
    protected void bindViews() {
    	// Screen indices wired here follow the order bronze 0, silver 1, gold 2, which must match
    	// the children of the pager layout.
    	this.bindLeftRightButtons();
    	
		SimpleListView bronzeAchievementsList = (SimpleListView) getView().findViewById(R.id.achievements_list_bronze);
		SimpleListView silverAchievementsList = (SimpleListView) getView().findViewById(R.id.achievements_list_silver);
		SimpleListView goldAchievementsList = (SimpleListView) getView().findViewById(R.id.achievements_list_gold);
		
		bronzeAchievementsList.setDivider(R.drawable.leaderboard_divider);
        silverAchievementsList.setDivider(R.drawable.leaderboard_divider);
        goldAchievementsList.setDivider(R.drawable.leaderboard_divider);
        
        WebImageView bronzeAchievementsListBackground = (WebImageView)getView().findViewById(R.id.achievements_list_bronze_bg);
        WebImageView silverAchievementsListBackground = (WebImageView)getView().findViewById(R.id.achievements_list_silver_bg);
        WebImageView goldAchievementsListBackground = (WebImageView)getView().findViewById(R.id.achievements_list_gold_bg);
        
		bronzeAchievementsListBackground.setImagePath("achievements_bg.jpg");
		silverAchievementsListBackground.setImagePath("achievements_bg.jpg");
		goldAchievementsListBackground.setImagePath("achievements_bg.jpg");
		
		//Medal -> list of achievements.
		
		HashMap<Integer, List<AchievementProto>> medalToAchievements = AchievementUtil.splitIntoMedals(this.achievementsList);

		//Complete and points per medal, respectively
		Pair<Integer, Integer> bronzeCompleteAndPoints = AchievementUtil.calcPoints(medalToAchievements.get(1),completedAchievementsSet);
		// Keys 1, 2 and 3 are read as bronze, silver and gold. Each calcPoints result pairs the
		// completed count (first) with the points earned (second).
		Pair<Integer, Integer> silverCompleteAndPoints = AchievementUtil.calcPoints(medalToAchievements.get(2),completedAchievementsSet);
		Pair<Integer, Integer> goldCompleteAndPoints = AchievementUtil.calcPoints(medalToAchievements.get(3),completedAchievementsSet); 
		
		TextView bronzeGamerscore = (TextView) getView().findViewById(R.id.bronze_gamerscore);
		TextView silverGamerscore = (TextView) getView().findViewById(R.id.silver_gamerscore);
		TextView goldGamerscore = (TextView) getView().findViewById(R.id.gold_gamerscore);
		
        // Builds, for example, "3 OF 10 COMPLETE (45pts)" when bronze has 10 achievements and
        // calcPoints returns (3, 45). The total is the size of the medal's list, not a separate
        // field.
        bronzeGamerscore.setText(String.valueOf(bronzeCompleteAndPoints.first) + " OF " + medalToAchievements.get(1).size() + " COMPLETE (" + (String.valueOf(bronzeCompleteAndPoints.second) + "pts)" ));
        silverGamerscore.setText(String.valueOf(silverCompleteAndPoints.first) + " OF " + medalToAchievements.get(2).size() + " COMPLETE (" + (String.valueOf(silverCompleteAndPoints.second) + "pts)" ));
        goldGamerscore.setText(String.valueOf(goldCompleteAndPoints.first) + " OF " + medalToAchievements.get(3).size() + " COMPLETE (" + (String.valueOf(goldCompleteAndPoints.second) + "pts)" ));
	
		// Clearing first keeps a rebind from appending the same achievements twice. Completed
		// flags are set before the items are added.
		bronzeAchievementsAdapter.clear();
        setCompletedAchievements(bronzeAchievementsAdapter);
		for (AchievementProto ap : medalToAchievements.get(1)) {
			bronzeAchievementsAdapter.add(ap);
		}
		// Sorting with the adapter's own comparator sets the display order after every achievement
		// for the medal is in place.
		bronzeAchievementsAdapter.sort(bronzeAchievementsAdapter.achievementComparator);
		bronzeAchievementsList.setAdapter(bronzeAchievementsAdapter);
		
		silverAchievementsAdapter.clear();
        setCompletedAchievements(silverAchievementsAdapter);
		for (AchievementProto ap : medalToAchievements.get(2)) {
			silverAchievementsAdapter.add(ap);
		}
		silverAchievementsAdapter.sort(silverAchievementsAdapter.achievementComparator);
		silverAchievementsList.setAdapter(silverAchievementsAdapter);
		
		goldAchievementsAdapter.clear();
        setCompletedAchievements(goldAchievementsAdapter);
		for (AchievementProto ap : medalToAchievements.get(3)) {
			goldAchievementsAdapter.add(ap);
		}
		goldAchievementsAdapter.sort(goldAchievementsAdapter.achievementComparator);
		goldAchievementsList.setAdapter(goldAchievementsAdapter);
    }
    
    private void bindLeftRightButtons() {
    	// Each side button moves the pager by one screen: bronze right goes to silver, silver goes
    	// left to bronze or right to gold, and gold left goes back to silver.
    	HorizontalPager pager = (HorizontalPager) getView().findViewById(R.id.achievements_fragment_container);
    	getView().findViewById(R.id.bronze_right_button).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	pager.setCurrentScreen(1, true);
            }
        });
    	getView().findViewById(R.id.silver_left_button).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	pager.setCurrentScreen(0, true);
            }
        });
    	getView().findViewById(R.id.silver_right_button).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	pager.setCurrentScreen(2, true);
            }
        });
    	getView().findViewById(R.id.gold_left_button).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	pager.setCurrentScreen(1, true);
            }
        });
    }
    
    /**
     * Passes every completed id to the adapter, including ids that belong to other medals, so the
     * adapter receives the whole set rather than only its own medal's share.
     */
    private void setCompletedAchievements(AchievementsAdapter adapter) {
        for (Integer completed : completedAchievementsSet) {
            adapter.setCompleted(completed, true);
        }
    }

    @Override
    protected void loadContent() {
        // The fragment acts as both the response listener and the error listener for this call.
        MobApplication.get().getCrimeApi().getAllAchievements(new GetAchievementsRequest(), this, this);
    }

    public void onStatsChange(AvatarProto avatar) {
        // Only stores the avatar and triggers no rebind itself. Its value matters to
        // isContentLoaded.
        this.avatar = avatar;
    }

    public void onResponse(GetAchievementsRequest request, GetAchievementsResponse response) {
        // A new set is built on each response, so ids from an earlier response do not persist.
        completedAchievementsSet = new HashSet<Integer>();
        for (Integer complete : response.getCompletedAchievementsList()) {
            completedAchievementsSet.add(complete);
        }
        achievementsList = response.getAchievementsList();
        // Signals that data is ready after both fields are assigned, so the loaded check sees a
        // consistent pair.
        notifyContentLoaded();
    }
}
