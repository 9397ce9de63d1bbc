/*
 * Offers two choices, finding friends or inviting them, and opens the friend options fragment in
 * the tab manager for the chosen mode. The mode travels as an integer ordinal, which Mode.valueOf
 * turns back into the enum.
 */
package com.mellanex.roboticskit.activity;

import android.os.Bundle;
import android.view.View;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.fragments.FriendAddOptionsFragment;
import com.mellanex.roboticskit.adapters.RobotActivity;

public class FriendAddActivity extends RobotActivity {
	
	public static enum Mode {
		FIND, INVITE;
		
		/**
		 * Out-of-range ordinals fall back to FIND rather than throwing: 1 gives INVITE, while 2 or
		 * -1 give FIND.
		 */
		public static Mode valueOf(int ordinal) {
			Mode[] values = Mode.values();
			if ((ordinal >= 0) && (ordinal < values.length)) {
				return values[ordinal];
			} else {
				return FIND;
			}
		}
	}
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.r2_friend_add);
		
		View findMobsters = findViewById(R.id.find_mobsters);
		View inviteFriends = findViewById(R.id.invite_friends);

		findMobsters.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startFind();
			}
		});

		inviteFriends.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startInvite();
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		// Back is handed to the tab manager instead of the default activity handling.
		MobApplication.get().getTabManager().onBackPressed();
	}
	
	/**
	 * Both starts pass true for history and for animation; they differ only in the mode ordinal.
	 */
	private void startFind() {
		MobApplication
			.get()
			.getTabManager()
			.switchFragment(
					FriendAddOptionsFragment.create(Mode.FIND.ordinal()),
					true, 
					true
			);
	}
	
	private void startInvite() {
		MobApplication
			.get()
			.getTabManager()
			.switchFragment(
					FriendAddOptionsFragment.create(Mode.INVITE.ordinal()),
					true,
					true
			);
	}
}
