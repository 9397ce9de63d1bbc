/*
 * Hosts the tutorial shown after sign-in as a stack of fragments inside R.id.tab_content. It reads
 * a LoginResponse from its launch extras and marks the first-time tutorial flags in Config. It
 * then opens the intro fragment with the response's avatar. Fragments call back through
 * FragmentInterface to move forward, go back, or start the intro music. That music player exists
 * only between onStart and onStop. Leaving from the first page asks for confirmation and then
 * returns RESULT_CANCELED.
 */
package com.mellanex.lifeiscrime;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;
import android.view.WindowManager;

import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.fragments.NUFTutorialIntroFragment;
import com.mellanex.roboticskit.activity.FragmentInterface;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.util.TypedBundle;

public class MobNUFActivity extends FragmentActivity implements ErrorListener, FragmentInterface {

	/**
	 * Wraps the launch extras; the constructor is private, so callers build it through
	 * makeNUFArguments.
	 */
	public static class ArgumentsBundle extends TypedBundle {
		public TypedBundle.Value<CrimeApiProtos.LoginResponse> loginResponse = protoValue("loginResponse", CrimeApiProtos.LoginResponse.class);

		private ArgumentsBundle(Bundle bundle) {
			super(bundle);
		}
	}

	private CrimeApiProtos.LoginResponse loginResponse;

	private MediaPlayer mp;

	public static ArgumentsBundle makeNUFArguments(CrimeApiProtos.LoginResponse loginResponse) {
		ArgumentsBundle args = new ArgumentsBundle(new Bundle());
		args.loginResponse.set(loginResponse);
		return args;
	}

	public CrimeApiProtos.LoginResponse getLoginResponse() {
		return loginResponse;
	}

	public void setLoginResponse(CrimeApiProtos.LoginResponse loginResponse) {
		this.loginResponse = loginResponse;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		Bundle b = getIntent().getExtras();
		// Reads the response stored under "loginResponse", the same key makeNUFArguments writes.
		ArgumentsBundle args = new ArgumentsBundle(b);
		loginResponse = (CrimeApiProtos.LoginResponse) args.protoValue("loginResponse",
				CrimeApiProtos.LoginResponse.class).get();

		// Sets all four tutorial flags to true on every launch of this screen.
		Config.TUTORIAL_FIRST_TIME_TUTORIAL.put(true);
		Config.TUTORIAL_FIRST_TIME_MAP.put(true);
		Config.TUTORIAL_SECOND_TIME_MAP.put(true);
		Config.TUTORIAL_FIRST_TIME_VENUE.put(true);

		this.setContentView(R.layout.tutorial);
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}
	
	@Override
	public void onStart(){
		super.onStart();
		// Creates the player in onStart and releases it in onStop, so beginIntroMusic works only
		// while the activity is visible.
		mp = MediaPlayer.create(this, R.raw.intro);
	}
	
	@Override
	public void onStop(){
		super.onStop();
		mp.release();
	}
	

    @Override
    public void onBackPressed() {
    	// When tutorial is on base page, back pressed will not do anything -- send an alert instead
    	if (!getCurrentFragment().onBackPressed()) {
	    	// The first fragment is also added to the back stack, so a count of 1 means only the
	    	// intro is showing; popping it would leave the container empty, so confirmation is
	    	// asked instead.
	    	if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
	            // Otherwise, just pop tutorial fragments
	            super.onBackPressed();
	    	}
	    	else {
	            AlertDialog.Builder builder = new AlertDialog.Builder(this);
	            builder.setMessage("Are you sure you want to exit?")
	                   .setCancelable(false)
	                   .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	                	   public void onClick(DialogInterface dialog, int id) {
	                		   // Cancel tutorial and return
	                		   setResult(Activity.RESULT_CANCELED);
	                		   finish();
	                	   }
	                   })
	                   .setNegativeButton("No", new DialogInterface.OnClickListener() {
	                	   public void onClick(DialogInterface dialog, int id) {
	                		   dialog.cancel();
	                	   }
	                   });
	            builder.show();
	    	}
    	}
    }
	
	@Override
	public void onResume(){
		super.onResume();
		
        // Start with first tutorial fragment
        if (getCurrentFragment() == null) {
            // Only adds the intro when the container is empty, so resuming mid-tutorial keeps the
            // current page.
            switchFragment(NUFTutorialIntroFragment.create(loginResponse.getAvatar()));
        }
	}
	
	public void beginIntroMusic(){
		mp.start();
	}

    /**
     * Errors routed here are ignored.
     */
    @Override
    public void onError(ErrorReason reason, String message) {
    }

	@Override
	public void onPause(){
		super.onPause();
		// Sets a fade transition whenever this screen is paused.
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

    //////////////////////////////////////
    // Fragment management
    //////////////////////////////////////
        
	@Override
	public void switchFragment(RobotFragment fragment) {
	    // Showing a fragment of the same class as the current one refreshes the current instance
	    // and leaves the back stack unchanged.
	    if (getCurrentFragment() != null && fragment.getClass() == getCurrentFragment().getClass()) {
	    	getCurrentFragment().refresh();
	    } else {
	        FragmentManager fragmentManager = getSupportFragmentManager();
	        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
	        fragmentTransaction.replace(R.id.tab_content, fragment);
	        fragmentTransaction.addToBackStack("UNUSED");
	        fragmentTransaction.commit();
	        // Commits at once so getCurrentFragment and back-stack counts reflect the new fragment
	        // immediately after this call.
	        fragmentManager.executePendingTransactions();    // make sure that getCurrentFragment() will return correct results
	    }
	}
	
	
	@Override
	public RobotFragment getCurrentFragment(){
        // Returns null before the first fragment is added, which onResume uses to start the
        // tutorial.
        RobotFragment fragment = (RobotFragment) getSupportFragmentManager().findFragmentById(R.id.tab_content);
        return fragment;
	}

    public void popFragment() {
        popFragment(1);
    }

    /**
     * Queues one back-stack pop per count; popBackStack is asynchronous, so the pops take effect
     * later.
     */
    public void popFragment(int count) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        for(int i = 0; i < count; i++) {
            fragmentManager.popBackStack();
        }
    }
	/*
	 * Required overrides for FragmentInterface
	 */

	@Override
	public void switchFragment(RobotFragment fragment, boolean hideTabs) {
		// The hideTabs flag has no effect here; every variant calls the single-argument
		// switchFragment.
		switchFragment(fragment);
	}

	@Override
	public void switchFragment(RobotFragment fragment, boolean hideTabs, boolean hideStats) {
		switchFragment(fragment);        
	}
}
