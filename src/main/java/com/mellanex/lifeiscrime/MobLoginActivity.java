/*
 * Runs the sign-in screen and returns its outcome to the activity that started it. On launch,
 * stored credentials trigger a silent login. Without them, a new account is requested after a
 * one-second delay. Server replies go through loginListener or the create-login callback, and both
 * reach onLoginResponse. That method records the user id, auth details and config options and sets
 * a RESULT_OK intent carrying a ResultBundle. The screen then finishes. Stored credentials are
 * read and written through Config, and its USERNAME and PASSWORD_HASH entries decide which path
 * onCreate takes.
 */
package com.mellanex.lifeiscrime;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;

import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.api.MobApiTransmission;
import com.mellanex.roboticskit.activity.WebActivity;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.DeviceIdGenerator;
import com.mellanex.roboticskit.util.RobotLog;
import com.mellanex.roboticskit.util.Sha1Util;
import com.mellanex.roboticskit.util.TypedBundle;

public class MobLoginActivity extends FragmentActivity {
    /**
     * Typed view of the result intent's extras: "login_response" holds the server's LoginResponse,
     * and "created_account" is 1 when a new account was just made and 0 otherwise, including when
     * unset.
     */
    public static final  class ResultBundle extends TypedBundle {
        public ResultBundle(Bundle bundle) {
            super(bundle);
        }
        public TypedBundle.Value<CrimeApiProtos.LoginResponse> loginResponse = protoValue("login_response", CrimeApiProtos.LoginResponse.class);
        public TypedBundle.Value<Integer> createdAccount = intValue("created_account", 0);
    }

	private Button loginButton;	
	private Button recoverLoginButton;
	protected ArrayAdapter<String> userAdapter;
	private EditText loginUsername;
	private String loginPassword; // Hash
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.setContentView(R.layout.login);
        
        // Makes the default result a cancel, so leaving the screen or failing every request
        // reports cancellation; only onLoginResponse replaces it with RESULT_OK.
        setResult(Activity.RESULT_CANCELED);

        // Automatically log in if we already have credentials
        if (Config.USERNAME.exists() && Config.PASSWORD_HASH.exists()) {
        	// Starts the login before any view field is assigned, so its callbacks touch the
        	// container only through findViewById; hiding the container keeps the form off screen
        	// unless an error brings it back.
        	performLogin(Config.USERNAME.get(), Config.PASSWORD_HASH.get()); 
        	findViewById(R.id.login_container).setVisibility(View.GONE);
        }

        loginButton = (Button) findViewById(R.id.login_button);
        recoverLoginButton =    (Button) findViewById(R.id.recover_account_button);     
        loginUsername =     (EditText)   findViewById(R.id.login_username);
        // NOTE: This line disables input to username element
        loginUsername.setEnabled(false);
        
