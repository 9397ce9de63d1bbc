/*
 * Shows the global reputation leaderboard. loadContent sends a globalRep request with this
 * fragment as the listener, and onResponse stores the returned avatars and calls
 * notifyContentLoaded. bindViews splits that list so the first avatar fills a separate leader list
 * and all the others fill the main list.
 */
package com.mellanex.lifeiscrime.fragments;

import android.widget.ListView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.adapters.GlobalRepLeaderboardAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarBasicProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GlobalRepRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GlobalRepResponse;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ResponseListener;

import java.util.List;

public class GlobalLeaderboardFragment extends RobotFragment  implements
		ResponseListener<GlobalRepRequest, GlobalRepResponse>{

	/**
	 * Null until the first response arrives, which is what isContentLoaded checks.
	 */
	private List<AvatarBasicProto> repLeaders;
	private GlobalRepLeaderboardAdapter avatarBasicAdapter;
	private GlobalRepLeaderboardAdapter avatarBasicAdapterForLeader;


	public static GlobalLeaderboardFragment create(){
		GlobalLeaderboardFragment fragment = new GlobalLeaderboardFragment();
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.global_rep;
	}

	@Override
	protected boolean isContentLoaded() {
		return repLeaders != null;
	}

	@Override
	protected void initializeViewBinders() {
		avatarBasicAdapter = new GlobalRepLeaderboardAdapter(getActivity(), 2);
		avatarBasicAdapterForLeader = new GlobalRepLeaderboardAdapter(
				getActivity(), 1);
	}

	@Override
	protected void bindViews() {


		// Both adapters are cleared so that a repeated bind does not duplicate rows.
		avatarBasicAdapterForLeader.clear();
		avatarBasicAdapter.clear();

		// The flag drops to false after the first avatar. For example, [A, B, C] puts A in the
		// leader list and B and C below it, while an empty reply leaves both lists empty.
		boolean first = true;
		for (AvatarBasicProto avatar : repLeaders) {
			if (first) {
				avatarBasicAdapterForLeader.add(avatar);
				first = !first;
			} else {
				avatarBasicAdapter.add(avatar);
			}
		}
		ListView listView = (ListView) contentView.findViewById(R.id.list);
		listView.setAdapter(avatarBasicAdapter);
		// The transparent selector removes the pressed highlight from the rows.
		listView.setSelector(android.R.color.transparent);
		ListView listViewForLeader = (ListView) contentView
				.findViewById(R.id.leaderboard_for_leader);
		listViewForLeader.setAdapter(avatarBasicAdapterForLeader);
		listViewForLeader.setSelector(android.R.color.transparent);
	}

	@Override
	protected void loadContent() {
		GlobalRepRequest request = new GlobalRepRequest();
		MobApplication.get().getCrimeApi()
				.globalRep(request, this, this);
	}

	@Override
	public void onResponse(GlobalRepRequest request, GlobalRepResponse response) {
		// The reply's avatar list is stored in server order, and that order decides who counts as
		// the leader.
		repLeaders = response.getAvatarsList();
		notifyContentLoaded();
	}

}
