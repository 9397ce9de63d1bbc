package com.mellanex.lifeiscrime;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.mellanex.lifeiscrime.fragments.R2ProfileFragment;

/**
 * Hosts R2ProfileFragment, the current user's R2 profile.
 */
public class R2ProfileActivity extends FragmentActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.r2_profile_fragment);

		// After a re-creation the fragment manager has restored the fragment already.
		if (savedInstanceState == null)
		{
			getSupportFragmentManager().beginTransaction()
					.add(R.id.r2_profile_fragment_container, R2ProfileFragment.create())
					.commit();
		}
	}
}
