/*
 * Shows the settings screen from the settings XML resource, full screen and locked to portrait.
 * Three dialog preferences each get a close listener that, only when the dialog closes with a
 * positive result, clears the app cache, disconnects Facebook or disconnects Twitter.
 */
package com.mellanex.roboticskit.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.Window;
import android.view.WindowManager;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.roboticskit.FacebookConnect;
import com.mellanex.roboticskit.preferences.TextPreference;

public class SettingsActivity extends PreferenceActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
        // The window feature and flags are set before super.onCreate and before any preferences
        // are loaded, since the platform rejects requestWindowFeature once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow( ).setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.settings);

	    // Each lookup uses a key from the settings XML and casts to TextPreference, so the key
	    // must exist there with that type or the next line fails.
	    TextPreference cache = (TextPreference) this.findPreference("pref_cache_clear");
	    cache.setOnDialogClosedListener(new TextPreference.OnDialogClosedListener() {
			
			@Override
			public void onDialogClosed(boolean positiveResult)
			{
				if (positiveResult) MobApplication.get().clearCache();
			}
		});
        TextPreference facebook = (TextPreference) this.findPreference("pref_facebook_clear");
        facebook.setOnDialogClosedListener(new TextPreference.OnDialogClosedListener() {
            @Override
            public void onDialogClosed(boolean positiveResult)
            {
                if (positiveResult)
                {
                    FacebookConnect.disconnectFacebook();
                }
            }
        });

        TextPreference twitter = (TextPreference) this.findPreference("pref_twitter_clear");
        twitter.setOnDialogClosedListener(new TextPreference.OnDialogClosedListener() {
            @Override
            public void onDialogClosed(boolean positiveResult)
            {
                if (positiveResult)
                {
                    TwitterActivity.disconnectTwitter();
                }
            }
        });
	}
}
