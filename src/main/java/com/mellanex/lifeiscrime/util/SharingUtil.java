package com.mellanex.lifeiscrime.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.roboticskit.FacebookConnect;
import com.mellanex.roboticskit.activity.TwitterActivity;
import com.mellanex.roboticskit.util.RobotLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Set;

import org.jsoup.Jsoup;

import twitter4j.Twitter;
import twitter4j.TwitterException;

/**
 * Posts to Facebook and Twitter and sends invites. The service must be connected first
 * (FacebookConnect.isFacebookConnected, TwitterActivity.isTwitterOAuthAuthorized). Each post runs
 * on its own thread and the methods return at once; failures are logged, or passed to the
 * listener where one is given.
 */
public class SharingUtil {
  /**
   * Twitter's limit on the length of a tweet.
   */
  private static final int TWITTER_LENGTH_LIMIT = 140;
  private static final String INVITE_LINK = "http://www.mobgame.example";
  private static final String INVITE_MESSAGE = "Join my crew and run the streets with me!";

  /**
   * Uploads the bitmap as a PNG photo. The listener gets the reply, a JSON object with the photo's
   * "id".
   */
  public static void postAvatarPicToFacebook(Bitmap avatarPic,
      AsyncFacebookRunner.RequestListener listener) {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    avatarPic.compress(Bitmap.CompressFormat.PNG, 100, png);
    Bundle params = new Bundle();
    params.putByteArray("picture", png.toByteArray());
    postToFacebook("me/photos", params, listener);
  }

  public static void shareNewsToFacebook(CrimeApiProtos.Shareable shareable) {
    postToFacebook("me/feed", wallPost(shareable), null);
  }

  /**
   * An event (achievement, level up) also names the post with its title.
   */
  public static void shareEventToFacebook(CrimeApiProtos.Shareable shareable) {
    Bundle params = wallPost(shareable);
    params.putString("name", shareable.getTitle());
    postToFacebook("me/feed", params, null);
  }

  /**
   * Tweets the text that fitsTwitterLengthLimit measures. The tweet is sent on its own thread, so
   * nothing here is interrupted; the exception stays declared because the caller catches it.
   */
  public static void shareToTwitter(CrimeApiProtos.Shareable shareable)
      throws InterruptedException {
    tweet(tweetText(shareable));
  }

  public static boolean fitsTwitterLengthLimit(CrimeApiProtos.Shareable shareable) {
    return tweetText(shareable).length() <= TWITTER_LENGTH_LIMIT;
  }

  /**
   * Posts the invite on each friend's wall.
   */
  public static void inviteFacebookFriends(Set<Long> facebookIds) {
    for (Long facebookId : facebookIds) {
      Bundle params = new Bundle();
      params.putString("message", INVITE_MESSAGE);
      params.putString("link", INVITE_LINK);
      postToFacebook(facebookId + "/feed", params, null);
    }
  }

  /**
   * One tweet per friend, mentioning the handle (given without the '@').
   */
  public static void inviteTwitterFriends(Set<String> handles) {
    for (String handle : handles) {
      tweet("@" + handle + " " + INVITE_MESSAGE + " " + INVITE_LINK);
    }
  }

  /**
   * Opens the user's mail app on one invite addressed to all of them.
   */
  public static void inviteEmailFriends(Set<String> addresses) {
    Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
    email.putExtra(Intent.EXTRA_EMAIL, addresses.toArray(new String[addresses.size()]));
    email.putExtra(Intent.EXTRA_SUBJECT, "Join my crew!");
    email.putExtra(Intent.EXTRA_TEXT, INVITE_MESSAGE + " " + INVITE_LINK);
    MobApplication.get().getTabManager().startActivity(email);
  }

  /**
   * The wall post parameters FacebookShareActivity starts from: the message without HTML, plus the
   * link and the icon on the static server.
   */
  private static Bundle wallPost(CrimeApiProtos.Shareable shareable) {
    Bundle params = new Bundle();
    params.putString("message", Jsoup.parse(shareable.getMessage()).text());
    params.putString("link", shareable.getLink());
    params.putString("picture", Config.STATIC_SERVER_ADDRESS.get() + "/" + shareable.getIconUrl());
    return params;
  }

  private static String tweetText(CrimeApiProtos.Shareable shareable) {
    return shareable.getMessage() + " " + shareable.getLink();
  }

  private static void postToFacebook(final String graphPath, final Bundle params,
      final AsyncFacebookRunner.RequestListener listener) {
    final Facebook facebook = FacebookConnect.getFacebook();
    new Thread() {
      public void run() {
        try {
          String response = facebook.request(graphPath, params, "POST");
          if (listener != null) {
            listener.onComplete(response, null);
          }
        } catch (IOException e) {
          RobotLog.e("SharingUtil.postToFacebook " + graphPath + " " + e.getMessage());
          if (listener != null) {
            listener.onIOException(e, null);
          }
        } catch (FacebookError e) {
          RobotLog.e("SharingUtil.postToFacebook " + graphPath + " " + e.getMessage());
          if (listener != null) {
            listener.onFacebookError(e, null);
          }
        }
      }
    }.start();
  }

  private static void tweet(final String status) {
    final Twitter twitter = TwitterActivity.getOAuthAuthorizedTwitter();
    new Thread() {
      public void run() {
        try {
          twitter.updateStatus(status);
        } catch (TwitterException ex) {
          RobotLog.e("SharingUtil.tweet " + ex.getMessage());
        }
      }
    }.start();
  }
}
