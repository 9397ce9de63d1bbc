/*
 * Serves batches of keyed protobuf messages by splitting the requested keys into those already
 * held in local storage and those a subclass must fetch through loadFromNetwork, then merging both
 * halves into one map for the caller. Key partitioning and disk reads run on one background
 * handler thread that init starts, so init must run before any instance method posts work. The
 * network request is started from the UI thread. A mixer made for each request waits for both
 * halves, delivers the merged map on the UI thread, and writes the network half back to disk so
 * later requests find it locally.
 */
package com.mellanex.roboticskit.util;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.protobuf.micro.MessageMicro;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A cache of fixed data. In other words: writes to the cache are real easy in
 * that there are none (the only way entries get into the cache are by
 * loading from the server).
 * <p/>
 * Reads, on the other hand, are always from disk and then from the server. Upon
 * loading from the server, results are written to disk for future reads.
 */
public abstract class StaticProtoCache<K, M extends MessageMicro> {
    private final LocalStorage<M> localStorage;

    /**
     * Static, so every cache instance shares it; it stays null until init runs, so clear and get
     * depend on init having been called first.
     */
    private static Handler diskHandler;

    public static void init() {
        HandlerThread worker = new HandlerThread("StaticProtoCache worker");
        worker.start();

        // Spin to make sure we're ready before returning from init
        while (!worker.isAlive());

        // getLooper waits until the worker's looper exists, so work posted after init returns runs
        // on that worker in posting order.
        diskHandler = new Handler(worker.getLooper());
    }

    /**
     * klass is handed to LocalStorage, which stores and returns messages of type M.
     */
    protected StaticProtoCache(Class<M> klass) {
        localStorage = new LocalStorage<M>(klass);
    }

    public void clear() {
        MainThreadUtil.enforceOnMainThread();
        // Removal runs on the disk thread behind any disk work already queued, so a get posted
        // earlier still reads the old entries.
        diskHandler.post(new Runnable() {
            @Override
            public void run() {
                for (String key : localStorage.keys()) {
                    localStorage.remove(key);
                }
            }
        });
    }

    /**
     * Must be called on the main thread. receiver fires once, on the UI thread, after both halves
     * are in; errorListener goes only to the network load, so receiver waits on loadFromNetwork's
     * listener responding.
     */
    public void get(final Collection<K> keys, ResponseListener<Void, Map<K, M>> receiver, final ErrorListener errorListener) {
        MainThreadUtil.enforceOnMainThread();

        final StaticProtoCache<K, M>.LocalAndNetworkMixer mixer =
                new LocalAndNetworkMixer(receiver);

        // Both sets are filled on the disk thread before the UI-thread task that reads networkKeys
        // is posted.
        final Set<K> localKeys = Sets.newHashSet();
        final Set<K> networkKeys = Sets.newHashSet();

        diskHandler.post(new Runnable() {
            @Override
            public void run() {
                // Membership is tested on the string form from makeLocalStorageKey, so keys with
                // equal strings share one stored entry. Example: keys {1, 2} with only "1" stored
                // give localKeys {1} and networkKeys {2}.
                Set<String> allLocalKeys = localStorage.keys();
                for (K k : keys) {
                    if (allLocalKeys.contains(makeLocalStorageKey(k))) {
                        localKeys.add(k);
                    } else {
                        networkKeys.add(k);
                    }
                }

                mixer.putLocalData(readFromLocalStorage(localKeys));

                // The network load is started from the UI thread, not from the disk thread.
                MainThreadUtil.postOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With nothing to fetch, an empty map fills the network half so the mixer
                        // can still deliver.
                        if (networkKeys.isEmpty()) {
                            mixer.putNetworkData(ImmutableMap.<K, M>of());
                        } else {
                            loadFromNetwork(networkKeys, new ResponseListener<Void, Map<K, M>>() {
                                @Override
                                public void onResponse(Void arg1, Map<K, M> arg2) {
                                    mixer.putNetworkData(arg2);
                                }
                            }, errorListener);
                        }
                    }
                });
            }
        });
    }

    /**
     * Each requested key maps to whatever localStorage.get returns for its string form.
     */
    protected Map<K, M> readFromLocalStorage(Collection<K> keys) {
        Map<K, M> rv = Maps.newHashMap();
        for (K k : keys) {
            rv.put(k, localStorage.get(makeLocalStorageKey(k)));
        }
        return rv;
    }

    /**
     * Subclasses may override this; the same mapping is used for the membership test, the disk
     * read and the write-back.
     */
    protected String makeLocalStorageKey(K key) {
        return key.toString();
    }

    /**
     * Implementations must call receiver.onResponse with the fetched map for the caller's receiver
     * to fire.
     */
    protected abstract void loadFromNetwork(Collection<K> keys, ResponseListener<Void, Map<K, M>> receiver, ErrorListener errorListener);

    /**
     * Gathers the two halves of one get call, which arrive from different threads and in either
     * order.
     */
    private class LocalAndNetworkMixer {
        private final ResponseListener<Void, Map<K, M>> receiver;
        private volatile Map<K, M> localData = null;
        private volatile Map<K, M> networkData = null;

        public LocalAndNetworkMixer(ResponseListener<Void, Map<K, M>> receiver) {
            this.receiver = receiver;
        }

        /**
         * Synchronized with putNetworkData, so only the second of the two calls sees both maps
         * non-null and delivers.
         */
        public synchronized void putLocalData(Map<K, M> data) {
            this.localData = data;
            maybeDeliver();
        }

        public synchronized void putNetworkData(Map<K, M> data) {
            this.networkData = data;
            maybeDeliver();
        }

        public void maybeDeliver() {
            if (localData != null && networkData != null) {
                // Network entries go in last, so a key in both halves keeps the network value.
                // Example: local {a→x} and network {a→y, b→z} give {a→y, b→z}.
                final Map<K, M> combinedData = Maps.newHashMapWithExpectedSize(
                        localData.size() + networkData.size());
                combinedData.putAll(localData);
                combinedData.putAll(networkData);

                MainThreadUtil.postOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        receiver.onResponse(null, combinedData);
                    }
                });

                // Only the network half is written back, since local entries are already on disk.
                diskHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (Map.Entry<K, M> entry : networkData.entrySet()) {
                            localStorage.put(makeLocalStorageKey(entry.getKey()), entry.getValue());
                        }
                    }
                });
            }
        }
    }
}
