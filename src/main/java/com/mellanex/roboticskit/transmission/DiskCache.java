package com.mellanex.roboticskit.transmission;

import android.content.Context;

import com.google.common.collect.Maps;
import com.mellanex.roboticskit.transmission.TransmissionProtos.CacheEntryMetadata;
import com.mellanex.roboticskit.util.RobotLog;
import com.mellanex.roboticskit.util.StreamUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeSet;

/**
 * One file per key under the app cache directory. Each file holds a version long, a metadata
 * length and bytes, then a payload length and bytes.
 */
public class DiskCache {
  // Number of items above which the cache starts to purge the oldest items.
  private static final int MAX_NUM_ENTRIES = 10000;

  // Identifying key for the file to make sure we're looking at the right kind of data.
  private static final long CACHE_HEADER_VERSION_KEY = 1310508528L;

  private final Context context;

  public DiskCache(Context context) {
    this.context = context;
  }

  public File getCacheDir() {
    // The external cache directory is null when shared storage is unavailable, so internal storage
    // is used instead.
    File parentDirectory = context.getExternalCacheDir();
    if (parentDirectory == null) {
      parentDirectory = context.getCacheDir();
    }

    File cacheDirectory = new File(parentDirectory, "transmissionCache");
    if (!cacheDirectory.exists()) {
      cacheDirectory.mkdir();
    }

    return cacheDirectory;
  }

  /**
   * Dump all the things out of this cache. For inividual entries use remove().
   */
  public synchronized void clear() {
    for (File file : getCacheDir().listFiles()) {
      file.delete();
    }
  }

  /**
   * Scan and count everything in the cache, and purge if needed.
   */
  public synchronized void init() {
    purge();
  }

  /**
   * Scan the cache looking for every entry's metadata, order entries by
   * request time, and instate the LRU purging policy by removing older
   * entries if necessary.
   */
  public synchronized void purge() {
    File[] files = getCacheDir().listFiles();
    // Files are only read when the count is above MAX_NUM_ENTRIES.
    if (files.length > MAX_NUM_ENTRIES) {
      final Map<String, CacheEntryMetadata> cacheEntries = Maps.newHashMapWithExpectedSize(files.length);
      for (File file : getCacheDir().listFiles()) {
        FileInputStream stream = null;
        try {
          stream = new FileInputStream(file);
          ObjectInputStream objectInputStream = new ObjectInputStream(stream);

          CacheEntryMetadata entryMetadata = readMetadataFromStream(objectInputStream);
          // Entries are keyed by their stored key, so files carrying the same key count once.
          cacheEntries.put(entryMetadata.getKey(), entryMetadata);
          stream.close();
        } catch (IOException e) {
          RobotLog.wtf("IOException initing disk cache", e);
          // Unreadable files and files with a wrong version key are deleted on the spot.
          file.delete();
        } catch (ClassNotFoundException e) {
          RobotLog.wtf("Evicting entry with unrecognized cache header", e);
          file.delete();
        } finally {
          StreamUtil.close(stream);
        }
      }

      // Oldest request first. Ties fall back to the key so that the TreeSet keeps both entries
      // instead of dropping one as equal.
      Comparator<Entry<String, CacheEntryMetadata>> comparator = new Comparator<Entry<String, CacheEntryMetadata>>() {
        @Override
        public int compare(Entry<String, CacheEntryMetadata> object1, Entry<String, CacheEntryMetadata> object2) {
          Long object1Time = object1.getValue().getRequestTime();
          Long object2Time = object2.getValue().getRequestTime();
          int dateCompare = object1Time.compareTo(object2Time);
          if (dateCompare == 0) {
            return object1.getValue().getKey().compareTo(object2.getValue().getKey());
          } else {
            return dateCompare;
          }
        }
      };

      TreeSet<Map.Entry<String,CacheEntryMetadata>> entries = new TreeSet<Entry<String,CacheEntryMetadata>>(comparator);
      entries.addAll(cacheEntries.entrySet());

      // Example: 10005 readable entries give 5 deletions, oldest first.
      int numToRemove = cacheEntries.size() - MAX_NUM_ENTRIES;
      int removed = 0;
      Iterator<Entry<String,CacheEntryMetadata>> iterator = entries.iterator();
      do {
        if (!iterator.hasNext() || removed >= numToRemove) {
          break;
        }
        Entry<String, CacheEntryMetadata> entry = iterator.next();
        RobotLog.e("%d - Purged: %s", entry.getValue().getRequestTime(), entry.getKey());
        String key = entry.getValue().getKey();
        cacheEntries.remove(key);

        // The file to delete is found by hashing the stored key again, not taken from the file
        // that was read.
        File file = makeFileForKey(key);
        file.delete();

        removed++;
      } while (removed < numToRemove);
    }

  }

