// Stand-in for the Facebook class of the old Facebook Android SDK (com.facebook.android), which no
// registry serves in a form that fits. Written from the callers in this project. The sign-in
// service is not rebuilt: authorize signs in a local user at once, and request answers the Graph
// paths the game uses from that user's data, kept in the static fields below. Nothing leaves the
// machine.
package com.facebook.android;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A session holds an access token. Graph answers are JSON strings: "me" gives the local user's id
 * and name, "me/friends" gives {"data": [{"id", "name"}, ...]}, and a POST to "me/feed",
 * "me/photos" or a friend's "<id>/feed" is appended to {@link #posts} and answered with the new
 * post's id. Without a session,
 * or for any other request, the answer is a Graph error object {"error": {"type", "message"}}. Like
 * the network call it stands for, request throws NetworkOnMainThreadException on the main thread.
 */
public class Facebook {
  /** The local user, as a test may set them. */
  public static String userId = "100000000000001";
  public static String userName = "Local User";
  /** Friend id to name, in the order "me/friends" lists them. */
  public static final Map<String, String> friends = new LinkedHashMap<String, String>();
  /** Everything posted, oldest first. */
  public static final List<Post> posts = new CopyOnWriteArrayList<Post>();

  /** A post made through request(graphPath, parameters, "POST"). */
  public static class Post {
    public final String graphPath;
    public final Bundle parameters;
    public final String id;

    Post(String graphPath, Bundle parameters, String id) {
      this.graphPath = graphPath;
      this.parameters = parameters;
      this.id = id;
    }
  }

  public interface DialogListener {
    void onComplete(Bundle values);

    void onFacebookError(FacebookError e);

    void onError(DialogError e);

    void onCancel();
  }

  private String accessToken;

  public Facebook(String appId) {
  }

  /**
   * Signs the local user in at once: the session gets a token, and the listener's onComplete
   * receives it under "access_token" ("expires_in" 0: it does not expire). No dialog is shown, so
   * onCancel is never called.
   */
  public void authorize(Activity activity, String[] permissions, DialogListener listener,
      DialogInterface.OnCancelListener onCancelListener) {
    accessToken = "local-token-" + userId;
    Bundle values = new Bundle();
    values.putString("access_token", accessToken);
    values.putString("expires_in", "0");
    listener.onComplete(values);
  }

  public void authorize(Activity activity, DialogListener listener,
      DialogInterface.OnCancelListener onCancelListener) {
    authorize(activity, new String[0], listener, onCancelListener);
  }

  /** authorize starts no activity, so there is never a result to take here. */
  public void authorizeCallback(int requestCode, int resultCode, Intent data) {
  }

  public void setAccessToken(String token) {
    accessToken = token;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public boolean isSessionValid() {
    return accessToken != null && accessToken.length() > 0;
  }

  public String request(String graphPath) throws MalformedURLException, IOException {
    return request(graphPath, new Bundle(), "GET");
  }

  public String request(String graphPath, Bundle parameters, String httpMethod)
      throws MalformedURLException, IOException {
    // A Graph request is a network call, which Android refuses on the main thread.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new NetworkOnMainThreadException();
    }
    try {
      return answer(graphPath, parameters, httpMethod);
    } catch (FacebookError e) {
      Map<String, Object> error = new LinkedHashMap<String, Object>();
      error.put("type", e.getErrorType());
      error.put("message", e.getMessage());
      Map<String, Object> answer = new LinkedHashMap<String, Object>();
      answer.put("error", new JSONObject(error));
      return new JSONObject(answer).toString();
    }
  }

  /** The Graph answer, or a FacebookError for an error answer. */
  String answer(String graphPath, Bundle parameters, String httpMethod) {
    if (!isSessionValid()) {
      throw new FacebookError("An active access token must be used to query information about the current user.",
          "OAuthException");
    }
    if ("GET".equals(httpMethod) && "me".equals(graphPath)) {
      return user(userId, userName).toString();
    }
    if ("GET".equals(httpMethod) && "me/friends".equals(graphPath)) {
      JSONArray data = new JSONArray();
      for (Map.Entry<String, String> friend : friends.entrySet()) {
        data.put(user(friend.getKey(), friend.getValue()));
      }
      Map<String, Object> answer = new LinkedHashMap<String, Object>();
      answer.put("data", data);
      return new JSONObject(answer).toString();
    }
    if ("POST".equals(httpMethod) && ("me/feed".equals(graphPath) || "me/photos".equals(graphPath)
        || graphPath.endsWith("/feed") && friends.containsKey(graphPath.substring(0, graphPath.length() - 5)))) {
      String id;
      synchronized (posts) {
        id = userId + "_" + (posts.size() + 1);
        posts.add(new Post(graphPath, new Bundle(parameters), id));
      }
      Map<String, Object> answer = new LinkedHashMap<String, Object>();
      answer.put("id", id);
      return new JSONObject(answer).toString();
    }
    throw new FacebookError("Unsupported " + httpMethod + " request to " + graphPath, "GraphMethodException");
  }

  private static JSONObject user(String id, String name) {
    Map<String, Object> user = new LinkedHashMap<String, Object>();
    user.put("id", id);
    user.put("name", name);
    return new JSONObject(user);
  }
}
