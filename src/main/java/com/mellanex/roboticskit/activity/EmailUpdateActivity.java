/*
 * Shows an email entry screen and, when its button is tapped, sends the typed address with the
 * current user's id to the server. The activity is its own response and error listener: on success
 * it saves the address locally and finishes with RESULT_OK, and on any error it finishes with
 * RESULT_CANCELED. The caller learns the outcome only from the result code.
 */
package com.mellanex.roboticskit.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.roboticskit.adapters.RobotActivity;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;

public class EmailUpdateActivity extends RobotActivity implements ResponseListener<CrimeApiProtos.R2EmailUpdateRequest, CrimeApiProtos.R2ProfileUpdateResponse>, ErrorListener {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.r2_email_enter);

        Button saveEmail = (Button) findViewById(R.id.email_enter_button);
        saveEmail.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The field is read when the button is tapped, and the address is not checked for
				// format or emptiness before sending.
				EditText emailAddress = (EditText) findViewById(R.id.email_address);
				
				CrimeApiProtos.R2EmailUpdateRequest request = new CrimeApiProtos.R2EmailUpdateRequest();
				request.setEmailAddress(emailAddress.getText().toString());
				request.setId(MobApplication.get().getR2Id());
				
				MobApplication
					.get()
					.getCrimeApi()
					.updateEmail(request, EmailUpdateActivity.this, EmailUpdateActivity.this)
					.withProgressDialog(EmailUpdateActivity.this, "Updating Email...");
			}
		});
    }
    
    /*
     *  ResponseListener
     */
    
    @Override
	public void onResponse(
			final CrimeApiProtos.R2EmailUpdateRequest request,
			final CrimeApiProtos.R2ProfileUpdateResponse response
	) {
    	// The address saved is the one from the request; the response's contents are not read.
    	Config.EMAIL_ADDRESS.put(request.getEmailAddress());
    	setResult(RESULT_OK);
		finish();
	}
    
    /*
     *  ErrorListener
     */
    
    @Override
	public void onError(ErrorListener.ErrorReason reason, String error) {
    	// The reason and message are not shown; the caller sees only the canceled result.
    	setResult(RESULT_CANCELED);
		finish();
	}
}