  /**
   * Delete the file on disk corresponding to the given request, if it exists.
   */
  public synchronized <Req> void remove(String key) {
    if (key == null) {
      return;
    }
    makeFileForKey(key).delete();
  }

  public synchronized <Req> boolean contains(String key) {
    return makeFileForKey(key).exists();
  }

  /**
   * Given a key, read the cached response bytes from disk.
   * @return null if the cache entry is not present or invalid.
   */
  public synchronized  <Req> byte[] get(String key) {
    if (key == null) {
      return null;
    }

    byte[] result = null;
    File file = makeFileForKey(key);
    if (!file.exists()) {
      return null;
    }

    InputStream stream = null;
    try {
      stream = new FileInputStream(file);
      ObjectInputStream objectInputStream = new ObjectInputStream(stream);

      // The metadata is read to check the version key and the stored key, and to move the stream
      // to the payload.
      CacheEntryMetadata entryMetadata = readMetadataFromStream(objectInputStream);
      if (!key.equals(entryMetadata.getKey())) {
        return null;
      }

      // If the file is shorter than the stored length, readFully throws EOFException and null is
      // returned.
      int payloadLength = objectInputStream.readInt();
      result = new byte[payloadLength];
      objectInputStream.readFully(result, 0, payloadLength);

    } catch (IOException e) {
      RobotLog.wtf("Exception reading from cache", e);
      return null;
    } catch (ClassNotFoundException e) {
      RobotLog.wtf("Exception reading from cache", e);
      return null;
    } finally {
      StreamUtil.close(stream);
    }

    return result;
  }

  public synchronized <Req> void put(String key, byte[] response) {
    if (key == null) {
      return;
    }

    RobotLog.e("Cache WRITE for %s (%d bytes)", key, response.length );

    // Only the key and the request time carry data, and the request time decides purge order.
    CacheEntryMetadata entryMetadata = new CacheEntryMetadata()
      .setKey(key)
      .setContextType("")
      .setRequestType("")
      .setRequestTime(System.currentTimeMillis());

    OutputStream outputStream = null;
    try {
      outputStream = new FileOutputStream(makeFileForKey(key));
      ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);

      writeMetadataToStream(objectOutputStream, entryMetadata);
      outputStream.flush();
      objectOutputStream.writeInt(response.length);

      objectOutputStream.write(response, 0, response.length);
      objectOutputStream.flush();
      outputStream.flush();
      objectOutputStream.close();
    } catch (IOException e) {
      RobotLog.wtf("IOException writing to network cache", e);
    } finally {
      StreamUtil.close(outputStream);
    }
  }

  /**
   * The version key is written as a long and the length as an int, followed by the serialized
   * metadata.
   */
  private void writeMetadataToStream(ObjectOutputStream objectOutputStream, CacheEntryMetadata entryMetadata) throws IOException {
    objectOutputStream.writeLong(CACHE_HEADER_VERSION_KEY);
    objectOutputStream.writeInt(entryMetadata.getSerializedSize());
    objectOutputStream.write(entryMetadata.toByteArray());
    objectOutputStream.flush();
  }

  /**
   * Read the cache metadata
   * @throws ClassNotFoundException Thrown if the headers don't match, which should trigger an eviction of the invalid entry.
   */
  private CacheEntryMetadata readMetadataFromStream(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
    // A mismatched version key is reported as ClassNotFoundException so that purge deletes the
    // file.
    long key = objectInputStream.readLong();
    if (key != CACHE_HEADER_VERSION_KEY) {
      throw new ClassNotFoundException();// Invalid or incorrect version of cache header.
    }

    int metaDataLength = objectInputStream.readInt(); // number of bytes allocated to serialized metadata
    byte[] metadata = new byte[metaDataLength];
    CacheEntryMetadata entryMetadata = new CacheEntryMetadata();

    objectInputStream.readFully(metadata);
    entryMetadata.mergeFrom(metadata);
    return entryMetadata;
  }

  private File makeFileForKey(String key) {
    String cacheFilename = sanitizeKey(key);
    File file = new File(getCacheDir(), cacheFilename);
    return file;
  }

  /**
   * Turns the key's hash code into a base-36 string suitable for use on the
   * filesystem.
   */
  private String sanitizeKey(String key) {
    // Example: a hash of 35 gives "z", and negative hashes keep their minus sign. Keys with equal
    // hash codes share one file name.
    int hash = key.hashCode();
    return Integer.toString(hash, 36);
  }
}
