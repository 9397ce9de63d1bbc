/*
 * Lists the dealers a player can contact, together with the player's avatar name and a briefcase
 * widget showing cash. loadContent sends two independent requests, one for dealers and one for the
 * avatar of the current user id. Each response stores its part and calls notifyContentLoaded, but
 * isContentLoaded is true only once both have arrived. bindViews fills the adapter and sets the
 * list background. onResume sets the dealer font, loads the background bitmap and listens for
 * stats changes; onPause undoes each step and drops the dealers so they are fetched again.
 */
package com.mellanex.lifeiscrime.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.Tutorial;
import com.mellanex.lifeiscrime.adapters.PhoneAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetAvatarRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetAvatarResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetDealersRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetDealersResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetDealersResponse.DealerProto;
import com.mellanex.lifeiscrime.widget.Briefcase;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.RefCountedBitmap;
import com.mellanex.roboticskit.util.RobotLog;
import com.mellanex.roboticskit.util.TypefaceUtil;

import java.io.IOException;
import java.util.List;

public class PhoneFragment
  extends RobotFragment
  implements
    ResponseListener<GetDealersRequest, GetDealersResponse>,
    ErrorListener,
    MobApplication.OnStatsChangeListener {

  /**
   * Null until the dealers response arrives and again after onPause; isContentLoaded depends on
   * it.
   */
  private List<DealerProto>   dealers;
  private Briefcase           briefcase;
  /**
   * Set by the avatar response and not cleared on pause.
   */
  public AvatarProto avatar;

  /* background bitmap for the dealer list */
  private RefCountedBitmap phoneBackground;

  /**
   * The arguments bundle is empty.
   */
  public static PhoneFragment create() {
    Bundle args = new Bundle();
    PhoneFragment fragment = new PhoneFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewGroup view = (ViewGroup) super.onCreateView(inflater,container,savedInstanceState);

    // The briefcase is found here and passed to the adapter in initializeViewBinders, so the view
    // must exist before the adapter is made.
    briefcase = (Briefcase) view.findViewById(R.id.map_briefcase);
    briefcase.hideHandle();

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The briefcase is destroyed and its reference dropped together with the view that owns it.
    briefcase.destroy();
    briefcase = null;
  }

  /**
   * Handles when an error occurs anywhere in the API call.
   *
   * @param errorReason
   * @param message
   */
  @Override
  public void onError(ErrorReason errorReason, String message) {
    // This fragment is the error listener for both requests, so a dealer or avatar failure shows
    // the same short toast with the server message.
    Toast.makeText(
      getActivity(),
      "Pickup Error: " + message,
      Toast.LENGTH_SHORT)
    .show();
  }

  //-- PhoneFragment Adapter --//

  private PhoneAdapter phoneAdapter;

  @Override protected int getLayoutId() {
    return R.layout.phone_fragment;
  }

  /**
   * Both parts are required; for example, if dealers arrive before the avatar, this stays false
   * until the avatar response lands.
   */
  protected boolean isContentLoaded() {
    return dealers != null && avatar != null;
  }

  @Override
  protected void initializeViewBinders() {
    phoneAdapter = new PhoneAdapter(getActivity(), briefcase);
  }

  @Override
  protected void bindViews() {
    // The adapter is cleared before refilling so repeated binds do not stack duplicate dealers.
    phoneAdapter.clear();
    for (GetDealersResponse.DealerProto dealer : dealers) {
      phoneAdapter.add(dealer);
    }
    phoneAdapter.setAvatarName(avatar.getName());
    ListView listView = (ListView) contentView.findViewById(R.id.list_container);
    // The background comes from the bitmap loaded in onResume.
    listView.setBackgroundDrawable(phoneBackground.getDrawable(getActivity()));
    listView.setAdapter(phoneAdapter);
  }

  @Override
  public void onResume() {
    // This runs after super.onResume and assumes phoneAdapter and contentView already exist.
    super.onResume();

    phoneAdapter.setDealerFont(
      TypefaceUtil.getTypefaceInstance(
        getActivity(), TypefaceUtil.Typefaces.RockSalt));

    try {
      // A new reference-counted bitmap is loaded on every resume and released in onPause, so the
      // two calls must stay paired.
      phoneBackground = new RefCountedBitmap(getActivity(), "achievements_bg.jpg");
    } catch (IOException ioe) {
      RobotLog.wtf("Error loading achievement backgrounds", ioe);
    }

    ListView listView = (ListView) contentView.findViewById(R.id.list_container);
    listView.setBackgroundDrawable(phoneBackground.getDrawable(getActivity()));
    // While the fragment is resumed, stats updates refresh the briefcase cash.
    MobApplication.get().addOnStatsRefreshListener(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    // The contraband tutorial hint is offered on each start.
    Tutorial.handleTutorialHelp(getActivity(),
      Tutorial.TutorialHelp.TUTORIAL_HELP_CONTRABAND);
  }


  @Override
  public void onPause() {
    super.onPause();

    phoneAdapter.setDealerFont(null);

    ListView listView = (ListView)getView().findViewById(R.id.list_container);
    // The list drops the drawable before the bitmap is released on the next line.
    listView.setBackgroundDrawable(null);

    // release the refCounted bitmaps
    phoneBackground.releaseBitmap();
    // With dealers cleared, isContentLoaded turns false, so the dealers are requested again after
    // the next resume.
    dealers = null;

    MobApplication.get().removeOnStatsRefreshListener(this);
  }

  @Override
  protected void loadContent() {
      // Load in the dealers.
      MobApplication.get()
        .getCrimeApi()
        .getDealers(
          new GetDealersRequest(),
          this,
          this);

      // Also load in information about your avatar
      MobApplication.get().getCrimeApi().getAvatar(
        new GetAvatarRequest()
          .addAvatarId(MobApplication.get().getUserId()),
        new ResponseListener<GetAvatarRequest, GetAvatarResponse>() {
        @Override
        public void onResponse(GetAvatarRequest request, GetAvatarResponse response) {
          // Only the current user's id was requested, so the first avatar in the response is the
          // user's own.
          PhoneFragment.this.avatar = response.getAvatar(0);
          PhoneFragment.this.notifyContentLoaded();
        }
    }, this);
  }

  /**
   * Handles when a response with dealers has arrived.
   *
   * @param request
   * @param response
   */
  @Override
  public void onResponse(GetDealersRequest request, GetDealersResponse response) {
    this.dealers = response.getDealersList();
    notifyContentLoaded();
  }

  @Override
  public void onStatsChange(AvatarProto avatar) {
    // Only the cash figure is passed to the briefcase; the rest of the stats are ignored here.
    briefcase.setCashAvailable(avatar.getStats().getCash());
  }
}
