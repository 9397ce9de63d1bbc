/*
 * Shows three horizontally paged feeds: tweets for one hashtag, social news with top-of-page
 * announcements, and stories near the device's location. Each feed has a header spinner that
 * rotates while its request is pending. loadContent sends a request only for a feed whose data is
 * null and not already loading. Each response clears that feed's loading flag, sets its loaded
 * flag, keeps the data only while the fragment is added and visible, then calls
 * notifyContentLoaded. bindViews rebuilds just the feeds that have both data and a set loaded
 * flag. onResume first shows social and local responses cached in LocalStorage, and location
 * callbacks start the local feed.
 */
package com.mellanex.lifeiscrime.fragments;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.github.ysamlan.horizontalpager.HorizontalPager;
import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.Tutorial;
import com.mellanex.lifeiscrime.adapters.NewsAdapter;
import com.mellanex.lifeiscrime.adapters.NewsfeedTwitterAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AnnouncementProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetLocalNewsRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetLocalNewsResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetNewsRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetNewsResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.NewsStoryProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.Shareable;
import com.mellanex.lifeiscrime.api.TwitterFeedTransmission.Tweet;
import com.mellanex.lifeiscrime.api.TwitterFeedTransmission.TwitterFeedRequest;
import com.mellanex.lifeiscrime.api.TwitterFeedTransmission.TwitterFeedResponse;
import com.mellanex.lifeiscrime.binders.NewsfeedTopContentViewBinder;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.LocalStorage;

import java.util.List;

/**
 * The fragment itself receives social news responses and location updates; local news and tweets
 * use anonymous listeners created in loadContent.
 */
