/*
 * An icon that shows one of three states: a spinning indeterminate image, an OK image or an error
 * image. setStatus sends each known code to a method that acts only when the state really changes,
 * so calling again with the same code neither restarts the spin nor notifies the listener again.
 * The initial state, -1, cannot be set through setStatus, and codes it does not know are ignored.
 */
package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.mellanex.lifeiscrime.R;

public class StatusIcon extends ImageView {
  public static final int STATUS_INDETERMINATE = 0;
  public static final int STATUS_OK = 1;
  public static final int STATUS_ERROR = 2;
  public static final int STATUS_INITIAL = -1;
  private int status = STATUS_INITIAL;
  private OnStatusChangedListener listener;
  
  public interface OnStatusChangedListener {
    void onStatusChanged(StatusIcon v, int status);
  }
  
  public StatusIcon(Context context) {
    super(context);
  }
  
  public StatusIcon(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public StatusIcon(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);    
  }

  
  /**
   * Codes other than 0, 1 and 2 fall through the switch and leave the icon unchanged.
   */
  public void setStatus(int status) {
    switch (status) {
      case STATUS_INDETERMINATE:
        statusIndeterminate();
        break;
      case STATUS_OK:
        statusOk();
        break;
      case STATUS_ERROR:
        statusError();
        break;
    }
  }
  
  private void statusError() {
    if (status != STATUS_ERROR) {
      status = STATUS_ERROR;
      // Stops the indeterminate spin before the static image is shown.
      if (getAnimation() != null) {
        getAnimation().cancel();
      }
      this.setImageResource(R.drawable.icon_error);
      if (listener != null) {
        listener.onStatusChanged(this, status);
      }
    }
  }

  private void statusOk() {
    if (status != STATUS_OK) {
      status = STATUS_OK;
      if (getAnimation() != null) {
        getAnimation().cancel();
      }
      this.setImageResource(R.drawable.icon_ok);
      if (listener != null) {
        listener.onStatusChanged(this, status);
      }
    }
  }

  private void statusIndeterminate() {
    if (status != STATUS_INDETERMINATE) {
      status = STATUS_INDETERMINATE;
      this.setImageResource(R.drawable.icon_indeterminate);
      // Starts the rotation only on entering this state, because the guard skips the call when the
      // state is already indeterminate.
      Animation a = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_indefinitely);
      this.startAnimation(a);
      if (listener != null) {
        listener.onStatusChanged(this, status);
      }
    }
  }
  
  public int getStatus() {
    return status;
  }
  
  /**
   * Holds a single listener, and setting a new one replaces it; because of the null checks, null
   * turns notifications off.
   */
  public void setOnStatusChangedListener(OnStatusChangedListener listener) {
    this.listener = listener;
  }
}
