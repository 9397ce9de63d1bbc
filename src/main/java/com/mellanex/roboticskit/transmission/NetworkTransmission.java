/*
 * Runs a request over HTTP with an optional byte-level disk cache in front of it. Subclasses
 * supply writeRequest to build the HTTP request and readResponse to turn raw body bytes into a
 * result. execute looks in the cache only when a DiskCache is set and the object also implements
 * DiskCacheableTransmission. On a miss it calls makeNetworkRequest, reads the whole entity, parses
 * it and stores the raw bytes under the same key. The isCanceled flag from Transmission is checked
 * between steps, and a canceled run returns null instead of a result.
 */
package com.mellanex.roboticskit.transmission;

import com.google.common.io.ByteStreams;
import com.mellanex.roboticskit.util.RobotLog;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public abstract class NetworkTransmission<Req, Res> extends Transmission<Req, Res> {

  public final HttpClient httpClient;
  public final DiskCache diskCache;
  /**
   * Shared by instances built with the one-argument constructor. It is read at construction into
   * the final diskCache field, so changing it later leaves existing objects untouched.
   */
  private static DiskCache defaultDiskCache = null;

  /**
   * Swaps the static default and returns the previous one, which may be null, so a caller can put
   * it back afterwards.
   */
  public static DiskCache setDefaultDiskCache(DiskCache cache) {
    DiskCache oldDefaultCache = NetworkTransmission.defaultDiskCache;
    NetworkTransmission.defaultDiskCache = cache;
    return oldDefaultCache;
  }

  /**
   * Checks only the static default cache, not an instance's own diskCache, and answers false when
   * no default is set.
   */
  public static boolean isCachedOnDisk(String key) {
    if (defaultDiskCache != null) {
      return defaultDiskCache.contains(key);
    } else {
      return false;
    }
  }

  /**
   * Takes whatever default cache is set right now; if that default is null, this instance never
   * reads or writes a cache.
   */
  public NetworkTransmission(Req request) {
    this(request, new DefaultHttpClient(), defaultDiskCache);
  }

  public NetworkTransmission(Req request, HttpClient httpClient, DiskCache diskCache) {
    super(request);
    this.httpClient = httpClient;
    this.diskCache = diskCache;
  }

  public abstract HttpUriRequest writeRequest();
  public abstract Res readResponse(byte[] responseBody) throws TransmissionException;

  /**
   * Cache-only lookup that never touches the network or the state logger. It returns null on a
   * miss or when caching does not apply, and parses a hit with the same readResponse used for
   * network bodies.
   */
  public Res executeIfCached() throws TransmissionException {
    Res response = null;
    byte[] storedData = null;

    if (diskCache != null && this instanceof DiskCacheableTransmission) {
      String key = ((DiskCacheableTransmission) this).makeDiskCacheKey();
      storedData = diskCache.get(key);
      if (storedData != null) {
        response = readResponse(storedData);
      }
    }

    return response;
  }

  @Override
  public Res execute() throws TransmissionException {
    InputStream inputStream = null;
    HttpEntity entity = null;
    Res response = null;

    try {
      String key = null;
      byte[] storedData = null;
      boolean isNetworkCall = false;

      transmissionStateLogger.transitionToState(TransmissionStateLogger.EntryState.CHECKING_CACHE);

      // Caching needs both a cache and the DiskCacheableTransmission marker; otherwise key stays
      // null, which later also skips the put.
      if (diskCache != null && this instanceof DiskCacheableTransmission) {
        key = ((DiskCacheableTransmission) this).makeDiskCacheKey();
        storedData = diskCache.get(key);
      }
      if (storedData != null) {
        transmissionStateLogger.transitionToState(TransmissionStateLogger.EntryState.DISK_CACHE_HIT);
      } else {
        // Marks the bytes as coming from the network, so only they are written back to the cache
        // and a cache hit is not rewritten.
        isNetworkCall = true;

        // Make the request (returns null if canceled).
        entity = makeNetworkRequest();

        // If the request was canceled, abort.
        if (this.isCanceled) {
          return null;
        }

        if (entity == null) {
          throw new TransmissionException(
              ErrorListener.ErrorReason.SERVER_ERROR, "No entity body");
        }
        inputStream = entity.getContent();
        // Reads the whole body into memory; the stream is closed in the finally block.
        storedData = ByteStreams.toByteArray(inputStream);
      }

      // Parsing comes before caching, so a body that readResponse rejects with an exception is
      // never stored.
      response = readResponse(storedData);


      // key is only assigned when diskCache is non-null, so this put never reaches a null cache.
      if (isNetworkCall && key != null) {
        diskCache.put(key, storedData);
      }

      // A cancel that lands during parsing still discards the result, although the bytes may
      // already have been cached above.
      if (this.isCanceled) {
        return null;
      } else {
        return response;
      }
    } catch (ClientProtocolException e) {
      RobotLog.wtf("ClientProtocolException executing request", e);
      throw new TransmissionException(ErrorListener.ErrorReason.CONNECTION_ERROR,
          "ClientProtocolException when communicating with server.");
    } catch (IOException e) {
      RobotLog.wtf("IOException executing request", e);

      throw new TransmissionException(ErrorListener.ErrorReason.CONNECTION_ERROR,
          "Something went wrong when communicating with the server. " +
              "Please make sure you are connected to the internet.");
    } catch (TransmissionException e) {
      // Logged and rethrown unchanged, so AUTH_FAILURE or SERVER_ERROR raised by
      // makeNetworkRequest or readResponse reaches the caller with its reason intact.
      RobotLog.wtf("Caught TransmissionException (%s) %s", e, e.reason.name(), e.message);
      throw e;
    } finally {
      // Runs on every exit, including the canceled early returns. Closing the stream and consuming
      // the entity let the HttpClient reuse the connection.
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException e) {
          RobotLog.wtf("Failed to close response input stream", e);
        }
      }
      if (entity != null) {
        try {
          entity.consumeContent();
        } catch (IOException e) {
          RobotLog.wtf("Failed to consume content for response entity", e);
        }
      }
    }
  }

  /**
   * Returns null only when a cancel check fires. Otherwise it returns the non-null entity of a 200
   * response or throws.
   */
  private HttpEntity makeNetworkRequest() throws ClientProtocolException, IOException,
      TransmissionException {
    // If the request was canceled, abort.
    if (this.isCanceled) {
      return null;
    }

    // Generate the request.
    transmissionStateLogger.transitionToState(TransmissionStateLogger.EntryState.WRITING_REQUEST);
    HttpUriRequest request = writeRequest();

    // Also set the socket buffer.
    HttpParams params = request.getParams();
    // Sets a socket buffer size of 8192 on the request's own parameters and then stores them back
    // on the request.
    HttpConnectionParams.setSocketBufferSize(params, 8192);
    request.setParams(params);

    // If the request was canceled, abort.
    if (this.isCanceled) {
      return null;
    }

    // Execute the request.
    transmissionStateLogger.transitionToState(TransmissionStateLogger.EntryState.STARTING_REQUEST);
    // Blocking call; cancel only sets a flag, so it takes effect at the check after this returns.
    HttpResponse response = httpClient.execute(request);

    // If the request was canceled, abort.
    if (this.isCanceled) {
      // Drains the body of a response that arrived after cancellation before giving up.
      if (response.getEntity() != null) {
        response.getEntity().consumeContent();
      }
      return null;
    }

    // Process the response.
    transmissionStateLogger.transitionToState(TransmissionStateLogger.EntryState.READING_RESPONSE);

    // Retrieve the return code and throw an exception if it fails.
    int statusCode = response.getStatusLine().getStatusCode();
    // Any status other than 200, including other 2xx codes, is an error. 401 maps to AUTH_FAILURE
    // and every other code maps to SERVER_ERROR.
    if (statusCode != HttpStatus.SC_OK) {
      ErrorListener.ErrorReason reason =
          (statusCode == HttpStatus.SC_UNAUTHORIZED)
              ? ErrorListener.ErrorReason.AUTH_FAILURE
              : ErrorListener.ErrorReason.SERVER_ERROR;
      // Default text uses a readable status name. For example, 503 gives "There was a server
      // error: service unavailable", while an unlisted 418 gives "There was a server error: 418".
      String errorMessage = "There was a server error: " +
          getStatusCodeName(response.getStatusLine().getStatusCode());

      if (response.getEntity() != null) {
        String maybeErrorMessage = new String(
            ByteStreams.toByteArray(response.getEntity().getContent()));
        // A non-blank response body replaces the default message word for word; an empty or
        // whitespace-only body keeps the default.
        if (maybeErrorMessage.trim().length() > 0) {
          errorMessage = maybeErrorMessage;
        }
      }

      throw new TransmissionException(reason, errorMessage);
    }

    // A 200 with no body is also a SERVER_ERROR, so execute never gets a null entity here except
    // after a cancel.
    if (response.getEntity() == null) {
      RobotLog.e("No entity body.");
      throw new TransmissionException(
          ErrorListener.ErrorReason.SERVER_ERROR, "No entity body");
    }

    return response.getEntity();
  }

  /**
   * Maps error status codes to lowercase phrases. 510 and 426 are written as literals, and a code
   * not listed falls back to its decimal digits.
   */
  private String getStatusCodeName(int statusCode) {
    switch(statusCode) {
      case HttpStatus.SC_BAD_GATEWAY: return "bad gateway";
      case HttpStatus.SC_BAD_REQUEST: return "bad request";
      case HttpStatus.SC_CONFLICT: return "conflict";
      case HttpStatus.SC_EXPECTATION_FAILED: return "expectation failed";
      case HttpStatus.SC_FAILED_DEPENDENCY: return "failed dependency";
      case HttpStatus.SC_FORBIDDEN: return "forbidden";
      case HttpStatus.SC_GATEWAY_TIMEOUT: return "gateway timeout";
      case HttpStatus.SC_GONE: return "gone";
      case HttpStatus.SC_HTTP_VERSION_NOT_SUPPORTED: return "http version not supported";
      case HttpStatus.SC_INSUFFICIENT_STORAGE: return "insufficient storage";
      case HttpStatus.SC_INTERNAL_SERVER_ERROR: return "internal server error";
      case HttpStatus.SC_LENGTH_REQUIRED: return "length required";
      case HttpStatus.SC_LOCKED: return "locked";
      case HttpStatus.SC_METHOD_NOT_ALLOWED: return "method not allowed";
      case HttpStatus.SC_NOT_ACCEPTABLE: return "not acceptable";
      case 510: return "not extended";
      case HttpStatus.SC_NOT_FOUND: return "not found";
      case HttpStatus.SC_NOT_IMPLEMENTED: return "not implemented";
      case HttpStatus.SC_PAYMENT_REQUIRED: return "payment required";
      case HttpStatus.SC_PRECONDITION_FAILED: return "precondition failed";
      case HttpStatus.SC_PROXY_AUTHENTICATION_REQUIRED: return "proxy authentication required";
      case HttpStatus.SC_REQUEST_TIMEOUT: return "request timeout";
      case HttpStatus.SC_REQUEST_TOO_LONG: return "request entity too large";
      case HttpStatus.SC_REQUEST_URI_TOO_LONG: return "request-uri too long";
      case HttpStatus.SC_REQUESTED_RANGE_NOT_SATISFIABLE: return "requested range not satisfiable";
      case HttpStatus.SC_SERVICE_UNAVAILABLE: return "service unavailable";
      case HttpStatus.SC_UNAUTHORIZED: return "unauthorized";
      case HttpStatus.SC_UNPROCESSABLE_ENTITY: return "unprocessable entity";
      case HttpStatus.SC_UNSUPPORTED_MEDIA_TYPE: return "unsupported media type";
      case 426: return "upgrade required";
      default: return Integer.toString(statusCode);
    }
  }
}
