/*
 * Interface for recording the states a queued transmission passes through, covering network, cache
 * and result states, and reading them back as a log.
 */
package com.mellanex.roboticskit.transmission;

import android.util.Pair;

import java.util.List;

public interface TransmissionStateLogger {
  enum EntryState {
    ENQUEUED,

    // Network transmission states.
    WRITING_REQUEST, STARTING_REQUEST, READING_RESPONSE,

    // Result states
    FORWARDING_RESULT, FORWARDING_ERROR, CANCELED,

    // Cache states
    CHECKING_CACHE, DISK_CACHE_HIT, WRITING_TO_CACHE, MEMCACHE_HIT,
  }

  void transitionToState(EntryState state);

  List<Pair<EntryState, Long>> getStateLog();
}
