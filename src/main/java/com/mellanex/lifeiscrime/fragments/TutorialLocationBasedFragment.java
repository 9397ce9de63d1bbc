/*
 * Runs a scripted map tutorial. A splash image fades over the map, and then the player taps a
 * venue marker, then its callout, then a mission button three times, and a final tap finishes the
 * hosting activity with RESULT_OK. bindViews finds the views, adds overlay views to the activity
 * content and loads the animations, and onResume depends on those fields. When the splash fade
 * ends, or the splash is tapped, initTutorial resets progress and pins the marker and callout to
 * the projected venue point. The `progress` field is shared by initTutorial and the mission-button
 * listener, and initTutorial needs the map view that addMapViews creates.
 */
package com.mellanex.lifeiscrime.fragments;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.MobNUFActivity;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.widget.StrokedTextView;
import com.mellanex.roboticskit.widget.StyledTextView;
import com.mellanex.roboticskit.widget.WebImageView;

import org.mapsforge.android.maps.GeoPoint;
import org.mapsforge.android.maps.MapView;
import org.mapsforge.android.maps.Projection;

public class TutorialLocationBasedFragment extends MapForgeFragment {

  /**
   * Mapsforge's int GeoPoint constructor takes microdegrees, so 37820000 is 37.82°. The first
   * point anchors the marker in initTutorial, and the second is the map centre set in addMapViews.
   */
  private static final GeoPoint SF_GOLDEN_GATE_VENUE = new GeoPoint(37820000, -122478161);
  private static final GeoPoint SF_GOLDEN_GATE_VIEW = new GeoPoint(37791364, -122444227);

  private static final int CLOUDMADE_STYLE_PAVEMENT = 38245;
  /**
   * Number of mission-button taps needed before the button changes to FINISH. It is a short so it
   * compares directly with `progress`.
   */
  private static final short MISSION_MAX_PROGRESS = 3;

  FrameLayout tutorialBottomFrame;
  FrameLayout tutorialStatBarBlocker;
  Animation dropInAnim, fadeInOutAnim, pulseLargeAnimCycle, pulseSmallAnimCycle, pulseSmallAnimOnce, pulseAlphaAnimCycle;
  RelativeLayout tutorialStartSplash;
  ImageView tutorialVenue;
  LinearLayout tutorialVenueCallout, tutorialVenuePage;
  TextView tutorialBubbleText;
  FrameLayout tutorialVenueDropButton, tutorialVenueLocationButton, tutorialVenueSearchButton;
  StyledTextView tutorialVenueDropText, tutorialVenueSearchText;
  RelativeLayout tutorialVenueMissionButton;
  StrokedTextView tutorialMasteryProgressText, tutorialVenueMissionText;

  /**
   * Counts mission taps from 0 up to MISSION_MAX_PROGRESS. initTutorial resets it to 0 and only
   * the mission-button listener increments it.
   */
  private short progress;

  @SuppressWarnings("unused")
  public static TutorialLocationBasedFragment create() {
    TutorialLocationBasedFragment fragment = new TutorialLocationBasedFragment();
    return fragment;
  }

