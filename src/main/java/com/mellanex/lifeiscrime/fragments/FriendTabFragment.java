/*
 * Hosts three tabs, for the friend list, invites and adding friends, each running an activity
 * inside a TabHost through a LocalActivityManager owned by this fragment. The manager is created
 * in onCreateView and is passed the fragment's create, resume, pause and destroy events. The
 * selected tab index lives in a static field shared by every instance: create(int) presets it,
 * onPause saves the current tab and onResume restores it, using tab 0 when none was set.
 */
package com.mellanex.lifeiscrime.fragments;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.activity.FriendAddActivity;
import com.mellanex.roboticskit.activity.FriendInviteListActivity;
import com.mellanex.roboticskit.activity.FriendListActivity;
import com.mellanex.roboticskit.gui.RobotFragment;

public class FriendTabFragment extends RobotFragment {

	/**
	 * Keeps track of the last selected tab so it can be reselected when
	 * necessary.
	 */
	private static int lastTabSelected = -1;
	/**
	 * Created with singleMode true, so only one embedded activity is kept resumed at a time.
	 */
	private LocalActivityManager mLocalActivityManager;

	public static FriendTabFragment create() {
		return new FriendTabFragment();
	}

	/**
	 * Because the field is static, the preset applies to this instance and to any later one until
	 * it is overwritten.
	 */
	public static FriendTabFragment create(int tab) {
		lastTabSelected = tab;
		return new FriendTabFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
		// The manager must exist before initializeViewBinders, because TabHost.setup needs it to
		// run the intent-based tabs.
		mLocalActivityManager = new LocalActivityManager(getActivity(), true);
		mLocalActivityManager.dispatchCreate(savedInstanceState);
		return view;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.r2_friends_layout;
	}

	@Override
	protected boolean isContentLoaded() {
		return true;
	}

	@Override
	protected void initializeViewBinders() {
		TabHost tabHost = (TabHost) getView().findViewById(R.id.friends_tabhost);
		getResources();

		// Must come before addTab, since tabs whose content is an Intent need a
		// LocalActivityManager.
		tabHost.setup(mLocalActivityManager);

		Intent intent = new Intent().setClass(getActivity(), FriendListActivity.class);

		TabHost.TabSpec spec = tabHost
				.newTabSpec("friend_list")
				.setIndicator(getTabView("Friends", R.drawable.r2_tab_friend)).setContent(intent);
		// Tabs get indices in the order they are added: 0 friends, 1 invites, 2 add;
		// lastTabSelected refers to these indices.
		tabHost.addTab(spec);

		// Invites tab
		intent = new Intent().setClass(getActivity(), FriendInviteListActivity.class);
		spec = tabHost.newTabSpec("invite_list").setIndicator(getTabView("Invites", R.drawable.r2_tab_invite))
				.setContent(intent);
		tabHost.addTab(spec);

		// Find People tab
		intent = new Intent().setClass(getActivity(), FriendAddActivity.class);
		spec = tabHost.newTabSpec("find").setIndicator(getTabView("Add", R.drawable.r2_tab_find)).setContent(intent);
		tabHost.addTab(spec);
	}

	@Override
	protected void bindViews() {
		// Do nothing.
	}

	private View getTabView(String title, int imageResource) {
		// Each tab indicator is a fresh inflation of the same layout, with its own text and icon.
		View tabView = MobUtil.inflate(getActivity(), R.layout.r2_tab_bg, null);

		TextView tv = (TextView) tabView.findViewById(R.id.tabs_text);
		tv.setText(title);

		ImageView iv = (ImageView) tabView.findViewById(R.id.tabs_image);
		iv.setImageResource(imageResource);

		return tabView;
	}

	@Override
	protected void loadContent() {
		// Do nothing.
	}

	@Override
	public void onResume() {
		super.onResume();
		TabHost tabHost = (TabHost) getView().findViewById(R.id.friends_tabhost);

		// -1 means no tab was chosen yet, and it is mapped to the first tab.
		if (lastTabSelected == -1) {
			lastTabSelected = 0;
		}
		tabHost.setCurrentTab(lastTabSelected);

		mLocalActivityManager.dispatchResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		TabHost tabHost = (TabHost) getView().findViewById(R.id.friends_tabhost);
		// The current tab is saved before the embedded activities are paused, so the next resume,
		// even in a new instance, reopens it.
		lastTabSelected = tabHost.getCurrentTab();

		mLocalActivityManager.dispatchPause(true);
	}

	@Override
	public void onDestroyView() {
		// Embedded activities are destroyed as finishing only when the host activity itself is
		// finishing.
		mLocalActivityManager.dispatchDestroy(getActivity().isFinishing());
		super.onDestroyView();
	}
}
