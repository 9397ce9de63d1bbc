/*
 * An image view that loads an image by relative path, first from bundled assets through
 * RefCountedBitmap and otherwise from the transmission queue, using the static server address
 * followed by "/" and the path. loadingUrl records the URL currently wanted; network responses for
 * any other URL are logged and dropped. The view keeps one reference-counted bitmap and releases
 * it before loading another and on detach. The path can come from attribute 0 of the WebImageView
 * styleable, from setImagePath, or from setDelayedPath followed by loadImagePath or attaching.
 */
package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.R;
import com.mellanex.roboticskit.transmission.AsyncTransmission;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ImageTransmission;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.transmission.TransmissionQueue;
import com.mellanex.roboticskit.util.RefCountedBitmap;
import com.mellanex.roboticskit.util.RobotLog;

import java.io.IOException;

public class WebImageView extends ImageView implements ErrorListener {
  /**
   * The URL of the image this view should show now; it is cleared on detach.
   */
  private volatile String loadingUrl = null;
  private volatile AsyncTransmission<ImageTransmission.ImageRequest, RefCountedBitmap> transmissionQueueEntry = null;
  protected volatile RefCountedBitmap refCountedBitmap = null;
  private String imagePath = null;

  public WebImageView(Context context) {
    super(context);
  }

  public WebImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = getContext().obtainStyledAttributes(attrs,
        R.styleable.WebImageView);
    imagePath = a.getString(0);
    a.recycle();
  }

  public WebImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    TypedArray a = getContext().obtainStyledAttributes(attrs,
        R.styleable.WebImageView);
    imagePath = a.getString(0);
    a.recycle();
  }
  
  public void setImagePath(String imagePath) {
   // For example, the path "a.png" becomes the server address followed by "/a.png".
   String url = Config.STATIC_SERVER_ADDRESS.get() + "/" + imagePath;
    // When the URL matches the one already loaded or wanted, the call does nothing. Because
    // detaching clears loadingUrl, reattaching loads again.
    if (url.equals(loadingUrl)) {
      // we've already called setImage(url), no need to do anything
      return;
    }
    this.imagePath = imagePath;
    this.loadingUrl = url;
    this.transmissionQueueEntry = null; // might be holding onto an old resource
    // Assets are tried first; the network is used only when loading from assets throws
    // IOException.
    boolean loadedFromAssets = loadFromAssets(imagePath);
    if (!loadedFromAssets) {
      loadFromNetwork(url);
    }
  }
  
  public void setDelayedPath(String imagePath) {
    this.imagePath = imagePath;
  }
  
  public void loadImagePath() {
    setImagePath(imagePath);
  }
  
  /**
   * The current bitmap is released before the attempt, so if it fails the view stays empty until a
   * network response comes. onError does nothing in this class.
   */
  private boolean loadFromAssets(String imagePath) {
    boolean loadedFromAssets;
    try {
      maybeRecycleBitmap();
      this.refCountedBitmap = new RefCountedBitmap(getContext(), imagePath);
      setImageBitmap(refCountedBitmap);
      loadedFromAssets = true;
    } catch (IOException e) {
      loadedFromAssets = false;
      onError(ErrorListener.ErrorReason.SERVER_ERROR, "Unable to load asset from resources");
    }
    return loadedFromAssets;
  }

  private void loadFromNetwork(final String url) {
    // Keeps the queue entry that is returned; errors go to this view's onError.
    this.transmissionQueueEntry = TransmissionQueue.getInstance().add(new ImageTransmission(url),
        new ResponseListener<ImageTransmission.ImageRequest, RefCountedBitmap>() {

          @Override
          public void onResponse(ImageTransmission.ImageRequest request, RefCountedBitmap response) {
            // Only the response for the latest requested URL is shown, so a slow reply for an
            // earlier path cannot overwrite a newer image.
            if (request.url.equals(loadingUrl)) {
              RobotLog.e("Loaded %s", request.url);
              maybeRecycleBitmap();
              setImageBitmap(response);
            } else {
              RobotLog.e("Loaded %s, waiting for %s",
                request.url, loadingUrl);
            }
          }
        }, this);
  }

  /**
   * Stores the bitmap as current so that a later maybeRecycleBitmap releases it. It does not
   * release the previous one, which is why callers recycle first.
   */
  public void setImageBitmap(RefCountedBitmap bitmap) {
    this.refCountedBitmap = bitmap;
    setImageDrawable(bitmap.getDrawable(getContext()));
  }

  @Override
  public void onError(ErrorReason reason, String reasonString) {
  }

  /**
   * Detaches the old drawable's callback and clears the drawable before releasing the bitmap, then
   * sets the field to null so a second call does not release it again.
   */
  public void maybeRecycleBitmap() {
    final Drawable drawable = getDrawable();
    if (drawable != null) {
        drawable.setCallback(null);
    }
    setImageDrawable(null);
    if(refCountedBitmap != null) {
      RobotLog.i("actually recycle bitmap %s", loadingUrl);
      refCountedBitmap.releaseBitmap();
      refCountedBitmap = null;
    }
  }
 
  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A web image view always loads itself if it is attached to a view tree.
    if(imagePath != null) {
      this.loadImagePath();
    }
  }
  
  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    RobotLog.i("maybe recycle bitmap %s", loadingUrl);
    // Releases the bitmap on detach and clears loadingUrl, so the equality check in setImagePath
    // does not block a reload when the view is attached again.
    maybeRecycleBitmap();
    loadingUrl = null;
  }
}