  @Override
  public boolean onBackPressed() {
    // Reports the back press as not handled by this fragment.
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();

    // The blocker covers the top strip only while resumed, and onPause hides it again.
    tutorialStatBarBlocker.setVisibility(View.VISIBLE);

    tutorialStartSplash.startAnimation(fadeInOutAnim);
    tutorialStartSplash.setVisibility(View.VISIBLE);
    // The listener is attached right after the animation starts, which is early enough because it
    // only acts on the end event.
    fadeInOutAnim.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {
      }

      @Override public void onAnimationRepeat(Animation animation) {
      }

      // When the fade ends, the splash is removed and the tutorial begins. Tapping the splash
      // takes the same path early.
      @Override public void onAnimationEnd(Animation animation) {
        tutorialStartSplash.clearAnimation();
        tutorialStartSplash.setVisibility(View.GONE);
        initTutorial();
      }
    });
  }

  @Override
  public void onPause() {
    super.onPause();

    tutorialStatBarBlocker.setVisibility(View.GONE);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.tutorial_location_based;
  }

  /**
   * Always true: this screen has nothing to fetch, and loadContent notifies completion at once.
   */
  @Override protected boolean isContentLoaded() {
    return true;
  }

  @Override
  protected void initializeViewBinders() {
  }

  @Override
  protected void bindViews() {
    // Creates the blocker and splash that onResume and the splash listener use.
    setupOverlayViews();

    tutorialBubbleText = (TextView) getActivity().findViewById(R.id.bubble_text);
    tutorialVenue = (ImageView) getActivity().findViewById(R.id.tutorial_venue);

    tutorialVenueCallout = (LinearLayout) getActivity().findViewById(R.id.tutorial_venue_callout_frame);
    tutorialVenuePage = (LinearLayout) getActivity().findViewById(R.id.tutorial_venue_page);
    tutorialVenueLocationButton = (FrameLayout) getActivity().findViewById(R.id.tutorial_venue_location_button);
    // The drop and search buttons start disabled with their labels faded, and nothing in this
    // class enables them again.
    tutorialVenueDropButton = (FrameLayout) getActivity().findViewById(R.id.tutorial_venue_drop_button); tutorialVenueDropButton.setEnabled(false);
    tutorialVenueDropText = (StyledTextView) getActivity().findViewById(R.id.tutorial_venue_drop_text); tutorialVenueDropText.alphaOut();
    tutorialVenueSearchButton = (FrameLayout) getActivity().findViewById(R.id.tutorial_venue_search_button); tutorialVenueSearchButton.setEnabled(false);
    tutorialVenueSearchText = (StyledTextView) getActivity().findViewById(R.id.tutorial_venue_search_text);  tutorialVenueSearchText.alphaOut();

    tutorialVenueMissionButton = (RelativeLayout) getActivity().findViewById(R.id.tutorial_venue_mission_button);
    tutorialVenueMissionText = (StrokedTextView) getActivity().findViewById(R.id.tutorial_venue_mission_button_task);
    tutorialMasteryProgressText = (StrokedTextView) getActivity().findViewById(R.id.tutorial_mastery_progress);

    fadeInOutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_out_slow);
    dropInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.tutorial_venue_drop_in);
    // Looping pulses mark whatever the player should tap next. The "once" pulse has a repeat count
    // of 1, so it plays two times in total.
    pulseLargeAnimCycle = AnimationUtils.loadAnimation(getActivity(), R.anim.pulse_1_15);
    pulseLargeAnimCycle.setRepeatCount(Animation.INFINITE);
    pulseSmallAnimCycle = AnimationUtils.loadAnimation(getActivity(), R.anim.pulse_1_05);
    pulseSmallAnimCycle.setRepeatCount(Animation.INFINITE);
    pulseSmallAnimOnce = AnimationUtils.loadAnimation(getActivity(), R.anim.pulse_1_05);
    pulseSmallAnimOnce.setRepeatCount(1);
    // Fades between full and 35% opacity. With REVERSE and 500 ms per pass, one full blink takes
    // 1000 ms, looping forever on the mission button.
    pulseAlphaAnimCycle = new AlphaAnimation(1.0f, 0.35f); pulseAlphaAnimCycle.setDuration(500); pulseAlphaAnimCycle.setRepeatCount(Animation.INFINITE); pulseAlphaAnimCycle.setRepeatMode(Animation.REVERSE);

    tutorialBottomFrame = (FrameLayout) getActivity().findViewById(R.id.tutorial_bottom_frame);
    setupVenueOnclickListeners();
  }

  private void setupOverlayViews() {
    // An 87 dp full-width strip added on top of the activity content. Its no-op click listener
    // makes it clickable, so it swallows touches on that strip.
    tutorialStatBarBlocker = new FrameLayout(MobApplication.get());
    getActivity().addContentView(tutorialStatBarBlocker, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, MobUtil.dpToPx(87)));
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tutorialStatBarBlocker.getLayoutParams();
    params.topMargin = 0;
    params.leftMargin = 0;
    tutorialStatBarBlocker.setLayoutParams(params);
    tutorialStatBarBlocker.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Do nothing
      }
    });

    // Full-screen splash, kept GONE until onResume fades it in.
    tutorialStartSplash = (RelativeLayout)MobUtil.inflate(getActivity(), R.layout.giant_freakin_image, null);
    tutorialStartSplash.setVisibility(View.GONE);
    ((WebImageView) tutorialStartSplash.findViewById(R.id.screen_filling_image)).setImagePath("tutorial/nuf_madechar.jpg");
    getActivity().addContentView(tutorialStartSplash, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    // Tapping skips the rest of the fade and starts the tutorial straight away.
    tutorialStartSplash.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        tutorialStartSplash.clearAnimation();
        tutorialStartSplash.setVisibility(View.GONE);
        initTutorial();
      }
    });
  }

  private void setupVenueOnclickListeners() {
    // Steps are chained: the callout listener is attached only inside the venue click, so the
    // callout cannot advance the tutorial before the marker has been tapped.
    tutorialVenue.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        tutorialVenue.clearAnimation();

        tutorialBubbleText.setText(Html.fromHtml("Yeah, that's my mug. Far as you're concerned, <b>I own that bridge</b>. Work hard, and maybe you'll carve out your own little piece of heaven someday."));
        tutorialBubbleText.startAnimation(pulseSmallAnimOnce);

        tutorialVenueCallout.setVisibility(View.VISIBLE);
        tutorialVenueCallout.startAnimation(pulseLargeAnimCycle);
        tutorialVenueCallout.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
            tutorialVenueCallout.clearAnimation();

            // Drops the venue page in and starts the mission button blinking, ready for the
            // robbing taps.
            tutorialVenuePage.startAnimation(dropInAnim);
            tutorialVenuePage.setVisibility(View.VISIBLE);
            tutorialVenueMissionButton.startAnimation(pulseAlphaAnimCycle);

            tutorialBubbleText.setText(Html.fromHtml("Right, plenty of unsuspecting tourists. Let's do 'em a favor, lighten their loads. <b>Rob three tourists and report back to me</b>."));
            tutorialBubbleText.startAnimation(pulseSmallAnimOnce);
          }
        });
      }
    });

    // An empty listener makes the page clickable, so taps on it are consumed instead of reaching
    // the views beneath.
    tutorialVenuePage.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
      }
    });

    tutorialVenueMissionButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // Trace: progress 0 → tap → "1/3"; the third tap gives "3/3" and then relabels the button
        // FINISH. A fourth tap takes the else branch.
        if (progress < MISSION_MAX_PROGRESS) {
          // Pre-increment, so the label shows the count after this tap.
          tutorialMasteryProgressText.setText(Short.toString(++progress) + "/" + Short.toString(MISSION_MAX_PROGRESS));
          tutorialMasteryProgressText.clearAnimation();
          tutorialMasteryProgressText.startAnimation(pulseSmallAnimOnce);

          if (progress == MISSION_MAX_PROGRESS) {
            tutorialMasteryProgressText.alphaOut();
            tutorialVenueMissionText.setText("FINISH");
            tutorialBubbleText.setText("Good job, kid. Let's wrap it up here, it's time you started carvin' out your own turf.");
            tutorialBubbleText.startAnimation(pulseSmallAnimOnce);
          }
        } else {
          // The activity is finished with RESULT_OK only when hosted by MobNUFActivity. Under any
          // other activity, further taps do nothing.
          if (getActivity() instanceof MobNUFActivity) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
          }
        }
      }
    });
  }

  @Override protected void loadContent() {
    notifyContentLoaded();
  }

  @Override
  protected void addMapViews() {
    this.saveOnClearView = false;
    // Allows only zoom level 12, and the final argument passes the same level.
    byte[] zoomLevels = {12};
    MapView mapView = initMapView(CLOUDMADE_STYLE_PAVEMENT, zoomLevels, false, (byte) 12);

    ViewGroup mapHolder = (ViewGroup)getView().findViewById(R.id.tutorial_mapview_container);
    mapHolder.addView(getMapView());

    // Centre and zoom fix the projection that initTutorial uses to place the marker on screen.
    mapView.setCenter(SF_GOLDEN_GATE_VIEW);
    mapView.getController().setZoom(12);
  }

  @Override
  protected void removeMapViews() {
    ViewGroup mapHolder = (ViewGroup)getView().findViewById(R.id.tutorial_mapview_container);
    mapHolder.removeAllViews();
  }

  /**
   * Resets progress and labels, so reaching it again restarts the mission from 0/3.
   */
  public void initTutorial() {
    progress = 0;
    tutorialMasteryProgressText.setText("0/" + Short.toString(MISSION_MAX_PROGRESS));

    tutorialVenueMissionText.setText("ROB");

    MapView mapView = getMapView();
    Projection projection = mapView.getProjection();

    tutorialBottomFrame.setVisibility(View.VISIBLE);
    tutorialBubbleText.setText(Html.fromHtml("Welcome to The City, kid. Let's start by checking out the Golden Gate, see what's shaking... <b>and who we can shake down.</b>"));

    // Converts the venue coordinate into pixel coordinates for the current centre and zoom.
    Point sfBridgePoint = projection.toPixels(SF_GOLDEN_GATE_VENUE, null);
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)tutorialVenue.getLayoutParams();
    // Centres the marker on the point: a 40 px wide marker at x=200 gets leftMargin 180. Before
    // layout, getWidth and getHeight return 0, and the point then lands on the marker's top-left
    // corner.
    layoutParams.leftMargin = sfBridgePoint.x - tutorialVenue.getWidth() / 2;
    layoutParams.topMargin = sfBridgePoint.y - tutorialVenue.getHeight() / 2;
    tutorialVenue.setLayoutParams(layoutParams);
    tutorialVenue.setVisibility(View.VISIBLE);
    tutorialVenue.startAnimation(pulseLargeAnimCycle);
    tutorialBubbleText.startAnimation(pulseSmallAnimOnce);

    RelativeLayout.LayoutParams calloutLayoutParams = (RelativeLayout.LayoutParams)tutorialVenueCallout.getLayoutParams();
    calloutLayoutParams.leftMargin = sfBridgePoint.x - tutorialVenueCallout.getWidth() / 2;
    // Sits the callout above the marker. With the point at y=300, a callout 100 px high and a
    // marker 40 px high, topMargin is 300−100−10=190, so the callout's bottom edge is 10 px above
    // the point.
    calloutLayoutParams.topMargin = sfBridgePoint.y - tutorialVenueCallout.getHeight() - tutorialVenue.getHeight() / 4;
    tutorialVenueCallout.setLayoutParams(calloutLayoutParams);
  }

  /**
   * Tile download and cache events need no handling on this screen.
   */
  @Override public void onMapTileDownload(long x, long y, byte zoom) { }
  @Override public void onMapTileCacheHit(long x, long y, byte zoom) { }
  @Override public void onMapTileRAMCacheHit(long tileX, long tileY, byte zoomLevel) { }
}
