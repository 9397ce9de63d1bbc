// Stand-in for FacebookError of the old Facebook Android SDK (com.facebook.android), which no
// registry serves in a form that fits. Written from the callers in this project.
package com.facebook.android;

/** An error answered by the Graph API, with its type (for example "OAuthException"). */
public class FacebookError extends RuntimeException {
  private final String errorType;

  public FacebookError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}
