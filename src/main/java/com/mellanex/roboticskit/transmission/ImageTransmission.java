/*
 * Downloads an image with an HTTP GET on its URL, decodes the bytes to a Bitmap and wraps it in a
 * RefCountedBitmap. The URL alone is the disk cache key and the basis of equality, so the
 * transmission itself can key the in-memory cache. Decode failures surface as SERVER_ERROR, which
 * canRetry refuses.
 */
package com.mellanex.roboticskit.transmission;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mellanex.lifeiscrime.Config;
import com.mellanex.roboticskit.util.RefCountedBitmap;

import java.io.IOException;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * Fetches an image from a URL and wraps it in a RefCountedBitmap.
 */
public class ImageTransmission extends NetworkTransmission<ImageTransmission.ImageRequest, RefCountedBitmap>
                               implements MemoryCacheableTransmission<RefCountedBitmap>, DiskCacheableTransmission<ImageTransmission.ImageRequest> {

  public ImageTransmission(String url) {
    super(new ImageRequest(url));
  }

  public ImageTransmission(String url, boolean useCrappyColorDepth) {
    super(new ImageRequest(url, useCrappyColorDepth));
  }

  public ImageTransmission(ImageRequest request) {
    super(request);
  }

  @Override
  public boolean canRetry(ErrorListener.ErrorReason reason) {
    // Any reason except SERVER_ERROR may be retried; undecodable bytes are reported as
    // SERVER_ERROR, so they are not fetched again.
    return (reason != ErrorListener.ErrorReason.SERVER_ERROR);
  }

  @Override
  public int hashCode() {
    // Only the URL contributes, matching equals; a null URL hashes to 31.
    final int prime = 31;
    int result = 1;
    result = prime * result + ((request.url == null) ? 0 : request.url.hashCode());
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
    // Two requests for the same URL with different color depths are equal, so they share one
    // in-memory cache slot.
    ImageTransmission other = (ImageTransmission) obj;
    if (request.url == null) {
      if (other.request.url != null)
        return false;
    } else if (!request.url.equals(other.request.url))
      return false;
    return true;
  }

  // --- DiskCacheable Methods
  @Override
  public String makeDiskCacheKey() {
    return request.url;
  }

  // --- NetworkTransmission Methods

  @Override
  public HttpUriRequest writeRequest() {
    return new HttpGet(request.url);
  }

  @Override
  public RefCountedBitmap readResponse(byte[] bytes) throws TransmissionException {
    RefCountedBitmap bitmap = null;
    try {
      bitmap = new RefCountedBitmap(request.url, doReadResponse(bytes));
    } catch (IOException e) {
      throw new TransmissionException(ErrorListener.ErrorReason.SERVER_ERROR, "IO exception reading bitmap.");
    }
    return bitmap;
  }

  private Bitmap doReadResponse(byte[] bytes) throws IOException {
    final BitmapFactory.Options opts = new BitmapFactory.Options();
    // ARGB_4444 uses half the memory per pixel of ARGB_8888, at reduced color precision.
    opts.inPreferredConfig = request.useCrappyColorDepth ? Bitmap.Config.ARGB_4444 : Bitmap.Config.ARGB_8888;

    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
    // decodeByteArray returns null rather than throwing when the data is not an image, so null
    // becomes an IOException for readResponse to map.
    if (bitmap == null) {
      throw new IOException("Bytes could not be decoded as a bitmap.");
    }
    return bitmap;
  }

  // --- InMemoryCacheable

  @Override
  public boolean isCachedValueValid(RefCountedBitmap response) {
    // A freed bitmap counts as stale, so InMemoryCache.get evicts it and returns null.
    return (null != response) && !response.isFreed();
  }

  /**
   * String URL with a flag for color depth: when set, the image is decoded
   * as ARGB_4444 instead of ARGB_8888.
   */
  public static class ImageRequest {
    public final String url; // Source Image
    public final boolean useCrappyColorDepth;

    public ImageRequest(String url) {
      // Color depth defaults to the app-wide config flag, read at construction.
      this(url, Config.USE_CRAPPY_BITMAP_DEPTH.get());
    }

    public ImageRequest(String url, boolean useCrappyColorDepth) {
      super();
      this.url = url;
      this.useCrappyColorDepth = useCrappyColorDepth;
    }

    @Override
    public String toString() {
      return "ImageTransmission ("+url+")";
    }
  }
}
