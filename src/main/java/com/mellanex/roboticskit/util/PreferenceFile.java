package com.mellanex.roboticskit.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * Provides high level access to preference file values.
 * <p>
 *
 * <b>NOTE:</b> This class will be slow and is not designed to hold real time data.
 * Use {@link Preference#put(Object)} and {@link Preference#get()} judiciously in performance
 * sensitive code.
 *
 */
public class PreferenceFile {

  /**
   * Wrapper around SharedPreference properties with typed get/put methods.
   * <p>
   * <b>NOTE:</b> This is not designed to hold real-time data. Use
   * {@link Preference#put(Object)} and {@link Preference#get()} judiciously in performance
   * sensitive code.
   *
   */
  public static abstract class Preference<T> {

    /**
     * The file this preference comes from.
     */
    protected PreferenceFile file;

    /**
     * The key for the literal preference.
     */
    protected final String key;

    /**
     * The value returned when the preference doesn't exist.
     */
    protected final T defaultValue;

    /**
     * It's better to create Preference objects through the {@link PreferenceFile} value methods
     * rather than by calling the constructor yourself.
     *
     * @param file The {@link PreferenceFile} this preference comes from.
     * @param defaultKey The key for the preference value.
     * @param defaultValue The default value of the property.
     */
    protected Preference(PreferenceFile file, String defaultKey, T defaultValue) {
      this.file = file;
      this.key = defaultKey;
      this.defaultValue = defaultValue;
    }

    /**
     * Gets the preference key for this {@link Preference}, if you need it.
     *
     * @return The {@link String} key for this preference.
     */
    public final String getKey() {
      return this.key;
    }

    /**
     * Gets the default value for this {@link Preference}, if you need it.
     *
     * @return The default value for this preference.
     */
    public final T getDefaultValue() {
      return this.defaultValue;
    }

    /**
     * Reads the value of this property from the PreferenceFile.
     *
     * @param file The SharedPreferences file from which the value is read.
     * @return The value of the property, or the default value if the value doesn't
     *         exist in this file.
     */
    protected abstract T read(SharedPreferences file);

    /**
     * Writes a value for this property to the PreferenceFile.
     *
     * @param file The SharedPreferences.Editor used to write the value.
     * @param value The value of the property.
     */
    protected abstract void write(SharedPreferences.Editor file, T value);

    /**
     * Gets the value of this property from the PreferenceFile.
     *
     * @return The value of the property, or the default value if the value doesn't
     *         exist in this file.
     */
    public T get() {
      return read(file.open());
    }

    /**
     * Sets the value of this property in the PreferenceFile.
     *
     * @param value The new value for this property.
     */
    public void put(T value) {
      SharedPreferences file = this.file.open();
      SharedPreferences.Editor editor = file.edit();
      write(editor, value);
      editor.commit();
    }

    /**
     * Removes this property.
     */
    public void remove() {
      SharedPreferences file = this.file.open();
      file.edit().remove(key).commit();
    }

    /**
     * Checks whether this property has been set.
     *
     * @return True if the key exists, false otherwise.
     */
    public boolean exists() {
      SharedPreferences file = this.file.open();
      return file.contains(key);
    }
  }

  /**
   * Shared by every PreferenceFile. init() must run before any get, put, remove, exists or keys
   * call, or open() dereferences null.
   */
  private static Context context;

  /**
   * Initialize the statically injectable objects.
   */
  public static void init(Context injectableContext) {
    context = injectableContext;
  }

  /**
   * Creates a new PreferenceFile with private access permissions.
   *
   * @param name The internal name of the preference file.
   */
  public PreferenceFile(String name) {
    this(name, Context.MODE_PRIVATE);
  }

  /**
   * Creates a new PreferenceFile with a specified set of
   * {@link Context#MODE_WORLD_READABLE} and {@link Context#MODE_WORLD_WRITEABLE}
   * permissions.
   *
   * @param name The internal name of the preference file.
   * @param mode The access permissions of the preference file.
   */
  public PreferenceFile(String name, int mode) {
    super();
    this.name = name;
    this.mode = mode;
  }

  /**
   * Opens this PreferenceFile as a SharedPreferences file.
   *
   * @return A SharedPreferences file.
   */
  private SharedPreferences open() {
    return context.getSharedPreferences(name, mode);
  }

  /**
   * The internal name of the preference file.
   */
  private final String name;

  /**
   * The access permissions of the preference file.
   */
  private final int mode;

  /**
   * Lists all available keys in this preferences file.
   *
   * @return A set of all the keys.
   */
  public Set<String> keys() {
    SharedPreferences sp = open();
    Map<String, ?> map = sp.getAll();
    return map.keySet();
  }

  /**
   * Creates a new preference value of type {@link String}.
   *
   * @param key The name of the preference value.
   * @param defaultValue The default value.
   * @return A new {@link Preference} for the value.
   */
  public Preference<String> value(String key, String defaultValue) {
    return new Preference<String>(this, key, defaultValue) {
      @Override
      protected String read(SharedPreferences file) {
        return file.getString(key, defaultValue);
      }

      @Override
      protected void write(SharedPreferences.Editor file, String value) {
        file.putString(key, value);
      }
    };
  }

  /**
   * Creates a new preference value of type {@link Boolean}.
   *
   * @param key The name of the preference value.
   * @param defaultValue The default value.
   * @return A new {@link Preference} for the value.
   */
  public Preference<Boolean> value(String key, Boolean defaultValue) {
    return new Preference<Boolean>(this, key, defaultValue) {
      @Override
      protected Boolean read(SharedPreferences file) {
        return file.getBoolean(key, defaultValue);
      }

      @Override
      protected void write(SharedPreferences.Editor file, Boolean value) {
        file.putBoolean(key, value);
      }
    };
  }

  /**
   * Creates a new preference value of type {@link Integer}.
   *
   * @param key The name of the preference value.
   * @param defaultValue The default value.
   * @return A new {@link Preference} for the value.
   */
  public Preference<Integer> value(String key, Integer defaultValue) {
    return new Preference<Integer>(this, key, defaultValue) {
      @Override
      protected Integer read(SharedPreferences file) {
        return file.getInt(key, defaultValue);
      }

      @Override
      protected void write(SharedPreferences.Editor file, Integer value) {
        file.putInt(key, value);
      }
    };
  }

  /**
   * Creates a new preference value of type {@link Long}.
   *
   * @param key The name of the preference value.
   * @param defaultValue The default value.
   * @return A new {@link Preference} for the value.
   */
  public Preference<Long> value(String key, Long defaultValue) {
    return new Preference<Long>(this, key, defaultValue) {
      @Override
      protected Long read(SharedPreferences file) {
        return file.getLong(key, defaultValue);
      }

      @Override
      protected void write(SharedPreferences.Editor file, Long value) {
        file.putLong(key, value);
      }
    };
  }
}
