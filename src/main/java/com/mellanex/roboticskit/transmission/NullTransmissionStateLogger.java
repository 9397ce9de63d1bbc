/*
 * No-op TransmissionStateLogger that ignores every transition and reports an empty immutable log;
 * Transmission uses it until setLogger is called.
 */
package com.mellanex.roboticskit.transmission;

import android.util.Pair;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class NullTransmissionStateLogger implements TransmissionStateLogger {
  @Override
  public void transitionToState(EntryState newState) {}

  @Override
  public List<Pair<EntryState, Long>> getStateLog() {
    return ImmutableList.of();
  }
}
