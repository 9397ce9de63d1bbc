package com.mellanex.roboticskit.transmission;

import android.content.Context;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.mellanex.roboticskit.util.MainThreadUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Transmission handling queue.
 */
public class TransmissionQueue {
  private static final int NUM_QUEUE_EXECUTORS = 4;

  private static TransmissionQueue instance;

  private final Map<Transmission<?,?>, AsyncTransmission<?,?>> runningTransmissions = Maps.newHashMap();
  private final InMemoryCache inMemoryCache = new InMemoryCache();
  private final DiskCache diskCache;
  private final LinkedBlockingQueue<AsyncTransmission<?,?>> transmissionQueue =
      new LinkedBlockingQueue<AsyncTransmission<?,?>>();

  private final List<QueueExecutor> queueExecutors = Lists.newArrayList();
  private boolean isFinished = false;

  /**
   * Only one queue may exist at a time, so a second construction before finish() throws. Each
   * executor pulls entries from the shared queue.
   */
  public TransmissionQueue(Context context) {
    if (instance != null)  {
      throw new IllegalStateException("TransmissionQueue already created!");
    }

    diskCache = new DiskCache(context);
    // init() runs off the calling thread, so the constructor returns and the executors start
    // without waiting for the disk cache to finish initializing.
    NetworkTransmission.setDefaultDiskCache(diskCache);
    new Thread(new Runnable() { // Initialize the disk cache on a background thread.
      @Override
      public void run() {
        diskCache.init();
      }
    }).start();
    for (int i = 0; i < NUM_QUEUE_EXECUTORS; i++) {
      QueueExecutor executor = new QueueExecutor(this);
      queueExecutors.add(executor);
      executor.start();
    }
    // The instance is set only after the executors are running, so getInstance() still throws
    // while construction is under way.
    instance = this;
  }

  public static TransmissionQueue getInstance() {
    if (instance == null) {
      throw new IllegalStateException("TransmissionQueue not yet created!");
    }
    return instance;
  }

  /**
   * Stops every executor and clears the instance so a new queue can be constructed. A second call
   * trips the assert only when assertions are enabled.
   */
  public void finish() {
    assert !isFinished;
    for (QueueExecutor executor : queueExecutors) {
      executor.finish();
    }
    isFinished = true;
    instance = null;
  }

  /**
   * On a memory cache hit the response is delivered at once and nothing is enqueued. A cacheable
   * transmission equal to one already running gets that running entry back, with these listeners
   * appended, instead of a new one.
   */
  public <I, O> AsyncTransmission<I, O> add(Transmission<I, O> transmission,
      ResponseListener<I, O> responseListener, ErrorListener errorListener) {
    // Start by making an entry for the queue that includes any listeners specified in the method.
    AsyncTransmission<I, O> asyncTransmission =
        createQueueEntry(transmission, responseListener, errorListener);


    // Check the in memory cache for a value to return and if we have one return it.
    Object response = null;
    // If we are cacheable look in the in memory cache for ourself.
    if (transmission instanceof MemoryCacheableTransmission) {
      response = inMemoryCache.get((MemoryCacheableTransmission<?>) transmission);
    }

    if (response != null) {
      asyncTransmission.transitionToState(TransmissionStateLogger.EntryState.MEMCACHE_HIT);
      asyncTransmission.deliverResponse((O) response);
    } else {
      boolean canAddToQueue = true;
      // If we are cacheable (in memory or on disk) search for ourself in the currently running
      // transmissions and add as a listener for that transmission if we find it. If we don't
      // find ourself add a different set of a listeners to maintain the cache when the
      // transmission finishes (even if the response is delayed after we unregister as a
      // listener).
      if (transmission instanceof MemoryCacheableTransmission ||
          transmission instanceof DiskCacheableTransmission) {
        // This lookup uses the transmission's equals and hashCode, so equal transmissions (for
        // example, map tiles with the same path) share one request.
        canAddToQueue = !runningTransmissions.containsKey(transmission);

        // If we don't add to the queue, we are adding ourself as a listener to an
        // existing transmission.
        if (canAddToQueue) {
          // Since we are added to the queue, add some magic listeners to manage the cache and
          // maintain the currently running transmissions.
          runningTransmissions.put(transmission, prependMagicListeners(asyncTransmission));
        } else {
          // The caller gets the running entry, not the one created above.
          asyncTransmission = (AsyncTransmission<I, O>) runningTransmissions.get(transmission);
          appendListeners(asyncTransmission, responseListener, errorListener);
        }
      }

      if (canAddToQueue) {
        asyncTransmission.enqueue();
      }
    }

    return asyncTransmission;
  }

  /**
   * Called once per distinct running transmission. It removes the map entry when a response or
   * error arrives and keeps the memory cache current, whatever listeners join later.
   */
  private <I, O> AsyncTransmission<I,O> prependMagicListeners(
      final AsyncTransmission<I, O> asyncTransmission) {
    // Remove from the running transmissions once a response or error arrives.
    asyncTransmission.prependListener(new ResponseListener<I, O>() {
      @Override public void onResponse(I request, O response) {
        runningTransmissions.remove(asyncTransmission.transmission);
      }
    });
    asyncTransmission.prependListener(new ErrorListener() {
      @Override public void onError(ErrorListener.ErrorReason reason, String message) {
        runningTransmissions.remove(asyncTransmission.transmission);
      }
    });

    if (asyncTransmission.transmission instanceof MemoryCacheableTransmission) {
      final MemoryCacheableTransmission<O> mct =
          (MemoryCacheableTransmission<O>) asyncTransmission.transmission;
      // If memory cacheable, report responses to the cache
      asyncTransmission
          .prependListener(new ResponseListener<I, O>() {
            @Override public void onResponse(I request, O response) {
              inMemoryCache.put(mct, response);
            }
          })
          .prependListener(new ErrorListener() {
            @Override public void onError(ErrorListener.ErrorReason reason, String message) {
              // An error expires any value cached for this transmission.
              inMemoryCache.expire(mct);
            }
          });
    }
    return asyncTransmission;
  }

  /**
   * Must be called on the main thread. Null listeners are skipped.
   */
  public <I, O> AsyncTransmission<I, O> createQueueEntry(Transmission<I, O> transmission,
      ResponseListener<I, O> responseListener, ErrorListener errorListener) {
    MainThreadUtil.enforceOnMainThread();
    AsyncTransmission<I, O> async = new AsyncTransmission<I, O>(this, transmission);
    appendListeners(async, responseListener, errorListener);
    return async;
  }

  private <I, O> void appendListeners(AsyncTransmission<I, O> asyncTransmission,
      ResponseListener<I, O> responseListener, ErrorListener errorListener) {
    if (responseListener != null) {
      asyncTransmission.withListener(responseListener);
    }
    if (errorListener != null) {
      asyncTransmission.withListener(errorListener);
    }
  }

  <I, O> void add(AsyncTransmission<I, O> entry) {
    // The entry is marked ENQUEUED before executors can see it, so its state log starts with
    // ENQUEUED.
    entry.transitionToState(TransmissionStateLogger.EntryState.ENQUEUED);
    transmissionQueue.add(entry);
  }

  AsyncTransmission<?, ?> take() throws InterruptedException {
    // Blocks until an entry is available.
    return transmissionQueue.take();
  }

  public DiskCache getDiskCache() {
    return diskCache;
  }
}
