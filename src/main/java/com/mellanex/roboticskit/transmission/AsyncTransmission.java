/*
 * Runs a Transmission, records timestamped state changes, and routes its outcome to filters and
 * listeners on the UI thread. Listeners and filters are attached on the main thread, then
 * enqueue() hands the object to a TransmissionQueue. execute() calls the transmission and then
 * either delivers the response, re-adds itself for a retry, or delivers an error. Each ENQUEUED
 * transition increments numRetries, which canRetry() compares with MAX_RETRIES.
 */
package com.mellanex.roboticskit.transmission;

import android.content.Context;
import android.util.Pair;

import com.google.common.collect.Lists;
import com.mellanex.roboticskit.util.MainThreadUtil;
import com.mellanex.roboticskit.util.RobotLog;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * AsyncTransmission is an async wrapper for a {@link Transmission}
 */
public class AsyncTransmission<Req, Res> implements TransmissionStateLogger {
  private static final boolean LOG_TRANSMISSION_TRACES = true;
  public static final int MAX_RETRIES = 3;

  /**
   * Shared by every instance, so each new object gets the next id, starting from 1.
   */
  static AtomicInteger idGenerator = new AtomicInteger();

  public final TransmissionQueue transmissionQueue;
  public final Transmission<Req, Res> transmission;

  public final List<ResponseListener<Req, Res>> responseListeners = Lists.newLinkedList();
  public final List<ErrorListener> errorListeners = Lists.newLinkedList();
  public final List<AroundFilter> aroundFilters = Lists.newLinkedList();

  public int numRetries = 0;
  public final int id = idGenerator.incrementAndGet();

  /**
   * Ordered pairs of state and wall-clock millis; getStateLog returns this same list rather than a
   * copy.
   */
  public final List<Pair<EntryState, Long>> entryStateList;

  public AsyncTransmission(TransmissionQueue transmissionQueue, Transmission<Req, Res> transmission) {
    this.transmissionQueue = transmissionQueue;
    this.transmission = transmission;
    // Lets the transmission report its own state changes into entryStateList through
    // transitionToState.
    transmission.setLogger(this);
    entryStateList = new LinkedList<Pair<EntryState, Long>>();
  }

  @Override
  public synchronized void transitionToState(EntryState entryState) {
    // This counts enqueues, not failures: the first enqueue already makes numRetries 1, so with
    // MAX_RETRIES 3 an entry that has been enqueued three times can no longer retry.
    if (entryState == EntryState.ENQUEUED) {
      numRetries++;
    }

    entryStateList.add(Pair.create(entryState, System.currentTimeMillis()));
  }

  @Override
  public List<Pair<EntryState, Long>> getStateLog() {
    return entryStateList;
  }

  public void cancel() {
    transmission.cancel();
  }

  public boolean canRetry(ErrorListener.ErrorReason reason) {
    // Both the transmission's own policy and the attempt count must allow it.
    return (transmission.canRetry(reason) && numRetries < MAX_RETRIES);
  }

  public boolean canCacheInMemory() {
    return transmission instanceof MemoryCacheableTransmission;
  }

  public void execute() {
    Res response = null;
    try {
      response = transmission.execute();
      // A null response delivers nothing: neither filters nor listeners are called.
      if (response != null) {
        deliverResponse(response);
      }
    } catch (Exception e) {
      // Any other exception is wrapped as CONNECTION_ERROR so it follows the same retry-or-error
      // path.
      if (!(e instanceof TransmissionException)) {
        RobotLog.wtf("Uncaught exception in network stack. Dying", e);
        e = new TransmissionException(ErrorListener.ErrorReason.CONNECTION_ERROR, e.getMessage());
      }

      TransmissionException te = (TransmissionException) e;
      if (canRetry(te.reason)) {
        retry();
      } else {
        deliverError(te);
      }
    }
  }

  public AsyncTransmission<Req, Res> prependListener(ResponseListener<Req, Res> listener) {
    MainThreadUtil.enforceOnMainThread();
    // Index 0 makes this listener run before those already added.
    responseListeners.add(0, listener);
    return this;
  }

