/*
 * Lets the player set a new password, sends it with the player's ID to the server, and stores it
 * locally only after the server accepts it. The click handler keeps the typed value in
 * pendingPassword. onResponse saves that value into Config and finishes with RESULT_OK, while
 * onError finishes with RESULT_CANCELED and saves nothing.
 */
package com.mellanex.roboticskit.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2PasswordUpdateRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2ProfileUpdateResponse;
import com.mellanex.roboticskit.adapters.RobotActivity;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;

public class PasswordUpdateActivity extends RobotActivity implements ResponseListener<R2PasswordUpdateRequest, R2ProfileUpdateResponse>, ErrorListener{

  /**
   * The value waiting for confirmation; onResponse reads it, so it holds whatever was typed at the
   * most recent click.
   */
  private String pendingPassword;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.r2_password_update);

    Button saveEmail = (Button) findViewById(R.id.password_enter_button);
    saveEmail.setOnClickListener(new OnClickListener() {
      public void onClick(View view) {
        EditText password = (EditText) findViewById(R.id.password);
        R2PasswordUpdateRequest request = new R2PasswordUpdateRequest();
        // The text is taken as is; no length or confirmation check happens here.
        pendingPassword = password.getText().toString();
        request.setPassword(pendingPassword);
        request.setId(MobApplication.get().getR2Id());
        MobApplication.get().getCrimeApi().updatePassword(request,
            PasswordUpdateActivity.this, PasswordUpdateActivity.this).withProgressDialog(PasswordUpdateActivity.this, "Updating Password...");
      }
    });
  }

  public void onResponse(R2PasswordUpdateRequest request,
      R2ProfileUpdateResponse response) {
    // Saving here rather than at click time keeps the stored password unchanged when the server
    // rejects the update.
    com.mellanex.lifeiscrime.Config.R2_PASSWORD.put(pendingPassword);
    setResult(RESULT_OK);
    finish();
  }

  public void onError(ErrorReason reason, String message) {
    setResult(RESULT_CANCELED);
    finish();
  }
}
