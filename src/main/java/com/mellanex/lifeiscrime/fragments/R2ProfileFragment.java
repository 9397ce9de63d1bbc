/*
 * Shows the signed-in user's profile screen and the controls for editing it. loadContent requests
 * the current user's avatar, stores the first avatar returned and calls notifyContentLoaded.
 * isContentLoaded reports whether that avatar is present, and bindViews fills the picture and name
 * from it and wires the profile controls. The fragment is also the error listener for the avatar
 * request, and onError hands those errors to the base class. The name, picture and email controls
 * only open alert dialogs, and the Twitter button opens TwitterActivity.
 */
package com.mellanex.lifeiscrime.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.roboticskit.activity.TwitterActivity;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.widget.WebImageView;

public class R2ProfileFragment extends RobotFragment implements
    ResponseListener<CrimeApiProtos.R2AccountRequest, CrimeApiProtos.R2AccountResponse>, ErrorListener {

  public static R2ProfileFragment create() {
    return new R2ProfileFragment();
  }

  /**
   * Null until the avatar request succeeds, so isContentLoaded uses it as the loaded flag.
   */
  protected CrimeApiProtos.AvatarProto avatar;

  @Override
  protected int getLayoutId() {
    return R.layout.r2_profile_layout;
  }

  @Override
  protected boolean isContentLoaded() {
    return avatar != null;
  }

  @Override
  protected void initializeViewBinders() {}

  @Override
  protected void bindViews() {
    // Views are looked up through the activity rather than the fragment's own view, so these ids
    // must be in the activity's current hierarchy. avatar is read below without a null check, so
    // this needs the load to have finished first.
    WebImageView profileImage = (WebImageView) getActivity().findViewById(R.id.r2_platform_profile_picture);
    TextView profileText = (TextView) getActivity().findViewById(R.id.r2_platform_profile_name_text);
    Button emailButton = (Button) getActivity().findViewById(R.id.r2_platform_profile_email_button);
    Button twitterButton = (Button) getActivity().findViewById(R.id.r2_platform_profile_twitter_button);
    Button facebookButton = (Button) getActivity().findViewById(R.id.r2_platform_profile_facebook_button);

    profileImage.setImagePath(avatar.getIconPath());
    profileText.setText(avatar.getName());

    profileImage.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // Each of these three handlers shows an alert with a title, an empty message and the same
        // icon asset; none of them changes the profile.
        MobApplication.get().showAlertDialog(getActivity(), "Choose an icon", "", "icons/platform_r2d2.png");
      }
    });

    profileText.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        MobApplication.get().showAlertDialog(getActivity(), "Change your name", "", "icons/platform_r2d2.png");
      }
    });

    emailButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        MobApplication.get().showAlertDialog(getActivity(), "Change your email address", "", "icons/platform_r2d2.png");
      }
    });

    twitterButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getActivity(), TwitterActivity.class);
        // Request code 0 is passed, and the fade transition applied right after replaces the
        // default activity animation.
        startActivityForResult(intent, 0);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
      }
    });


    facebookButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
      }
    });


  }

  @Override
  protected void loadContent() {
    // Only the current user's id is requested, so the answer is read at index 0; any failure of
    // this request goes to this fragment's onError.
    MobApplication.get().getCrimeApi()
        .getAvatar(new CrimeApiProtos.GetAvatarRequest().addAvatarId(MobApplication.get().getUserId()),
            new ResponseListener<CrimeApiProtos.GetAvatarRequest, CrimeApiProtos.GetAvatarResponse>() {

              @Override
              public void onResponse(CrimeApiProtos.GetAvatarRequest request,
                  CrimeApiProtos.GetAvatarResponse response) {
                avatar = response.getAvatar(0);
                notifyContentLoaded();
              }
            }, this);
  }

  @Override
  public void onError(ErrorReason reason, String message) {
    // The base class shows the error view, whose retry button loads the profile again.
    super.onError(reason, message);
  }

  @Override
  public void onResponse(CrimeApiProtos.R2AccountRequest request, CrimeApiProtos.R2AccountResponse response) {
  }
}
