/*
 * Binds each MissionPossession into a recycled row that shows the title, the description, a venue
 * name and icon, one mastery reward, a colour theme for the mastery tier, and either a progress
 * bar or a tap-to-sign collect control. getView reads fonts, the venue-kind map and the avatar
 * level from enclosingFragment, so setEnclosingFragment (and setItemMap, setAvatarName and
 * setAvatarIsMale) must be called before rows are drawn. The mastery count comes from the
 * application's mission proto cache quest inventory, not from the avatarInventory field. When a
 * mastered row's signature fade-in finishes, collectListener receives the signature image, which
 * is tagged with the mission id. missionsComparator puts mastered missions first and then sorts by
 * ordering.
 */
package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MissionPossession;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.fragments.MissionFragment;
import com.mellanex.lifeiscrime.util.CashUtil;
import com.mellanex.lifeiscrime.util.EquipmentUtil;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.lifeiscrime.util.StringUtil;
import com.mellanex.lifeiscrime.util.VenueUtil;
import com.mellanex.roboticskit.util.RobotLog;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class MissionAdapter extends ArrayAdapter<MissionPossession> {
    /**
     * Layout inflated for every new row; the same id is also handed to the ArrayAdapter
     * superclass.
     */
    private final int rowResourceId;

    final int MISSION_TEXT_COLOR = Color.parseColor("#3e3731");
    
    /**
     * Tier colours applied to the payout and progress text in the mastery-level switch, for cases
     * 1, 2 and 3 respectively.
     */
    final int BRONZE_COLOR = Color.parseColor("#6a4632");
    final int SILVER_COLOR = Color.parseColor("#616567");
    final int GOLD_COLOR = Color.parseColor("#7b6440");
        
    /**
     * Item protos keyed by item id; getView looks rewards of type "item" up here, so the map must
     * hold every rewarded item id.
     */
    Map<Integer, CrimeApiProtos.ItemProto> currentMissionItems;
    /**
     * Read only by getAvatarItemCount.
     */
    List<CrimeApiProtos.AvatarProto.ItemOwnership> avatarInventory;
    List<CrimeApiProtos.AvatarProto.ItemOwnership> commodityInventory;
    CrimeApiProtos.AvatarStatsProto stats;
    /**
     * Written into the signature text when a mastered row is tapped.
     */
    String avatarName;
    /**
     * Chooses the gendered icon and name for rewards that are equipment items.
     */
    boolean isMale;
    /**
     * Supplies missionsFont, headerFont, signatureFont, currentMissionVenueTypes and avatar stats;
     * getView dereferences it on every row.
     */
    MissionFragment enclosingFragment;
    /**
     * Receives the signature ImageView once the signature animation ends, so it can read the
     * mission id from the view's tag.
     */
    View.OnClickListener collectListener;

    /**
     * collectListener stays null with this constructor, so a mastered row's signature fade-in
     * collects nothing.
     */
    public MissionAdapter(Context context, int textViewResourceId, ArrayList<MissionPossession> items) {
        super(context, textViewResourceId, items);
        this.rowResourceId = textViewResourceId;
    }

    public MissionAdapter(Context context, int textViewResourceId, List<MissionPossession> items, View.OnClickListener collectListener) {
        super(context, textViewResourceId, items);
        this.rowResourceId = textViewResourceId;
        this.collectListener = collectListener;
    }
    
    public void setItemMap(Map<Integer, CrimeApiProtos.ItemProto> itemMap){
        currentMissionItems = itemMap;
    }
    
    public void setAvatarInventory(List<CrimeApiProtos.AvatarProto.ItemOwnership> avatarInventory) {
        this.avatarInventory = avatarInventory;
    }
    
    public void setAvatarIsMale(boolean isMale) {
        this.isMale = isMale;
    }

    public void setCommodityInventory(final List<CrimeApiProtos.AvatarProto.ItemOwnership> commodityInventoryList) {
        this.commodityInventory = commodityInventoryList;
    }

    public void setAvatarStats(CrimeApiProtos.AvatarStatsProto stats) {
        this.stats = stats;
    }

    public void setAvatarName(String name) {
        this.avatarName = name;
    }

    public void setEnclosingFragment(MissionFragment missionFragment) {
        this.enclosingFragment = missionFragment;
    }

    /**
     * Scans linearly and returns the count of the first entry for the item, or 0 if there is none;
     * e.g. with inventory [{item 5, count 3}], 5 gives 3 and 7 gives 0.
     */
    public int getAvatarItemCount(int itemId) {
        for(CrimeApiProtos.AvatarProto.ItemOwnership item : avatarInventory){
            if(itemId == item.getItem()){
                return item.getCount();
            }
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep every attribute set on a previous bind, which is why the progress
        // text and the signature state are reset explicitly in both mastery branches.
        View cv = convertView;
        if (cv == null) {
            cv = MobUtil.inflate(getContext(), rowResourceId, parent);
        }
        MissionPossession mp = getItem(position);
        if (mp != null) {
            // Both this lookup and missionsText use R.id.missions_text, so they are the same
            // TextView: it takes the header font and the venue or place name.
            TextView venueTypeText = (TextView) cv.findViewById(R.id.missions_text);
            TextView tvName = (TextView) cv.findViewById(R.id.mission_name_alt);
            tvName.setText(mp.getTitle().toUpperCase());
            tvName.setTypeface(enclosingFragment.missionsFont, Typeface.BOLD);
            TextView tvDescrip = (TextView) cv.findViewById(R.id.mission_description_alt);
            tvDescrip.setText(mp.getDescription());
            tvDescrip.setTypeface(enclosingFragment.missionsFont, Typeface.BOLD);
            
            TextView missionsText = (TextView) cv.findViewById(R.id.missions_text);
            missionsText.setTypeface(enclosingFragment.headerFont);

            WebImageView venueIcon = (WebImageView) cv.findViewById(R.id.venue_icon);
            // The venue kind supplies the default label and the lowest-level icon; the place icon
            // and place name below run afterwards so that they override these defaults when they
            // are non-blank.
            CrimeApiProtos.VenueKindProto venueKind = enclosingFragment.currentMissionVenueTypes.get(mp.getVenueKind());
            if (venueKind != null) {
                venueTypeText.setText(venueKind.getHumanName().toUpperCase());
                venueIcon.setImagePath(VenueUtil.getLowestLevelIconPath(venueKind));
            }
            
            RobotLog.e("place icon: " + mp.getPlaceIcon());
            if(!StringUtil.isBlank(mp.getPlaceIcon())){
                venueIcon.setImagePath(mp.getPlaceIcon());
            }
            
            RobotLog.e("place name: " + mp.getPlaceName());
            if (!StringUtil.isBlank(mp.getPlaceName())) {
                venueTypeText.setText(mp.getPlaceName().toUpperCase());
            }
            
            // Takes the count of the matching quest-inventory entry, or 0 if there is none; the
            // loop does not break, so if there are duplicate entries the last one wins.
            int masteryCount = 0;
            for(CrimeApiProtos.AvatarProto.ItemOwnership itemOwn : MobApplication.get().getMissionProtoCache().getQuestInventory()){
                if(itemOwn.getItem() == mp.getMasteryItemId()){
                    masteryCount = itemOwn.getCount();
                }
            }
            boolean mastered = false;
            // For example, 5 of 5 is mastered and 4 of 5 is not; a mastery quantity of 0 counts as
            // mastered even with no items.
            if(masteryCount >= mp.getMasteryQuantity()){
                mastered = true;
            }
            
            //SET REWARDS ICON_BONUSES AND TEXT
            List<CrimeApiProtos.MissionProto.RewardProto.Reward> currentMasteryRewards = null;
            // The first tier is always taken, and each later tier whose level is at most the
            // avatar's level replaces it. With tier levels [1, 10, 20] and avatar level 12, tier
            // 10 is chosen; at level 0 the first tier stays. Tiers are used in list order, so the
            // last qualifying tier wins.
            for(CrimeApiProtos.MissionProto.RewardProto reward : mp.getMasteryRewardTiers()){
                if(currentMasteryRewards == null ){
                    //default to first array item if the user is under the required level
                    currentMasteryRewards = reward.getMasteryRewardsList();
                }else if(reward.getLevel() <= enclosingFragment.avatar.getStats().getLevel()){
                    currentMasteryRewards = reward.getMasteryRewardsList();
                }
            }
            
            TextView rewardText = (TextView) cv.findViewById(R.id.reward_text);
            // "???" stays when no reward in the tier has a known type or when the rewarded item is
            // hidden; each recognised reward overwrites the image and text, so the last one shown
            // wins.
            rewardText.setText("???");
            WebImageView rewardImage = (WebImageView) cv.findViewById(R.id.reward_image);
            for(CrimeApiProtos.MissionProto.RewardProto.Reward reward : currentMasteryRewards){
                if (reward.getType().equals("xp")) {
                    rewardImage.setImageResource(R.drawable.xp_mission_icon);
                    rewardText.setText(Integer.toString(reward.getValue()));
                } else if (reward.getType().equals("cash")) {
                    rewardImage.setImagePath("cash/cash_stacks.png");
                    rewardText.setText(CashUtil.shortPrice(reward.getValue()));
                } else if (reward.getType().equals("item")) {
                    // Items of kind 2 use their own icon path and name; other kinds get the
                    // gendered icon and name through EquipmentUtil.
                    CrimeApiProtos.ItemProto ip = currentMissionItems.get(reward.getValue());
                    if (!ip.getHidden()) {
                        if (ip.getKind() == 2) {
                            rewardImage.setImagePath(ip.getIconPath());
                            rewardText.setText(ip.getName());
                        } else {
                            rewardImage.setImagePath(EquipmentUtil.getIconPath(ip, isMale));
                            rewardText.setText(EquipmentUtil.getName(ip, isMale));
                        }
                    }
                }else if (reward.getType().equals("robux")) {
                    rewardImage.setImagePath("icons/red_credit_icon_lg.png");
                    rewardText.setText(reward.getValue() + " R2 Cred");
                }
            }

            //COOL SIG STUFF
            final TextView signature = (TextView) cv.findViewById(R.id.signature);
            signature.setTypeface(enclosingFragment.signatureFont);
            final ImageView signatureImage = (ImageView) cv.findViewById(R.id.signature_x);
            RelativeLayout masteryLayout = (RelativeLayout) cv.findViewById(R.id.mastery_layout);
            LinearLayout signatureLayout = (LinearLayout) cv.findViewById(R.id.signature_layout);
            TextView masteryProgressText = (TextView) cv.findViewById(R.id.mastery_progress_text);
            TextView missionTaskName = (TextView)cv.findViewById(R.id.mission_task_name);
            ProgressBar missionProgress = (ProgressBar)cv.findViewById(R.id.status_box_mission_progress);
            View missionMasteryFrame = cv.findViewById(R.id.mission_mastery_frame);
            TextView payoutText = (TextView) cv.findViewById(R.id.payout_text);
            TextView progressText = (TextView) cv.findViewById(R.id.progress_text);          
            
            // Mastery levels 1, 2 and 3 set the frame, text colours, payout background and
            // progress drawable; any other value sets none of these, so a recycled row keeps its
            // earlier theme.
            switch (mp.getMasteryLevel()){
            
              case 1: //BRONZE MASTERY
                  missionMasteryFrame.setBackgroundResource(R.drawable.mission_bronze);
                  payoutText.setTextColor(BRONZE_COLOR);
                  progressText.setTextColor(BRONZE_COLOR);
                  masteryProgressText.setTextColor(Color.parseColor("#9e7b6b"));
                  missionTaskName.setTextColor(Color.parseColor("#9e7b6b"));
                  rewardImage.setBackgroundResource(R.drawable.mission_bronze_payout_bg);
                  Drawable bronzeProgressBar = MobApplication.get().getResources().getDrawable(R.drawable.progress_horizontal_missions_bronze);
                  missionProgress.setProgressDrawable(bronzeProgressBar);
                  break;
              case 2: 
                  missionMasteryFrame.setBackgroundResource(R.drawable.mission_silver);
                  payoutText.setTextColor(SILVER_COLOR);
                  progressText.setTextColor(SILVER_COLOR);
                  masteryProgressText.setTextColor(Color.parseColor("#babcbf"));
                  missionTaskName.setTextColor(Color.parseColor("#babcbf"));
                  rewardImage.setBackgroundResource(R.drawable.mission_silver_payout_bg);
                  Drawable silverProgressBar = MobApplication.get().getResources().getDrawable(R.drawable.progress_horizontal_missions_silver);
                  missionProgress.setProgressDrawable(silverProgressBar);
                  break;
              case 3: 
                  missionMasteryFrame.setBackgroundResource(R.drawable.mission_gold);
                  payoutText.setTextColor(GOLD_COLOR);
                  progressText.setTextColor(GOLD_COLOR);
                  masteryProgressText.setTextColor(Color.parseColor("#ae946a"));
                  missionTaskName.setTextColor(Color.parseColor("#ae946a"));
                  rewardImage.setBackgroundResource(R.drawable.mission_gold_payout_bg);
                  Drawable goldProgressBar = MobApplication.get().getResources().getDrawable(R.drawable.progress_horizontal_missions_gold);
                  missionProgress.setProgressDrawable(goldProgressBar);
                  break;
            }

            missionTaskName.setText(mp.getTaskShortName());
            if(mastered){
                signatureLayout.setVisibility(View.VISIBLE);
                masteryLayout.setVisibility(View.INVISIBLE);
                
                // The collect listener gets only this view, so the tag is how it learns which
                // mission to collect.
                signatureImage.setTag(mp.getId());
                signatureImage.setVisibility(View.VISIBLE);
                // Re-enables the layout, which a previous tap on this recycled view may have
                // disabled.
                signatureLayout.setEnabled(true);
                // Saves the layout's original progress text once, before "COLLECT" overwrites it,
                // so the not-mastered branch can restore it when the view is recycled.
                if (progressText.getTag() == null) {
                    progressText.setTag(progressText.getText());
                }
                progressText.setText("COLLECT");

                // The fade-in is loaded for each bind; its end, not the tap itself, fires
                // collectListener.
                final Animation signatureAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
                signatureAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        if (collectListener != null) {
                            collectListener.onClick(signatureImage);
                        }
                    }
                });
                
                // A tap writes the avatar name, fades it in, hides the X mark and disables the
                // layout, so further taps on this row cannot start another collect until the row
                // is bound again.
                signatureLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        signature.setText(avatarName);
                        signature.startAnimation(signatureAnimation);
                        signatureImage.setVisibility(View.INVISIBLE);
                        v.setEnabled(false);
                    }
                });
                
            }else{
                signatureLayout.setVisibility(View.INVISIBLE);
                masteryLayout.setVisibility(View.VISIBLE);
                // Restores the text saved when this view last showed a mastered row.
                if (progressText.getTag() != null) {
                    progressText.setText((CharSequence) progressText.getTag());
                }
                // The range 0..104 with a +2 offset keeps a sliver visible. For example, 0 of 10
                // gives 2, 3 of 10 gives 32, and 9 of 10 gives 92; since this branch needs count <
                // quantity, the bar never reaches 102 here.
                missionProgress.setMax(104); //to allow for progress visible in all levels
                // The quantity is at least 1 here, because a quantity of 0 always takes the
                // mastered branch.
                double percentComplete = (masteryCount * 1.0) / ((mp.getMasteryQuantity() * 1.0)) * 100;
                missionProgress.setProgress((int) (2.0+percentComplete));
                masteryProgressText.setText(Integer.toString(masteryCount) + "/" + Integer.toString(mp.getMasteryQuantity()));
            }
        }
        return cv;
    }

    /**
     * Uses the possession's own isMastered(), not the quest-inventory count computed in getView.
     * Mastered missions come first, and within each group missions are sorted by ascending
     * ordering.
     */
    public final Comparator<MissionPossession> missionsComparator = new Comparator<MissionPossession>() {
        @Override
        public int compare(MissionPossession mp1, MissionPossession mp2) {
            
            if (mp1.isMastered() && !mp2.isMastered()) {
                return -1;
            } else if (!mp1.isMastered() && mp2.isMastered()) {
                return 1;
            }
            
            return mp1.getOrdering() - mp2.getOrdering();
        }
    };
}
