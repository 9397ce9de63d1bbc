/*
 * Shows a titled list of ways to add friends, either the find options or the invite options
 * depending on an int mode. create() stores the mode both in a field and in the arguments, and
 * bindViews re-reads it from the arguments so it survives recreation. The mode is turned into a
 * Mode, which picks the title and the option list given to FriendAddOptionsAdapter. There is
 * nothing to load, so the content always counts as loaded.
 */
package com.mellanex.lifeiscrime.fragments;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.roboticskit.R2Consts.FriendAddType;
import com.mellanex.roboticskit.activity.FriendAddActivity.Mode;
import com.mellanex.roboticskit.adapters.FriendAddOptionsAdapter;
import com.mellanex.roboticskit.gui.RobotFragment;

import java.util.ArrayList;
import java.util.List;

public class FriendAddOptionsFragment extends RobotFragment {

    public static FriendAddOptionsFragment create(int mode) {
        FriendAddOptionsFragment friendAddOptionsFragment = new FriendAddOptionsFragment();
        // The mode is kept in this field and in the fragment arguments.
        friendAddOptionsFragment.mode = mode;
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        friendAddOptionsFragment.setArguments(args);
        return friendAddOptionsFragment;
    }

    ListView optionsList;
    FriendAddOptionsAdapter friendAddOptionsAdapter;
    int mode;

    /**
     * Four find options are given to the adapter in this order.
     */
    private ArrayList<FriendAddType> getFindOptions() {
        ArrayList<FriendAddType> options = new ArrayList<FriendAddType>();
        options.add(FriendAddType.FACEBOOK_FIND);
        options.add(FriendAddType.TWITTER_FIND);
        options.add(FriendAddType.CONTACTS_FIND);
        options.add(FriendAddType.R2_FIND);
        return options;
    }

    /**
     * Three invite options are given to the adapter in this order.
     */
    private ArrayList<FriendAddType> getInviteOptions() {
        ArrayList<FriendAddType> options = new ArrayList<FriendAddType>();
        options.add(FriendAddType.FACEBOOK_INVITE);
        options.add(FriendAddType.TWITTER_INVITE);
        options.add(FriendAddType.EMAIL_INVITE);
        return options;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.r2_friend_add_options;
    }

    @Override
    protected void initializeViewBinders() {
        // Do nothing
    }

    @Override
    protected boolean isContentLoaded() {
        return true;
    }

    @Override
    protected void loadContent() {
        // Do nothing
    }

    @Override
    protected void bindViews() {

        optionsList = (ListView) getView().findViewById(R.id.list_view);
        TextView title = (TextView) getView().findViewById(R.id.title);

        if (getArguments() != null) {
            // The field value is the fallback when the key is missing.
            mode = getArguments().getInt("mode", mode);
        }
        Mode addMode = Mode.valueOf(mode);
        // A mode that is neither FIND nor INVITE leaves the list without an adapter and the title
        // unchanged.
        if (addMode.equals(Mode.FIND)) {
            List<FriendAddType> options = getFindOptions();
            title.setText("Search for Players");
            friendAddOptionsAdapter = new FriendAddOptionsAdapter(getActivity(), -1, options);
            optionsList.setAdapter(friendAddOptionsAdapter);
        } else if (addMode.equals(Mode.INVITE)) {
            title.setText("Invite your Crew!");
            List<FriendAddType> options = getInviteOptions();
            friendAddOptionsAdapter = new FriendAddOptionsAdapter(getActivity(), -1, options);
            optionsList.setAdapter(friendAddOptionsAdapter);
        }
    }

}
