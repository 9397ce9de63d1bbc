/*
 * Shows the player's avatar screen: a two-page horizontal pager with a gang page (index 0) and a
 * profile page (index 1) holding stats, rank, equipped items and buttons leading to other screens.
 * loadContent asks the game API for the avatar and the gang data, and isContentLoaded reports
 * ready only when an avatar is held and a gang reply has arrived, after which bindViews fills
 * every view from those fields. While resumed, the fragment listens for application-wide stats
 * changes and reloads when equipment or gang membership changes. Creation arguments can open a
 * given page or post the rendered avatar image to Facebook once.
 */
package com.mellanex.lifeiscrime.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.FacebookError;
import com.flurry.android.FlurryAgent;
import com.github.ysamlan.horizontalpager.HorizontalPager;
import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.Tutorial;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.Equipped;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangDataRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangDataResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetAvatarRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetAvatarResponse;
import com.mellanex.lifeiscrime.binders.AvatarEquipmentViewBinder;
import com.mellanex.lifeiscrime.binders.AvatarGangViewBinder;
import com.mellanex.lifeiscrime.binders.AvatarStatsViewBinder;
import com.mellanex.lifeiscrime.util.EquipmentUtil;
import com.mellanex.lifeiscrime.util.SharingUtil;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.RobotLog;
import com.mellanex.roboticskit.util.TypedBundle;
import com.mellanex.roboticskit.widget.AvatarImageView;
import com.mellanex.roboticskit.widget.FontedTextViewGothic;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

import org.json.JSONException;
import org.json.JSONObject;

