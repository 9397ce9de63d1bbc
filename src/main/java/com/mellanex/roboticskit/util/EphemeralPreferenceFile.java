/*
 * Keeps preference values in memory only: each value() factory returns a Preference that stores
 * its value in a field, and the get, put, remove and exists overrides work on that field instead
 * of opening the SharedPreferences file.
 */
package com.mellanex.roboticskit.util;

import android.content.SharedPreferences;

/**
 * EphemeralPreferenceFile is an in-memory implementation of PreferenceFile whose values are
 * never persisted.
 * 
 */
public class EphemeralPreferenceFile extends PreferenceFile {

  public static class Preference<T> extends PreferenceFile.Preference<T> {

    /**
     * Starts null, so exists() is false until put is called with a non-null value.
     */
    private T value = null;

    protected Preference(PreferenceFile file, String defaultKey, T defaultValue) {
      super(file, defaultKey, defaultValue);
    }

    @Override
    protected T read(SharedPreferences file) {
      // Only reached if a caller invokes read directly, since get no longer goes through it.
      return value;
    }

    @Override
    protected void write(SharedPreferences.Editor file, T value) {
      // Don't do anything. Access point is overridden.
    }

    @Override
    public T get() {
      // A stored null counts as unset, so get falls back to defaultValue and put(null) acts like
      // remove.
      return exists() ? value : defaultValue;
    }

    @Override
    public void put(T value) {
      this.value = value;
    }

    @Override
    public void remove() {
      this.value = null;
    }

    @Override
    public boolean exists() {
      return value != null;
    }

  }

  public EphemeralPreferenceFile(String name) {
    super(name);
  }

  @Override
  public EphemeralPreferenceFile.Preference<String> value(String key, String defaultValue) {
    return new EphemeralPreferenceFile.Preference<String>(this, key, defaultValue);
  }

  @Override
  public EphemeralPreferenceFile.Preference<Boolean> value(String key, Boolean defaultValue) {
    return new EphemeralPreferenceFile.Preference<Boolean>(this, key, defaultValue);
  }

  @Override
  public EphemeralPreferenceFile.Preference<Integer> value(String key, Integer defaultValue) {
    return new EphemeralPreferenceFile.Preference<Integer>(this, key, defaultValue);
  }

  @Override
  public EphemeralPreferenceFile.Preference<Long> value(String key, Long defaultValue) {
    return new EphemeralPreferenceFile.Preference<Long>(this, key, defaultValue);
  }
}
