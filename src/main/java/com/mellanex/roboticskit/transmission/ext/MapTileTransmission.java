/*
 * Fetches a map tile image with an HTTP GET and decodes the body into a Bitmap. Only the URL's
 * path drives equality, hashing and the disk cache key, so the queue joins requests with the same
 * path and both caches share their entries. Decode failures are reported as server errors, which
 * this transmission does not retry.
 */
package com.mellanex.roboticskit.transmission.ext;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.mellanex.roboticskit.transmission.DiskCacheableTransmission;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.MemoryCacheableTransmission;
import com.mellanex.roboticskit.transmission.NetworkTransmission;
import com.mellanex.roboticskit.transmission.TransmissionException;
import com.mellanex.roboticskit.util.RobotLog;

import java.io.IOException;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * GET a png/jpg/bmp and hand it back as a bitmap.
 */
public class MapTileTransmission extends NetworkTransmission<MapTileTransmission.MapTileRequest, Bitmap>
    implements MemoryCacheableTransmission<Bitmap>, DiskCacheableTransmission<MapTileTransmission.MapTileRequest> {

  /**
   * Keeps the full URL for the GET and its path as returned by Uri.parse, which may be null.
   */
  public static class MapTileRequest {
    public final String path;
    public final String url;

    public MapTileRequest(String url) {
      this.url = url;
      Uri uri = Uri.parse(url);
      path = uri.getPath();
    }

    @Override
    public String toString() {
      return "MapTileTransmission (" + path + ")";
    }
  }

  public MapTileTransmission(String url) {
    super(new MapTileRequest(url));
  }

  public MapTileTransmission(MapTileRequest request) {
    super(request);
  }

  @Override
  public boolean canRetry(ErrorListener.ErrorReason reason) {
    // A body that fails to decode is reported as SERVER_ERROR, so it is not fetched again.
    return reason != ErrorListener.ErrorReason.SERVER_ERROR;
  }

  @Override
  public int hashCode() {
    // Hashes only the path, to match equals; a null path gives 31 * 1 + 0 = 31.
    final int prime = 31;
    int result = 1;
    result = prime * result + ((request.path == null) ? 0 : request.path.hashCode());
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
    MapTileTransmission other = (MapTileTransmission) obj;
    // URLs that differ only in their query, such as ones ending /t/1/2.png?a=1 and /t/1/2.png?a=2,
    // share the path /t/1/2.png and compare equal.
    if (request.path == null) {
      if (other.request.path != null)
        return false;
    } else if (!request.path.equals(other.request.path))
      return false;
    return true;
  }

  @Override
  public String makeDiskCacheKey() {
    return request.path;
  }

  @Override
  public HttpUriRequest writeRequest() {
    RobotLog.i("Make Tile Request: " + request.url);
    return new HttpGet(request.url);
  }

  @Override
  public Bitmap readResponse(byte[] body) throws TransmissionException {
    try {
      return doReadResponse(body);
    } catch (IOException e) {
      throw new TransmissionException(ErrorListener.ErrorReason.SERVER_ERROR, "IO exception reading bitmap.");
    }
  }

  private Bitmap doReadResponse(byte[] body) throws IOException {
    BitmapFactory.Options opts = new BitmapFactory.Options();
    // RGB_565 stores 2 bytes per pixel and has no alpha channel.
    opts.inPreferredConfig = Bitmap.Config.RGB_565;
    Bitmap bitmap = BitmapFactory.decodeByteArray(body, 0, body.length, opts);
    // decodeByteArray returns null rather than throwing when it cannot decode the bytes.
    if (bitmap == null) {
      throw new IOException("Bytes could not be decoded as a bitmap.");
    }
    return bitmap;
  }

  @Override
  public boolean isCachedValueValid(Bitmap response) {
    // Any non-null cached bitmap counts as usable.
    return response != null;
  }
}