public class NewsFragment extends RobotFragment
  implements ResponseListener<GetNewsRequest, GetNewsResponse>,
    MobApplication.OnLocationChangeListener {

  /**** STATIC FIELDS ****/
  private static final String CURRENT_NEWS_ID = "CURRENT NEWS";

  public static NewsFragment create() {
    return new NewsFragment();
  }

  /**** STATE FIELDS ****/
  private boolean loadingTweets;
  /**
   * A loading flag is set when a feed's request is sent and cleared in its response listener, so
   * loadContent keeps at most one request per feed outstanding.
   */
  private boolean loadingSocialStories;

  // true if local stories are currently being loaded
  private boolean loadingLocalStories;

  /**
   * A loaded flag is set by a response and cleared by bindViews when that feed is bound, so each
   * response rebuilds its list once.
   */
  private boolean loadedTweets;
  private boolean loadedSocialStories;

  // true if local stories have been loaded since the last attempt to bind
  private boolean loadedLocalStories;

  /**** VIEW BINDINGS ****/
  private NewsfeedTopContentViewBinder topContentBinder;

  /**
   * The adapter for the social news feed.
   */
  private NewsAdapter socialNewsAdapter;

  /**
   * The adapter for the local news feed.
   */
  private NewsAdapter localNewsAdapter;
  /**
   * Latest fix from onLocationChange; the local request is sent only while this is non-null, and
   * onStop clears it.
   */
  private Location    location;
  /**
   * Place name from the local response; bindViews shows it above the nearby list only when
   * non-empty.
   */
  private String      vicinity;

  /**
   * A null list means the feed must be fetched again: social news is requested when either
   * announcements or socialStories is null.
   */
  private List<AnnouncementProto> announcements;
  private List<NewsStoryProto> socialStories;
  private List<NewsStoryProto> localStories;
  private List<Tweet>      tweets;

  /**** OVERRIDES ****/
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);

    // set default screen
    final HorizontalPager hp = ((HorizontalPager) view.findViewById(R.id.news_fragment_container));
    // Pages are 0 for Twitter, 1 for news and 2 for nearby, so the fragment opens on the middle
    // news page without animating.
    hp.setCurrentScreen( 1, false );

    // bind left and right buttons
    bindLeftRightButtons(hp,view.findViewById(R.id.twitter_header),0);
    // Tapping a spinner nulls that feed so loadContent fetches it again; while a request for it is
    // still pending, loadContent sends nothing new.
    view.findViewById(R.id.twitter_header).findViewById(R.id.spinner).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tweets = null;
        loadContent(); // reload content
      }
    });
    bindLeftRightButtons(hp,view.findViewById(R.id.news_header),1);
    view.findViewById(R.id.news_header).findViewById(R.id.spinner).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        socialStories = null;
        loadContent(); // reload content
      }
    });
    bindLeftRightButtons(hp,view.findViewById(R.id.nearby_header),2);
    view.findViewById(R.id.nearby_header).findViewById(R.id.spinner).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        localStories = null;
        loadContent(); // reload content
      }
    });

    return view;
  }

  /**
   * Gives the header shown at page currentScreen buttons that move the pager one page either way;
   * for the news header at 1, left goes to 0 and right goes to 2.
   */
  private void bindLeftRightButtons(final HorizontalPager hp, final View view, final int currentScreen) {
    view.findViewById(R.id.left_button).setOnClickListener( new View.OnClickListener() {
      public void onClick(View v) {
        hp.setCurrentScreen(currentScreen - 1, true);
      }
    });

    view.findViewById(R.id.right_button).setOnClickListener( new View.OnClickListener() {
      public void onClick(View v) {
        hp.setCurrentScreen(currentScreen + 1, true);
      }
    });
  }

  @Override protected int getLayoutId() {
    return R.layout.news;
  }

  /**
   * Flags, adapters and the top-content binder are rebuilt on every start because onStop discards
   * them; only the social adapter is given the fragment.
   */
  @Override public void onStart() {
    loadingSocialStories = loadingLocalStories = loadingTweets = false;
    loadedSocialStories = loadedLocalStories = loadedTweets = false;

    socialNewsAdapter = new NewsAdapter(getActivity(), this);
    localNewsAdapter = new NewsAdapter(getActivity());
    topContentBinder = new NewsfeedTopContentViewBinder(getActivity());

    super.onStart();
  }

  @Override public void onStop() {
    super.onStop();

    loadingSocialStories = loadingLocalStories = loadingTweets = false;
    loadedSocialStories = loadedLocalStories = loadedTweets = false;
    socialNewsAdapter = null;
    localNewsAdapter = null;
    topContentBinder = null;
    // With location cleared, the local feed waits for the next location callback after a restart.
    location = null;
  }

  /**
   * The adapters and binder are created in onStart instead.
   */
  @Override
  protected void initializeViewBinders() {

  }

  /**
   * Loads the news feed from the News API method only if we are not already
   * in the process of loading the feed.
   */
  @Override
  protected void loadContent() {
    // The social request also runs when only announcements are missing, because both lists come
    // from the same response.
    if (!loadingSocialStories && (socialStories == null || announcements == null)) {
      loadingSocialStories = true;
      getView().findViewById(R.id.news_header).findViewById(R.id.spinner).startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_indefinitely));
      MobApplication.get().getCrimeApi().getNews(new GetNewsRequest(), this, this);
    }

    // Without a location nothing is sent here; onLocationChange calls loadContent again once the
    // first fix arrives.
    if(!loadingLocalStories && localStories == null && location != null) {
      getView().findViewById(R.id.nearby_header).findViewById(R.id.spinner).startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_indefinitely));
      loadingLocalStories = true;

      GetLocalNewsRequest request = new GetLocalNewsRequest()
        .setLatitude(location.getLatitude())
        .setLongitude(location.getLongitude());

      MobApplication.get().getCrimeApi().getLocalNews(request, new ResponseListener<GetLocalNewsRequest, GetLocalNewsResponse>() {
        @Override
        public void onResponse(GetLocalNewsRequest request, GetLocalNewsResponse response) {
          // The response is cached even when the fragment is no longer shown, so the next onResume
          // can display it at once.
          LocalStorage.put(GetLocalNewsResponse.class, CURRENT_NEWS_ID, response);
          loadingLocalStories = false;
          loadedLocalStories = true;
          // The flags are updated regardless, but the stories are dropped when hidden; bindViews
          // needs both localStories and loadedLocalStories.
          if (NewsFragment.this.isAdded() && NewsFragment.this.isVisible()) {
            localStories = response.getNewsList();
            vicinity = response.getVicinity();
            notifyContentLoaded();
          }
        }
      }, this);
    }

    if(!loadingTweets && tweets == null) {
      getView().findViewById(R.id.twitter_header).findViewById(R.id.spinner).startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_indefinitely));
      loadingTweets = true;

      TwitterFeedRequest request = new TwitterFeedRequest();
      // Tweets, unlike the other two feeds, are never cached in LocalStorage.
      request.setHashTag("lifeiscrime");
      MobApplication.get().getCrimeApi().twitterFeed(request, new ResponseListener<TwitterFeedRequest, TwitterFeedResponse>() {
        @Override
        public void onResponse(TwitterFeedRequest request, TwitterFeedResponse response) {
          loadingTweets = false;
          loadedTweets = true;
          if (NewsFragment.this.isAdded() && NewsFragment.this.isVisible()) {
            tweets = response.getResults();
            notifyContentLoaded();
          }
        }
      }, this);
    }
  }

  /**
   * Cached data is bound only when both responses exist. For example, if social news was cached
   * but no location ever arrived, nothing cached is shown and the feeds load from the network.
   */
  @Override
  public void onResume() {

    // load the initial news feed from MEMORY only

    // Bind the cached responses only if both are available, then discard
    // them and request fresh data
    GetNewsResponse newsStories =
      LocalStorage.get(GetNewsResponse.class, CURRENT_NEWS_ID);
    GetLocalNewsResponse localStoriesList =
      LocalStorage.get(GetLocalNewsResponse.class, CURRENT_NEWS_ID);

    if(newsStories != null && localStoriesList != null) {
      announcements = newsStories.getAnnouncementList();
      socialStories = newsStories.getNewsList();
      localStories = localStoriesList.getNewsList();
      vicinity = localStoriesList.getVicinity();
      loadedSocialStories = loadedLocalStories = true;
      // Tweets are null here, so only the social and local lists are rebuilt.
      bindViews();

      // Nulling the cached lists right after binding makes the loadContent call below request
      // fresh data while the cached views stay on screen.
      announcements = null;
      socialStories = localStories = null;
      vicinity = null;
    }

    loadContent();

    // Registered after loadContent, so the first location callback, which sees a null previous
    // location, starts the local request.
    MobApplication.get().addOnLocationChangeListener(this);
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();

    // Discard existing data
    announcements = null;
    socialStories = localStories = null;
    vicinity = null;
    tweets = null;

    MobApplication.get().removeOnLocationChangeListener(this);
  }

  /**
   * Left empty so the feeds already on screen stay visible during a reload.
   */
  @Override
  public void switchToLoading() {
    // Keep the current content visible while loading
  }

  /**
   * Handles getting a new response from REMOTE
   */
  @Override
  public void onResponse(GetNewsRequest request, GetNewsResponse response) {
    // Store the response in MEMORY for quick retrieval on resume.
    LocalStorage.put(GetNewsResponse.class, CURRENT_NEWS_ID, response);

    // These steps run even when the fragment is hidden, so the tab jewel and unread counters are
    // reset on every social response.
    loadingSocialStories = false;
    loadedSocialStories = true;
    // Clear out the "new story" jewel.
    MobApplication.get().getTabManager().updateTabJewel(4, 0);
    // Similarly, clear out number of unread messages
    Config.NUM_UNREAD_MESSAGES.put(0);
    // And record the current timestamp in seconds
    Config.LAST_MESSAGE_TIMESTAMP.put(System.currentTimeMillis() / 1000);

    // The lists are kept only while shown; otherwise the cached response is used on the next
    // resume.
    if(isAdded() && isVisible()) {
      announcements = response.getAnnouncementList();
      socialStories = response.getNewsList();
      notifyContentLoaded();
      Tutorial.handleTutorialHelp(getActivity(), Tutorial.TutorialHelp.TUTORIAL_HELP_NEWSFEED);
    }
  }

  /**
   * News fragment always has news. Don't loadContent unless data is null.
   */
  @Override
  protected boolean isContentLoaded() {
    return true;
  }

  @Override
  protected void bindViews() {
    // Each feed's block runs only when its data and loaded flag are both set, so a response for
    // one feed leaves the others untouched.
    if (contentView != null) {

      ListView view = (ListView) contentView.findViewById(R.id.twitter_container);
      if(tweets != null && loadedTweets) {
        loadedTweets = false;
        getView().findViewById(R.id.twitter_header).findViewById(R.id.spinner).clearAnimation();
        // The Twitter list gets a new adapter on each bind, while the other two feeds reuse the
        // adapters built in onStart.
        NewsfeedTwitterAdapter adapter = new NewsfeedTwitterAdapter(getActivity());
        for(Tweet tweet : tweets) {
          adapter.add(tweet);
        }
        view.setDividerHeight(0);
        view.setAdapter(adapter);
      }

      view = (ListView) contentView.findViewById(R.id.social_news_container);
      if(socialStories != null && loadedSocialStories) {
        loadedSocialStories = false;
        // Stop loading indefinitely
        getView().findViewById(R.id.news_header).findViewById(R.id.spinner).clearAnimation();

        // Bind the new top-of-page announcements
        topContentBinder.bind((ViewGroup) getView().findViewById(R.id.top_content_container), announcements);

        // Clearing first stops a second response from appending duplicates to the reused adapter.
        socialNewsAdapter.clear();
        for(NewsStoryProto story : socialStories) {
          socialNewsAdapter.add(story);
        }

        // Populate the ListView with data
        view.setDividerHeight(0);
        view.setAdapter(socialNewsAdapter);
      }

      if(localStories != null && loadedLocalStories) {
        loadedLocalStories = false;


        getView().findViewById(R.id.nearby_header).findViewById(R.id.spinner).clearAnimation();

        TextView tv = (TextView) getView().findViewById(R.id.vicinity_text);
        // An empty vicinity string is hidden just like a null one.
        if(vicinity != null && vicinity.length() > 0) {
          tv.setText(vicinity);
          tv.setVisibility(View.VISIBLE);
        }
        else {
          tv.setVisibility(View.GONE);
        }

        localNewsAdapter.clear();
        if(localStories != null) {
          for(NewsStoryProto story : localStories) {
            localNewsAdapter.add(story);
          }
        }

        // The local list view is looked up inside this block because the shared view variable
        // still points at the social list.
        view = (ListView) contentView.findViewById(R.id.local_news_container);
        view.setDividerHeight(0);
        view.setAdapter(localNewsAdapter);
      }
    }
  }

  /**
   * When someone clicks any share button in the news adapter, catch the event
   * with this method and show the share dialog.
   *
   * @param sh
   */
  public void shareButtonClicked(Shareable sh) {
    // The share dialog is built from the given shareable and opened through the tab manager.
    MobApplication.get().getTabManager().popupFragment(ShareDialogFragment.createNews(sh));
  }

  @Override
  public void refresh() {
    // Discard the news and local stories so they are reloaded
    localStories = null;
    socialStories = null;
    announcements = null;
    super.refresh();
  }

  @Override
  public void onLocationChange(Location location) {
    Location prev = this.location;
    this.location = location;
    // Only the first fix starts a local load; later fixes just replace the stored location used by
    // the next request. For example, fixes A then B trigger one request, made at A.
    if(prev == null) {
      localStories = null;
      loadContent();
    }
  }

  /**
   * With no provider the location stays null, so the local feed is never requested.
   */
  @Override
  public void onNoProviderEnabled() {
  }
}
