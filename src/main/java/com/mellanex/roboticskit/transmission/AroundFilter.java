/*
 * Callbacks that see a transmission when it is added and again when its outcome arrives.
 */
package com.mellanex.roboticskit.transmission;

public interface AroundFilter<T extends Transmission<Req, Res>, Req, Res> {
  public boolean onEnqueue(T entry);
  public boolean onResponse(T entry, Res response, TransmissionException error);
}