public class AvatarFragment extends RobotFragment implements
    ResponseListener<GetAvatarRequest, GetAvatarResponse>, MobApplication.OnStatsChangeListener {
  public static final int GANGS_PAGE = 0;
  public static final int PROFILE_PAGE = 1;
  /**
   * Builds the fragment so its first bind posts the avatar picture to Facebook; pageIndex is left
   * at its bundle default of 1, the profile page.
   */
  public static AvatarFragment create(boolean postAvatarToFacebook) {
    AvatarFragment fragment = new AvatarFragment();
    ArgumentsBundle args = new ArgumentsBundle(new Bundle());
    args.postAvatarToFacebook.set(postAvatarToFacebook);
    fragment.setArguments(args.bundle);
    return fragment;
  }

  /**
   * Builds the fragment opening on the given pager page, GANGS_PAGE or PROFILE_PAGE, with posting
   * left at its default of false.
   */
  public static AvatarFragment create(int pageIndex) {
    AvatarFragment fragment = new AvatarFragment();
    ArgumentsBundle args = new ArgumentsBundle(new Bundle());
    args.pageIndex.set(pageIndex);
    fragment.setArguments(args.bundle);
    return fragment;
  }

  public static AvatarFragment create() {
    AvatarFragment fragment = new AvatarFragment();
    return fragment;
  }

  /**
   * Within this class the avatar is assigned only by onStatsChange and cleared by refresh; a null
   * value makes loadContent request it again.
   */
  private CrimeApiProtos.AvatarProto avatar;
  private CrimeApiProtos.GangProto gang = null;
  private AvatarStatsViewBinder statsBinder;
  private AvatarEquipmentViewBinder equipmentBinder;
  private AvatarGangViewBinder gangBinder;
  private boolean postAvatarToFacebook = false;
  private ArgumentsBundle arguments;
  /**
   * Set once a gang reply has arrived, even one with no gang, so a player without a gang still
   * reaches the loaded state.
   */
  private boolean gotGang = false;
  private int numGangInvites = 0;
  private int numUnreadMessages = 0;
  private int pageIndex = PROFILE_PAGE;

  @Override
  protected int getLayoutId() {
    return R.layout.avatar;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Arguments are read on every view creation, so the page index and posting flag always come
    // from the creation bundle.
    arguments = new ArgumentsBundle(getArguments());
    postAvatarToFacebook = arguments.postAvatarToFacebook.get();
    pageIndex = arguments.pageIndex.get();
    View v = super.onCreateView(inflater, container, savedInstanceState);
    HorizontalPager pager = (HorizontalPager) v.findViewById(R.id.avatar_fragment_container);
    // Jumps to the chosen page without animation so the screen opens already on it.
    pager.setCurrentScreen(pageIndex, false);

    FontedTextViewGothic avatarName = (FontedTextViewGothic) v.findViewById(R.id.profile_home_title_name);
    // Shows the cached name before the avatar request answers; bindViews later overwrites it from
    // the fetched avatar.
    if (avatarName != null && MobApplication.get().getAvatarName() != null) {
      avatarName.setText(MobApplication.get().getAvatarName().toUpperCase());
    }
    return v;
  }

  @Override
  protected void initializeViewBinders() {
    statsBinder = new AvatarStatsViewBinder();
    equipmentBinder = new AvatarEquipmentViewBinder();
    gangBinder = new AvatarGangViewBinder();
  }

  @Override
  public void onStart() {
    super.onStart();
    Tutorial.handleTutorialHelp(getActivity(), Tutorial.TutorialHelp.TUTORIAL_HELP_AVATAR);
  }

  @Override
  public void onResume() {
    // Registered before super.onResume so a stats change arriving during the load that follows is
    // not missed; onPause removes the listener again.
    MobApplication.get().addOnStatsRefreshListener(this);
    super.onResume();
    loadContent();
  }

  @Override
  public void onPause() {
    super.onPause();
    MobApplication.get().removeOnStatsRefreshListener(this);
  }

  @Override
  protected boolean isContentLoaded() {
    return avatar != null && gotGang;
  }

  @Override
  protected void loadContent() {
    int userId = MobApplication.get().getUserId();
    // The avatar is fetched only when none is held, but gang data is requested on every call so
    // invites and unread counts stay current.
    if (avatar == null) {
      MobApplication.get().getCrimeApi().getAvatar(new GetAvatarRequest().addAvatarId(userId),
          this, this);
    }
    // The server counts unread gang messages against the timestamp stored in Config.
    GangDataRequest request = new GangDataRequest().setLastCheckedMessageTime(
       Config.LAST_GANG_MESSAGE_TIMESTAMP.get());
    MobApplication.get().getCrimeApi().getGang(request,
        new ResponseListener<GangDataRequest, GangDataResponse>() {
          @Override
          public void onResponse(GangDataRequest request, GangDataResponse response) {
            // Absent fields reset their values to null or zero so counts from an earlier load do
            // not linger.
            if (response.hasGang()) {
              gang = response.getGang();
            } else {
              gang = null;
            }
            if (response.hasAlert()) {
              MobApplication.get().showAlertDialog(getActivity(), response.getAlert());
            }
            if (response.hasNumInvites()) {
              numGangInvites = response.getNumInvites();
            } else {
              numGangInvites = 0;
            }
            if (response.hasNumUnreadMessages()) {
              numUnreadMessages = response.getNumUnreadMessages();
            } else {
              numUnreadMessages = 0;
            }
            gotGang = true;
            notifyContentLoaded();
          }
        }, this);
    // Runs straight after sending the requests; the loaded state still depends on isContentLoaded,
    // so this only has effect if both fields are already set.
    notifyContentLoaded();
  }

  /**
   * Reloads only when the equipped items differ or the avatar joined or left a gang, since both
   * change what the gang page and equipment views show. For a pure stat change the new avatar
   * simply replaces the old one. Because avatar is non-null after the assignment, the reload
   * fetches gang data only.
   */
  @Override
  public void onStatsChange(AvatarProto avatar) {
    if (EquipmentUtil.isEquipmentEqual(this.avatar, avatar) && avatar.hasGangId() == this.avatar.hasGangId()) {
      this.avatar = avatar;
    } else {
      this.avatar = avatar;
      switchToLoading();
      loadContent();
    }
  }

  /**
   * The fetched avatar is not stored here; it is passed to notifyStatsChange, and this fragment,
   * registered as a listener in onResume, receives it in onStatsChange.
   */
  @Override
  public void onResponse(GetAvatarRequest request, GetAvatarResponse response) {
    MobApplication.get().notifyStatsChange(response.getAvatar(0));
    notifyContentLoaded();
  }

  @Override
  protected void bindViews() {
    bindLeftButton();
    bindRightButton();
    TextView avatarRank = (TextView) getView().findViewById(R.id.avatar_rank);
    // Rank is a two-step threshold: level 9 or higher reads Criminal, level 8 or lower reads
    // Street Thug.
    if (avatar.getStats().getLevel() > 8) {
      avatarRank.setText("Rank: Criminal");
    } else {
      avatarRank.setText("Rank: Street Thug");
    }
    FontedTextViewGothic avatarName = (FontedTextViewGothic) getView().findViewById(R.id.profile_home_title_name);
    avatarName.setText(avatar.getName().toUpperCase());
    statsBinder.bind((LinearLayout) getView().findViewById(R.id.avatar_stats), avatar.getStats(),
      avatar.getStatMods());
    LinearLayout safehouseButton = (LinearLayout) getView().findViewById(R.id.safehouse_button);
    safehouseButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        MobApplication.get().getTabManager().switchFragment(new SafehouseFragment(), true, true);
      }
    });
    LinearLayout inventoryButton = (LinearLayout) getView().findViewById(R.id.inventory_button);
    inventoryButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        MobApplication.get().getTabManager().switchFragment(InventoryFragment.create(), true);
      }
    });
    LinearLayout achievementsButton = (LinearLayout) getView().findViewById(R.id.achievements_button);
    achievementsButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        MobApplication.get().getTabManager().switchFragment(AchievementsFragment.create());
      }
    });
    Equipped equipped = avatar.getEquipped();
    AvatarImageView avatarView = (AvatarImageView) getView().findViewById(R.id.avatar_view);
    // The drawing cache must be on so the avatar bitmap can be read back when posting to Facebook.
    avatarView.setDrawingCacheEnabled(true);
    equipmentBinder.bind((ViewGroup) getView(), equipped, avatar.getMale());
    // The flag is cleared after the first post so later rebinds do not post the picture again.
    if (postAvatarToFacebook) {
      postAvatarToFacebook(avatarView);
      postAvatarToFacebook = false;
    }
    avatarView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        MobApplication.get().getTabManager().switchFragment(EquipmentFragment.create(), true);
      }
    });
    bindLeftRightButtons();
    gangBinder.bind((ViewGroup) getView(), gang, avatar, numGangInvites, numUnreadMessages, this);
  }

  private void bindLeftRightButtons() {
    ((View) getView().findViewById(R.id.right_button)).setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            ((HorizontalPager) getView().findViewById(R.id.avatar_fragment_container)).setCurrentScreen(1, true);
          }
        });
    ((View) getView().findViewById(R.id.left_button)).setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            ((HorizontalPager) getView().findViewById(R.id.avatar_fragment_container)).setCurrentScreen(0, true);
          }
        });
  }

  /**
   * The progress dialog is handed to the avatar view, and the post runs only when that dialog is
   * dismissed, so the bitmap read from the drawing cache reflects the drawn avatar. The thank-you
   * toast is shown right after the post call, without waiting for the Facebook reply.
   */
  private void postAvatarToFacebook(final AvatarImageView avatarView) {
    ProgressDialog waitingForDraw = ProgressDialog
        .show(getActivity(), "", "Posting Avatar Pic to Facebook");

    waitingForDraw.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        FacebookProfilePicPostRequestListener fblistener = new FacebookProfilePicPostRequestListener(
            "www.game.example",
            getActivity());
        SharingUtil.postAvatarPicToFacebook(avatarView.getDrawingCache(), fblistener);
        MobApplication.get().showToast(getActivity(), "Thanks For Sharing!", "Your avatar image was posted to Facebook. Thanks!", "icons/success_icon.png");
      }
    });
    avatarView.setDrawProgressDialog(waitingForDraw);
  }

  private void bindRightButton() {
    ((View) getView().findViewById(R.id.right_button)).setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            ((HorizontalPager) getView().findViewById(R.id.avatar_fragment_container)).setCurrentScreen(1, true);
          }
        });
  }

  private void bindLeftButton() {
    ((View) getView().findViewById(R.id.left_button)).setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            ((HorizontalPager) getView().findViewById(R.id.avatar_fragment_container)).setCurrentScreen(0, true);
          }
        });
  }

  private static class ArgumentsBundle extends TypedBundle {
    /**
     * The default page index 1 matches PROFILE_PAGE, and posting defaults to off.
     */
    public final Value<Integer> pageIndex = intValue("pageIndex", 1);
    public final Value<Boolean> postAvatarToFacebook = booleanValue("postAvatarToFacebook", false);

    public ArgumentsBundle(Bundle bundle) {
      super(bundle);
    }
  }

  /**
   * Clearing the avatar before the base refresh makes the following load request it from the
   * server again.
   */
  @Override
  public void refresh() {
    avatar = null;
    super.refresh();
  }

  /**
   * A {@link AsyncFacebookRunner.RequestListener} that prints the response to Logcat.
   */
  public class FacebookProfilePicPostRequestListener implements AsyncFacebookRunner.RequestListener {
    private final String message;
    private final Context context;

    /**
     * Create a {@link FacebookProfilePicPostRequestListener} with the given message.
     */
    public FacebookProfilePicPostRequestListener(String myMessage) {
      this.message = myMessage;
      this.context = null;
    }

    /**
     * Create a {@link FacebookProfilePicPostRequestListener} with the given message and context.
     */
    public FacebookProfilePicPostRequestListener(String myMessage, Context myContext) {
      this.message = myMessage;
      this.context = myContext;
    }

    @Override
    public void onComplete(String response, Object state) {
      // Parses the reply as JSON and logs the returned id and the indented object; a reply that is
      // not JSON, or that has no "id" key, ends in the JSONException handler, which prints the
      // stack trace.
      RobotLog.d("FacebookPostRequestListener::onComplete " + response);
      try {
        JSONObject responseObj = new JSONObject(response);
        String responseFbId = responseObj.getString("id");
        if (this.context != null) {
        }
        Log.i("Response FbId", responseFbId);
        Log.i("FacebookPRL", responseObj.toString(4));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    @Override
    public void onIOException(IOException e, Object state) {
      RobotLog.wtf("FacebookPostRequestListener::onIOException", e);
    }

    @Override
    public void onFileNotFoundException(FileNotFoundException e, Object state) {
      RobotLog.wtf("FacebookPostRequestListener::onFileNotFoundException", e);
    }

    @Override
    public void onMalformedURLException(MalformedURLException e, Object state) {
      RobotLog.wtf("FacebookPostRequestListener::onMalformedURLException", e);
    }

    @Override
    public void onFacebookError(FacebookError e, Object state) {
      RobotLog.wtf("FacebookPostRequestListener::onFacebookError", e);

      // The analytics event name carries the error type when there is one, for example "Facebook
      // Error: OAuthException", and is just "Facebook Error" when the type is null.
      FlurryAgent.logEvent("Facebook Error" + (e.getErrorType() == null ? "" : ": " + e.getErrorType()));
    }
  }

}
