// Stand-in for AsyncFacebookRunner of the old Facebook Android SDK (com.facebook.android), which no
// registry serves in a form that fits. Written from the callers in this project. It asks the local
// stand-in Facebook; nothing leaves the machine.
package com.facebook.android;

import android.os.Bundle;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

/**
 * Runs each Graph request on a new thread and reports to the listener on that thread: onComplete
 * with the JSON answer, or onFacebookError for an error answer.
 */
public class AsyncFacebookRunner {
  private final Facebook facebook;

  public interface RequestListener {
    void onComplete(String response, Object state);

    void onIOException(IOException e, Object state);

    void onFileNotFoundException(FileNotFoundException e, Object state);

    void onMalformedURLException(MalformedURLException e, Object state);

    void onFacebookError(FacebookError e, Object state);
  }

  public AsyncFacebookRunner(Facebook facebook) {
    this.facebook = facebook;
  }

  public void request(String graphPath, RequestListener listener) {
    request(graphPath, new Bundle(), "GET", listener, null);
  }

  public void request(final String graphPath, final Bundle parameters, final String httpMethod,
      final RequestListener listener, final Object state) {
    new Thread() {
      @Override
      public void run() {
        String response;
        try {
          response = facebook.answer(graphPath, parameters, httpMethod);
        } catch (FacebookError e) {
          listener.onFacebookError(e, state);
          return;
        }
        listener.onComplete(response, state);
      }
    }.start();
  }
}