  public AsyncTransmission<Req, Res> prependListener(ErrorListener listener) {
    MainThreadUtil.enforceOnMainThread();
    errorListeners.add(0, listener);
    return this;
  }

  public AsyncTransmission<Req, Res> withListener(ResponseListener<Req, Res> listener) {
    MainThreadUtil.enforceOnMainThread();
    responseListeners.add(listener);
    return this;
  }

  public AsyncTransmission<Req, Res> withListener(ErrorListener listener) {
    MainThreadUtil.enforceOnMainThread();
    errorListeners.add(listener);
    return this;
  }

  public AsyncTransmission<Req, Res> withAroundFilter(AroundFilter<Transmission<Req, Res>, Req, Res> filter) {
    MainThreadUtil.enforceOnMainThread();
    // onEnqueue runs right away at attach time, before enqueue() is called.
    filter.onEnqueue(transmission);
    aroundFilters.add(filter);
    return this;
  }

  public AsyncTransmission<Req, Res> withProgressDialog(Context context, String message) {
    return withAroundFilter(new ProgressDialogFilter<Transmission<Req, Res>, Req, Res>(context, message));
  }

  public void enqueue() {
    transmissionQueue.add(this);
  }

  /**
   * Shorthand to notify all around filters of the outcome.
   */
  private void callAroundFilter(final Res response, final TransmissionException fault) {
    for (AroundFilter filter : aroundFilters) {
      filter.onResponse(transmission, response, fault);
    }
  }

  public void deliverResponse(final Res response) {
    // Recorded on the calling thread before posting, so this state is the log's last entry when
    // logRequestLifetime reads it.
    transitionToState(EntryState.FORWARDING_RESULT);
    if (LOG_TRANSMISSION_TRACES) {
      logRequestLifetime(this);
    }

    // Filters are told before the response listeners, all on the UI thread.
    MainThreadUtil.postOnUiThread(new Runnable() {
      @Override
      public void run() {
        callAroundFilter(response, null);
        for (ResponseListener<Req, Res> listener : responseListeners) {
          listener.onResponse(transmission.request, response);
        }
      }
    });
  }

  private void deliverError(final TransmissionException error) {
    transitionToState(EntryState.FORWARDING_ERROR);
    if (LOG_TRANSMISSION_TRACES) {
      logRequestLifetime(this);
    }

    MainThreadUtil.postOnUiThread(new Runnable() {
      @Override
      public void run() {
        callAroundFilter(null, error);
        for (ErrorListener listener : errorListeners) {
          listener.onError(error.reason, error.message);
        }
      }
    });
  }

  private void retry() {
    // The re-add is posted to the UI thread rather than done on the executing thread.
    MainThreadUtil.postOnUiThread(new Runnable() {
      @Override
      public void run() {
        TransmissionQueue.getInstance().add(AsyncTransmission.this);
      }
    });
  }

  private static void logRequestLifetime(AsyncTransmission<?, ?> queueEntry) {
    StringBuilder logString = new StringBuilder();
    // The list is never empty here because the caller has just added a state. Example: ENQUEUED at
    // 1000 and FORWARDING_RESULT at 1250 give "250 ms elapsed" and the lines "+     0 @1000 -
    // ENQUEUED" and "+   250 @1250 - FORWARDING_RESULT".
    long startTime = queueEntry.entryStateList.get(0).second;
    long endTime = queueEntry.entryStateList.get(queueEntry.entryStateList.size() - 1).second;

    logString.append(String.format("[%s] transmitted, %d ms elapsed", queueEntry.transmission.request, (endTime - startTime)));
    for (Pair<EntryState, Long> logEntry : queueEntry.entryStateList) {
      logString.append(String.format("\n\t+%6d @%d - %s", logEntry.second - startTime, logEntry.second, logEntry.first.name()));
    }

    RobotLog.i(logString.toString());
  }
}
