package com.mellanex.roboticskit.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

/**
 * Listener for the first half of a card flip, a Rotate3dAnimation on from that ends edge-on. At
 * its end from is hidden (GONE), to is shown and turns the rest of the way, from the mirrored angle
 * back to 0, about the same centre and for the same time. The optional next listener and the
 * reverse flag go to that second half. The first argument marks from as the face now showing; the
 * callers always pass true.
 */
public class DisplayNextView implements Animation.AnimationListener {
  private final View from;
  private final View to;
  private final Animation.AnimationListener next;
  private final boolean reverse;

  public DisplayNextView(boolean fromShown, View from, View to) {
    this(fromShown, from, to, null, false);
  }

  public DisplayNextView(boolean fromShown, View from, View to, Animation.AnimationListener next,
      boolean reverse) {
    this.from = from;
    this.to = to;
    this.next = next;
    this.reverse = reverse;
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    final Rotate3dAnimation firstHalf = (Rotate3dAnimation) animation;
    // Posted so the views change outside the drawing pass that ends the animation.
    from.post(new Runnable() {
      @Override
      public void run() {
        from.setVisibility(View.GONE);
        to.setVisibility(View.VISIBLE);
        // Ending at 90 degrees continues from -90, so the turn keeps its direction.
        Rotate3dAnimation secondHalf = new Rotate3dAnimation(-firstHalf.toDegrees, 0,
            firstHalf.centerX, firstHalf.centerY, firstHalf.depthZ, reverse);
        secondHalf.setDuration(firstHalf.getDuration());
        secondHalf.setFillAfter(true);
        secondHalf.setInterpolator(new DecelerateInterpolator());
        secondHalf.setAnimationListener(next);
        to.startAnimation(secondHalf);
      }
    });
  }
}
