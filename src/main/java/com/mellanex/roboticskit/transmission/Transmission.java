/*
 * Base unit of work holding a final request, a cancel flag that execute implementations check, and
 * a state logger that defaults to a no-op. cancel logs CANCELED before setting the flag. canRetry
 * answers false unless a subclass overrides it.
 */
package com.mellanex.roboticskit.transmission;

public abstract class Transmission<Req, Res> {
  protected boolean isCanceled;
  protected TransmissionStateLogger transmissionStateLogger;

  public Transmission(Req request) {
    transmissionStateLogger = new NullTransmissionStateLogger();
    this.request = request;
    this.isCanceled = false;
  }

  public void setLogger(TransmissionStateLogger queueEntry) {
    this.transmissionStateLogger = queueEntry;
  }

  public final Req request;

  public abstract Res execute() throws TransmissionException;

  public void cancel() {
    transmissionStateLogger.transitionToState(TransmissionStateLogger.EntryState.CANCELED);
    isCanceled = true;
  }

  public boolean canRetry(ErrorListener.ErrorReason error) {
    return false;
  }
}