    	// Existing account: bind login button to the stored credentials
        if (Config.USERNAME.exists() && Config.PASSWORD_HASH.exists()) {
        	
        	loginButton = (Button) findViewById(R.id.login_button);        	
        	loginButton.setOnClickListener(new View.OnClickListener() {
        		public void onClick(View view) {
                	// The username box is disabled, so the text sent here is whatever onCreate
                	// preset below, paired with the stored hash.
                	performLogin(loginUsername.getText().toString(), Config.PASSWORD_HASH.get());         		
        		}
        	});

        	loginUsername = (EditText) findViewById(R.id.login_username);
        	// The last-used name takes precedence over the stored account name when both exist.
        	if ((Config.USERNAME_LAST_USED.get()) != null) {
	        	loginUsername.setText(Config.USERNAME_LAST_USED.get());
        	} else {
	        	loginUsername.setText(Config.USERNAME.get());
        	}
        // Create and log in automatically after pause
        } else {
        	// Both controls stay hidden while the automatic creation runs; the click handler only
        	// matters if the create error path later shows the button again.
        	loginButton.setVisibility(View.GONE);
        	loginUsername.setVisibility(View.GONE);
            
        	loginButton.setOnClickListener(
        	    new View.OnClickListener() {
        	    	public void onClick(View view) {
    	        	performCreateLogin();
        	    	}
        	    });
        	
		    // Delays 1 sec, then creates character
		    Handler handler = new Handler();
		    // After one second, requests a new account without any user action.
		    handler.postDelayed(new Runnable(){
		        public void run(){
		        	performCreateLogin();
		        }
		    }, 1000); // in ms		 
        }
    }
    
    // Show buttons for recovering access or creating a character
    private void bindRecoverAndLoginButtons() {
    	loginUsername.setVisibility(View.GONE);    			
    	recoverLoginButton.setVisibility(View.VISIBLE);
    	recoverLoginButton.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View view) {
    			displayRecoverAccountActivity();
    		}
    	});
    	
    	loginButton.setVisibility(View.VISIBLE);
    	loginButton.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View view) {
            	performCreateLogin();
    		}
    	});

		// Fade in login container after a 1 sec delay
    	final Animation fadeInAnimation = AnimationUtils.loadAnimation( 
				this,
				android.R.anim.fade_in);
    	fadeInAnimation.setDuration(1000); // 1 sec fade in	
    	final View loginContainer = findViewById(R.id.login_container); 
    	loginContainer.setVisibility(View.INVISIBLE);
	    Handler handler = new Handler();
	    handler.postDelayed(new Runnable(){
	        public void run(){
	        	loginContainer.setVisibility(View.VISIBLE);    		    
	    		loginContainer.startAnimation(fadeInAnimation);	        	
	        }
	    }, 1000);
    }
    
    private void displayRecoverAccountActivity() {
    	String url =     "https://accounts.example/multibox/"; 
        // Opens the account recovery page in WebActivity, passed under the "url" extra, and leaves
        // this screen on the back stack.
        Intent recoverAccount = new Intent(this, WebActivity.class);
        recoverAccount.putExtra("url", url);
        startActivity(recoverAccount);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    
    /**
     * The stored hash never travels as is: it is hashed again with the current time appended, and
     * that same time is sent as currentTime. For example, hash "abc" at time 1000 sends
     * Sha1Util.hash("abc1000") together with 1000.
     */
    private void performLogin(String u, String pwdHash) {
    	long now = System.currentTimeMillis();
    	
    	String hash = Sha1Util.hash(pwdHash + Long.toString(now));
    	
    	CrimeApiProtos.LoginRequest loginRequest
            = new CrimeApiProtos.LoginRequest()
            .setUsername(u)
            .setPasswordHash(hash)
            .setCurrentTime(now)
            .setDeviceInfo(makeDeviceInfoProto());
        // A successful reply goes to loginListener; on error the form is revealed again so a user
        // whose silent login failed can retry.
        MobApplication.get().getCrimeApi()
            .login(loginRequest, loginListener,
                    new ErrorListener() {                
                    public void onError(ErrorReason reason, String message) {
                    	findViewById(R.id.login_container).setVisibility(View.VISIBLE);
                        RobotLog.e(message);
                        MobApplication.get().showAlertDialog(MobLoginActivity.this,
                            "Error Logging In", "An error occurred while trying to log in.",
                                "icons/error_icon.png");
                    }
                })
                .withProgressDialog(MobLoginActivity.this, "Logging in...");

	}


	/**
	 * Asks the server to create or recover an account for this device, sending the time, device
	 * details and the install referrer if one was stored.
	 */
	private void performCreateLogin() {
    	long now = System.currentTimeMillis();
    	
    	CrimeApiProtos.CreateLoginRequest createLoginRequest
            = new CrimeApiProtos.CreateLoginRequest()
            .setCurrentTime(now)
            .setDeviceInfo(makeDeviceInfoProto());

    	if (Config.INSTALL_REFERRER.exists()) {
    		createLoginRequest.setReferrer(Config.INSTALL_REFERRER.get());
    	}
    	
        MobApplication.get().getCrimeApi()
            .createlogin(createLoginRequest, new ResponseListener<CrimeApiProtos.CreateLoginRequest, CrimeApiProtos.CreateLoginResponse>() {                
                    public void onResponse(CrimeApiProtos.CreateLoginRequest originalCreateLoginRequest,
                    		CrimeApiProtos.CreateLoginResponse createLoginResponse) {
                        // An error message only shows an alert; nothing is stored, and the screen
                        // stays open with the RESULT_CANCELED result.
                        if (createLoginResponse.hasErrorMessage()) {
                        	// Alert dialog displays error message if there was one.
                        	MobApplication.get().showAlertDialog(MobLoginActivity.this, "Error creating character",
                                createLoginResponse.getErrorMessage(), "icons/error_icon.png");
                        }
                        else if (createLoginResponse.getHasExistingAccount()) {
                        	// The server recognised this device's account, so a LoginRequest is
                        	// assembled locally from the reply's username and hash and the
                        	// original time and device info. It is never sent; it only supplies
                        	// the username that loginListener stores.
                        	CrimeApiProtos.LoginRequest loginRequest = new CrimeApiProtos.LoginRequest()
                        		.setUsername(createLoginResponse.getUsername())
                        		.setPasswordHash(createLoginResponse.getPasswordHash())
                        		.setCurrentTime(originalCreateLoginRequest.getCurrentTime())
                        		.setDeviceInfo(originalCreateLoginRequest.getDeviceInfo());
                        	
                            Config.PASSWORD_HASH.put(createLoginResponse.getPasswordHash());
                            // Passes the login response embedded in the create reply straight to
                            // loginListener, which stores the username, records the login and
                            // finishes unless that response has an error.
                            loginListener.onResponse(loginRequest, createLoginResponse.getLoginResponse()); 
                        } else {                        	
    	                	// Pre set text boxes with the new account
                        	loginUsername.setText(createLoginResponse.getUsername());
                        	loginPassword = createLoginResponse.getPasswordHash();

                        	// Store the new account's username and password hash.
                            Config.USERNAME.put(createLoginResponse.getUsername());
                            Config.USERNAME_LAST_USED.put(createLoginResponse.getUsername());
                            Config.PASSWORD_HASH.put(createLoginResponse.getPasswordHash());
        	                // Passes 1 as createdAccount so the caller can tell a fresh account
        	                // from a returning login.
        	                onLoginResponse(createLoginResponse.getLoginResponse(), 1);                        
                            
                            // This may cause multiple calls to setResult.
        					finish();
        					// Fades into the next screen instead of using the default activity
        					// transition.
        					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    }                    
            },    
            new ErrorListener() {                
              public void onError(ErrorReason reason, String message) {
            	  // Clears all stored credentials, so the next launch takes the account-creation
            	  // path instead of retrying a login.
            	  Config.USERNAME.remove();
            	  Config.USER_ID.remove();
            	  Config.USERNAME_LAST_USED.remove();
                  Config.PASSWORD_HASH.remove();

                  RobotLog.e("login error: "+message);
                  MobApplication.get().showAlertDialog(MobLoginActivity.this,
                		  "Error Creating Character", "An error occurred while trying to create a new character.",
                		  "icons/error_icon.png");
                  // Turns the login button into a retry; the else branch of onCreate has already
                  // bound it to performCreateLogin.
                  loginButton.setText("Create Character");
                  loginButton.setVisibility(View.VISIBLE);
              }
            }).withProgressDialog(MobLoginActivity.this, "Criminalizing...");
    }	


    /**
     * Shared by performLogin and the existing-account path. Unless the server refuses the login, it
     * stores the request's username, then finishes the screen.
     */
    private final ResponseListener<CrimeApiProtos.LoginRequest, CrimeApiProtos.LoginResponse> loginListener = new ResponseListener<CrimeApiProtos.LoginRequest, CrimeApiProtos.LoginResponse>() {
        // Only successful responses save the username and close the screen; on an error the form
        // is shown again and onLoginResponse shows the alert.
        public void onResponse(CrimeApiProtos.LoginRequest request, CrimeApiProtos.LoginResponse response) {
	    	if (response.hasErrorMessage()) {
	    		findViewById(R.id.login_container).setVisibility(View.VISIBLE);
	    		onLoginResponse(response);
	    		return;
	    	}
	    	Config.USERNAME.put(request.getUsername());
	        Config.USERNAME_LAST_USED.put(request.getUsername());
	        onLoginResponse(response);
			finish();
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	    }
    };


    /**
     * Plain logins report createdAccount 0.
     */
    private void onLoginResponse(CrimeApiProtos.LoginResponse response) {
    	onLoginResponse(response, 0);
    }
    
    /**
     * An error message shows an alert, and the user id, result, auth details and config are then
     * left unset.
     */
    private void onLoginResponse(CrimeApiProtos.LoginResponse response, int createdAccount) {
    	if (response.hasErrorMessage()) {
			MobApplication.get().showAlertDialog(MobLoginActivity.this, "Login Error",
				response.getErrorMessage(), "icons/error_icon.png");
			return;
		}
    	
        // Each of the following steps runs only for a successful response: the user id, the result
        // intent, the API auth details and the config options are all set from it.
        Config.USER_ID.put(response.getUserId());
        
        ResultBundle result = new ResultBundle(new Bundle());
        result.loginResponse.set(response);
        result.createdAccount.set(createdAccount);
		
		// Stored as the result now, but the caller receives it only when the screen finishes.
		setResult(Activity.RESULT_OK, new Intent().putExtras(result.bundle));
		
        MobApiTransmission.setAuthDetails(response.getUserId(), response.getR2AccountId(), response.getAuthToken());
        Config.updateConfigOptions(response.getConfigOptions());
        // A refused login carries no avatar.
        if (response.hasAvatar()) {
            MobApplication.get().notifyStatsChange(response.getAvatar());
        }
    }
    
    /**
     * Describes this device for login and create requests: id, manufacturer, model, the SDK string
     * from Build, and one identifyingCharacteristic entry per value from DeviceIdGenerator.
     */
    private CrimeApiProtos.DeviceInfoProto makeDeviceInfoProto() {
        CrimeApiProtos.DeviceInfoProto dip = new CrimeApiProtos.DeviceInfoProto();
        dip.setDeviceId(DeviceIdGenerator.getDeviceId(this));
        dip.setDeviceManufacturer(android.os.Build.MANUFACTURER);
        dip.setDeviceName(android.os.Build.MODEL);
        dip.setOsVersion(android.os.Build.VERSION.SDK);
        for (String ic : DeviceIdGenerator.getIdentifyingCharacteristics(this)) {
            dip.addIdentifyingCharacteristic(ic);
        }
        return dip;
    }    
}
