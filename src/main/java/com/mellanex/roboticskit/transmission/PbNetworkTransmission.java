/*
 * Specializes NetworkTransmission for protobuf-micro messages sent as base64 text in an HTTP POST.
 * writeRequest serializes the request message, base64-encodes it and posts it to the subclass's
 * getUrl, with both Accept and Content-type set to the same MIME type. readResponse reverses this:
 * it base64-decodes the body and merges the bytes into a fresh instance of responseClass. Cached
 * bytes go through the same readResponse, so the disk cache holds the base64 text exactly as
 * received.
 */
package com.mellanex.roboticskit.transmission;

import com.google.protobuf.micro.MessageMicro;
import com.mellanex.roboticskit.util.Base64;
import com.mellanex.roboticskit.util.RobotLog;
import com.mellanex.roboticskit.util.RobotUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;

public abstract class PbNetworkTransmission<Req extends MessageMicro,
                                            Res extends MessageMicro>
    extends NetworkTransmission<Req, Res> {
  public static final String PROTO_BUFFER_MIME_TYPE = "application/x-protobuf+b64";
  private final Class<Res> responseClass;

  public PbNetworkTransmission(Req request, Class<Res> responseClass, HttpClient httpClient,
      DiskCache diskCache) {
    super(request, httpClient, diskCache);
    this.responseClass = responseClass;
  }

  public PbNetworkTransmission(Req request, Class<Res> responseClass) {
    super(request);
    this.responseClass = responseClass;
  }

  @Override
  public HttpUriRequest writeRequest() {
    HttpPost httpRequest = new HttpPost(this.getUrl());

    //Set headers.
    httpRequest.setHeader("Accept", PROTO_BUFFER_MIME_TYPE);
    httpRequest.setHeader("Content-type", PROTO_BUFFER_MIME_TYPE);

    //Set body.
    try {
      // If building the entity throws UnsupportedEncodingException, the error is only logged and
      // the POST is returned with no body.
      StringEntity entityBody = new StringEntity(
          Base64.encodeToString(request.toByteArray(), true));
      httpRequest.setEntity(entityBody);
    } catch (UnsupportedEncodingException e) {
      RobotLog.wtf("Failed to base64 encode request body", e);
    }
    return httpRequest;
  }

  protected abstract String getUrl();

  protected Res makeResponse() {
    return (Res) RobotUtil.makeInstance(responseClass);
  }

  @Override
  public Res readResponse(byte[] responseStream) throws TransmissionException {
    try {
      // The bytes become a String in the platform default charset before decoding, which is enough
      // for base64's ASCII alphabet.
      String base64EncodedResponse = new String(responseStream);
      byte[] responseBody = Base64.decode(base64EncodedResponse);

      Res response = makeResponse();
      // mergeFrom can throw IOException on malformed bytes; that is turned into a SERVER_ERROR
      // below.
      response.mergeFrom(responseBody);

      return response;
    } catch (IOException e) {
      // A second empty instance is created only to put the response type's name in the log.
      RobotLog.wtf("Exception reading stream for %s", e,
          makeResponse().getClass().getCanonicalName());
      throw new TransmissionException(
          ErrorListener.ErrorReason.SERVER_ERROR,
          "IO exception occurred.");
    }
  }
}
