package com.mellanex.roboticskit.util;

import android.content.Context;

import com.google.common.collect.Sets;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Set;

/**
 * Generic storage for arbitrary objects in protobuf format.
 * <p>
 * Each message is stored as a file inside a directory obtained from
 * {@link Context#getDir(String, int)}.
 * 
 */
public class LocalStorage<M extends MessageMicro> {

  /**
   * init() must run before any instance touches storage. Otherwise getDir() dereferences a null
   * context.
   */
  private static Context context;

  /**
   * Initialize the statically injectable objects.
   */
  public synchronized static void init(Context injectableContext) {
    context = injectableContext;
  }

  private final String name;
  private final int mode;
  private final Class<M> messageClass;

  public LocalStorage(Class<M> messageClass) {
    // The directory is named after the class's simple name, so two message classes with the same
    // simple name share one directory.
    this(messageClass.getSimpleName(), messageClass);
  }

  public LocalStorage(String name, Class<M> messageClass) {
    this(name, Context.MODE_PRIVATE, messageClass);
  }

  public LocalStorage(String name, int mode, Class<M> messageClass) {
    this.name = name;
    this.mode = mode;
    this.messageClass = messageClass;
  }

  /**
   * Sets a message in the cache under the specified key.
   * 
   */
  public void put(String key, M m) {
    // Keys are non-empty and alphanumeric, so each key names one file directly inside the
    // directory. The assert only runs when assertions are enabled.
    assert (isKeyLegal(key));
    File file = new File(getDir(), key);
    try {
      // Opening the stream replaces any existing file for this key.
      FileOutputStream fos = new FileOutputStream(file);
      try {
        CodedOutputStreamMicro jos = CodedOutputStreamMicro.newInstance(fos);
        m.writeTo(jos);
        // The coded stream is flushed first so its buffered bytes reach the file stream before
        // that stream is closed.
        jos.flush();
        fos.flush();
      } finally {
        fos.close();
      }
    } catch (IOException io) {
      RobotLog.wtf("IOException writing to cache", io);
    }
  }

  /**
   * Returns the value associated with the specified key.
   * <p>
   * If the key does not exist, returns null.
   * 
   */
  public M get(String key) {
    assert (isKeyLegal(key));
    File file = new File(getDir(), key);
    M keep = null;
    try {
      FileInputStream fis = new FileInputStream(file);
      try {
        // Parses into a new instance, so a returned message holds only what was stored.
        M m = RobotUtil.makeInstance(messageClass);
        m.mergeFrom(CodedInputStreamMicro.newInstance(fis));
        keep = m;
      } finally {
        fis.close();
      }
    } catch (FileNotFoundException fnf) {
      // This is ok, just return null.
    } catch (IOException io) {
      RobotLog.wtf("IOException writing to cache", io);
    }
    return keep;
  }

  /**
   * Removes a key-value pair from the cache.
   * <p>
   * If the key does not exist, do nothing.
   * 
   */
  public void remove(String key) {
    assert (isKeyLegal(key));
    File file = new File(getDir(), key);
    // A missing file is not an error; the result of delete() is ignored.
    file.delete();
  }

  /**
   * Returns all the keys in the cache.
   * 
   */
  public Set<String> keys() {
    // Every file name in the directory is treated as a key.
    return Sets.newHashSet(getDir().list());
  }

  /**
   * Returns the value associated with the specified key and protobuf class.
   * <p>
   * If the key does not exist, returns null.
   * 
   */
  public static <M extends MessageMicro> M get(Class<M> messageClass, String key) {
    return new LocalStorage<M>(messageClass).get(key);
  }

  /**
   * Sets a message in the cache under the specified key.
   * 
   */
  public static <M extends MessageMicro> void put(Class<M> messageClass, String key, M m) {
    new LocalStorage<M>(messageClass).put(key, m);
  }

  /**
   * Removes a key-value pair from the cache.
   * <p>
   * If the key does not exist, do nothing.
   * 
   */
  public static <M extends MessageMicro> void remove(Class<M> messageClass, String key) {
    new LocalStorage<M>(messageClass).remove(key);
  }

  /**
   * Returns all the keys in the cache.
   * 
   */
  public static <M extends MessageMicro> Set<String> keys(Class<M> messageClass) {
    return new LocalStorage<M>(messageClass).keys();
  }

  private File getDir() {
    return context.getDir(name, mode);
  }

  private boolean isKeyLegal(String key) {
    return key.matches("[a-zA-Z0-9]+");
  }

}
