/*
 * Callback that receives a finished response together with the request that produced it.
 */
package com.mellanex.roboticskit.transmission;

public interface ResponseListener<I, O> {
  void onResponse(I request, O response);
}
