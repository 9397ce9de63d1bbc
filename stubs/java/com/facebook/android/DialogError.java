// Stand-in for DialogError of the old Facebook Android SDK (com.facebook.android), which no registry
// serves in a form that fits. Written from the callers in this project. The sign-in here shows no
// dialog, so nothing raises it; the callers only name it in Facebook.DialogListener.
package com.facebook.android;

/** A failure of the sign-in dialog. */
public class DialogError extends Throwable {
  public DialogError(String message) {
    super(message);
  }
}
