/*
 * Sends a request's JSONObject as a UTF-8 POST body to a subclass-supplied URL, and parses the
 * reply bytes into a JSONObject set on a subclass-created response. Subclasses provide getUrl and
 * makeResponse; both the request and response types wrap a JSONObject.
 */
package com.mellanex.roboticskit.transmission;

import com.mellanex.roboticskit.util.RobotLog;

import java.io.UnsupportedEncodingException;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonNetworkTransmission<Req extends JsonNetworkTransmission.JsonRequest, Res extends JsonNetworkTransmission.JsonResponse>
    extends NetworkTransmission<Req, Res> {

  public static final String JSON_MIME_TYPE = "application/json";

  public static abstract class JsonRequest {
    /**
     * Starts empty with the no-arg constructor; subclasses fill it before writeRequest serializes
     * it.
     */
    protected JSONObject jsonObject;

    public JsonRequest() {
      jsonObject = new JSONObject();
    }

    public JsonRequest(JSONObject jsonObject) {
      this.jsonObject = jsonObject;
    }

    public JSONObject getJsonObject() {
      return jsonObject;
    }
  }

  public static abstract class JsonResponse {
    protected JSONObject jsonObject;

    public void setJsonObject(JSONObject jsonObject) {
      this.jsonObject = jsonObject;
    }
  }

  public JsonNetworkTransmission(Req request) {
    super(request);
  }

  public JsonNetworkTransmission(Req request, HttpClient httpClient, DiskCache diskCache) {
    super(request, httpClient, diskCache);
  }

  @Override
  public HttpUriRequest writeRequest() {
    HttpPost httpRequest = new HttpPost(getUrl());
    // Both headers declare JSON: Accept for the reply, Content-type for the body.
    httpRequest.setHeader("Accept", JSON_MIME_TYPE);
    httpRequest.setHeader("Content-type", JSON_MIME_TYPE);

    try {
      // The body is encoded as UTF-8. On encoding failure the request is
      // returned without a body.
      StringEntity entityBody = new StringEntity(request.getJsonObject().toString(), "UTF-8");
      httpRequest.setEntity(entityBody);
    } catch (UnsupportedEncodingException e) {
      RobotLog.wtf("Unable to encode request %s", e, request.getClass().getCanonicalName());
    }

    return httpRequest;
  }

  @Override
  public Res readResponse(byte[] bytes) throws TransmissionException {
    try {
      // The whole body must be one JSON object; a top-level array or an empty body throws
      // JSONException.
      String entityBody = new String(bytes);
      Res response = makeResponse();
      response.setJsonObject(new JSONObject(entityBody));
      return response;
    } catch (JSONException e) {
      // makeResponse is called a second time here only to name the response class in the log.
      RobotLog.wtf("JSON exception parsing for %s", e, makeResponse().getClass().getCanonicalName());
      // Parse failures reach the caller as SERVER_ERROR.
      throw new TransmissionException(ErrorListener.ErrorReason.SERVER_ERROR, "Error parsing JSON payload.");
    }
  }

  protected abstract String getUrl();
  protected abstract Res makeResponse();
}
