/*
 * Wraps a transmission's lifetime in a progress dialog that cannot be cancelled. onEnqueue shows
 * the dialog and starts its frame animation, and onResponse dismisses it whether the call
 * succeeded or failed. Both callbacks return true. The dialog is built once in the constructor, so
 * each filter instance drives a single dialog.
 */
package com.mellanex.roboticskit.transmission;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.util.RobotLog;
import com.mellanex.roboticskit.widget.StyledTextView;

public class ProgressDialogFilter<T extends Transmission<Req, Res>, Req, Res>
    implements AroundFilter<T, Req, Res> {

  private final AlertDialog dialog;
  private final ImageView image;

  public ProgressDialogFilter(Context context, String message) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setCancelable(false);

    LinearLayout view = (LinearLayout)MobUtil.inflate(context, R.layout.progress_dialog, null);
    builder.setView(view);

    image = (ImageView) view.findViewById(R.id.progress_image);
    StyledTextView tv = (StyledTextView) view.findViewById(R.id.progress_text);
    tv.setStyle(3);
    // The message is shown in upper case whatever case the caller passes.
    tv.setText(message.toUpperCase());

    dialog = builder.create();
  }

  @Override
  public boolean onEnqueue(T transmission) {
    dialog.show();
    // Starting the animation is posted to the image's queue rather than done inline after show().
    // The image background must be an AnimationDrawable or the cast fails.
    image.post(new Runnable() {
      @Override
      public void run() {
        AnimationDrawable frameAnimation =
          (AnimationDrawable) image.getBackground();
        frameAnimation.start();
      }
    });
    return true;
  }

  @Override
  public boolean onResponse(T transmission, Res r, TransmissionException error) {
    // Dismissal failures are logged and swallowed, so onResponse still returns true.
    try {
      dialog.dismiss();
    } catch (Exception e) {
      RobotLog.wtf("Exception thrown on progress dialog dismissal", e);
    }
    return true;
  }

  public static ProgressDialogFilter make(Context context, String message) {
    return new ProgressDialogFilter<>(context, message);
  }
}
