package com.mellanex.roboticskit.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helper class that provides thread-safe access to a shared {@link Bitmap}
 * instance.
 * 
 * This class adds on top of plain Bitmaps reference counting to be able to
 * detect when it is optimal to call Bitmap.recycle().
 * 
 */
public class RefCountedBitmap {
  private final String url;
  private Bitmap bitmap;
  private final AtomicInteger refCount = new AtomicInteger();

  /**
   * Creates a RefCountedBitmap with an initial reference count of 0.
   * 
   * @param url The file url specifying this bitmap's location.
   * @param bitmap The associated Bitmap instance.
   */
  public RefCountedBitmap(String url, Bitmap bitmap) {
    this.url = url;
    this.bitmap = bitmap;
  }

  /**
   * Creates a RefCountedBitmap from an asset path.
   */
  public RefCountedBitmap(Context context, String assetPath) throws IOException {
    this("file://" + assetPath, decodeAsset(context, assetPath));
  }

  private static Bitmap decodeAsset(Context context, String assetPath) throws IOException {
    InputStream in = context.getAssets().open(assetPath);
    try {
      return BitmapFactory.decodeStream(in);
    } finally {
      in.close();
    }
  }

  /**
   * Equality and hashing use only the URL, not the bitmap or its count. A null URL hashes to 31;
   * otherwise the hash is 31 + url.hashCode().
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((url == null) ? 0 : url.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    RefCountedBitmap other = (RefCountedBitmap) obj;
    if (url == null) {
      if (other.url != null)
        return false;
    } else if (!url.equals(other.url))
      return false;
    return true;
  }

  /**
   * Returns the location of this bitmap.
   */
  public String getUrl() {
    return url;
  }

  /**
   * Returns this instance's associated Bitmap, and increments the reference
   * count.
   */
  public synchronized Bitmap getBitmap() {
    refCount.incrementAndGet();
    return bitmap;
  }

  /**
   * Returns a drawable for the associated bitmap.
   */
  public synchronized BitmapDrawable getDrawable(Context context) {
    return new BitmapDrawable(context.getResources(), getBitmap());
  }

  /**
   * Releases the backing Bitmap to the user, which decrements the reference
   * count. If the reference count drops to 0, then the Bitmap is recycled.
   */
  public synchronized void releaseBitmap() {
    int refCountValue = refCount.decrementAndGet();
    if (refCountValue == 0 && bitmap != null) {
      bitmap.recycle();
      bitmap = null;
    } else if (refCountValue < 0) {
      // This is a bit odd. If this is an issue then we have an innaccurate ref count.
      RobotLog.d("Failed to release bitmap (%s)", new Exception(), url);
      RobotLog.d("Bitmap was acquired here:");
    }
  }

  /**
   * True if the bitmap has been freed, false otherwise.
   */
  public boolean isFreed() {
    return bitmap == null;
  }

  /**
   * Returns the reference count for the underlying bitmap instance
   */
  public Integer getRefCount() {
    return new Integer(refCount.get());
  }

  /**
   * Only logs when the bitmap was never released; nothing is freed here.
   */
  @Override
  protected void finalize() throws Throwable {
    try {
      if (bitmap != null) {
        RobotLog.d("Forget to release bitmap (%s) that was acquired here:", url);
      }
    } finally {
      super.finalize();
    }
  }
}
