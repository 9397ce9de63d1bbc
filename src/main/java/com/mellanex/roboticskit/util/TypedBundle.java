/*
 * Wraps an Android Bundle in typed accessors: each factory method returns a Value bound to one
 * string key that reads and writes one kind of entry directly in the shared bundle. Primitive
 * accessors return a caller-given default when the key is missing, while string reads give null.
 * Protobuf messages, single or in lists, are stored as ParcelableProtobuf wrappers and decoded
 * into new instances of the given class on each read. Decode failures are logged and returned as
 * null.
 */
package com.mellanex.roboticskit.util;

import android.os.Bundle;

import com.google.common.collect.Lists;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.util.ArrayList;
import java.util.List;

/**
 * A convenience class for providing a strongly-typed wrapper over a Bundle.
 *
 * This works only because "keys" are static declarations (normally string
 * constants), but that's ok -- most bundles are actually effectively record
 * classes anyway
 */
public abstract class TypedBundle {
    /**
     * Every Value made by this object reads and writes this one instance, so a set shows up in
     * bundle at once.
     */
    public final Bundle bundle;

    public TypedBundle() {
        this.bundle = new Bundle();
    }

    /**
     * A null bundle is replaced by an empty one, so the field is never null.
     */
    public TypedBundle(Bundle bundle) {
        if (bundle == null) {
            this.bundle = new Bundle();
        } else {
            this.bundle = bundle;
        }
    }

    /**
     * Inner class, so each Value reaches the enclosing object's bundle; the private constructor
     * limits subclasses to the factory methods below.
     */
    public abstract class Value<T> {
        protected final String key;

        private Value(String key) {
            this.key = key;
        }

        /**
         * True when the key is present, whatever the type of its value.
         */
        public boolean has() { return bundle.containsKey(key); }
        public abstract T get();
        public abstract void set(T value);
    }

    public <T extends MessageMicro> Value<T> protoValue(String key, final Class<T> klass) {
        return new Value<T>(key) {
            @Override
            public T get() {
                // The stored wrapper is cast without a check to the requested message type.
                ParcelableProtobuf<T> bundled =
                        (ParcelableProtobuf<T>) bundle.getParcelable(key);
                try {
                    // A new buffer of klass is made on each read and filled by getMessage.
                    T buffer = RobotUtil.makeInstance(klass);
                    return bundled.getMessage(buffer);
                } catch (InvalidProtocolBufferMicroException e) {
                    // A decode failure is logged and reported as null instead of being thrown.
                    RobotLog.wtf("Failed to unbundle pb", e);
                    return null;
                }
            }

            @Override
            public void set(T value) {
                ParcelableProtobuf<T> bundleable = new ParcelableProtobuf<T>(value);
                bundle.putParcelable(key, bundleable);
            }
        };
    }

    public <T extends MessageMicro> Value<List<T>> protoArrayValue(String key, final Class<T> klass) {
        return new Value<List<T>>(key) {
            @Override
            public List<T> get() {
                ArrayList<ParcelableProtobuf<T>> bundleables = bundle.getParcelableArrayList(key);
                try {
                    // Capacity matches the stored list; one element that fails to decode makes the
                    // whole read return null, dropping elements already decoded.
                    List<T> buffers = Lists.newArrayListWithCapacity(bundleables.size());
                    for (ParcelableProtobuf<T> bundleable : bundleables) {
                        T buf = RobotUtil.makeInstance(klass);
                        buffers.add(bundleable.getMessage(buf));
                    }
                    return buffers;
                }  catch (InvalidProtocolBufferMicroException e) {
                    RobotLog.wtf("Failed to unbundle pb", e);
                    return null;
                }
            }

            @Override
            public void set(List<T> value) {
                // Each message is wrapped on its own so the list can be stored as a parcelable
                // array list.
                ArrayList<ParcelableProtobuf<T>> bundleables = Lists.newArrayListWithCapacity(value.size());
                for (T t : value) {
                    bundleables.add(new ParcelableProtobuf<T>(t));
                }
                bundle.putParcelableArrayList(key, bundleables);
            }
        };
    }

    /**
     * No default: a missing key reads as null.
     */
    public Value<String> stringValue(String key) {
        return new Value<String>(key) {
            @Override
            public String get() {
                return bundle.getString(key);
            }

            @Override
            public void set(String value) {
                bundle.putString(key, value);
            }
        };
    }

    /**
     * defaultValue is returned when the key is absent; set unboxes its argument, so it must not be
     * null.
     */
    public Value<Integer> intValue(String key, final int defaultValue) {
        return new Value<Integer>(key) {
            @Override
            public Integer get() {
                return bundle.getInt(key, defaultValue);
            }

            @Override
            public void set(Integer value) {
                bundle.putInt(key, value);
            }
        };
    }

    /**
     * Same pattern as intValue: the default covers an absent key and set needs a non-null value.
     */
    public Value<Long> longValue(String key, final long defaultValue) {
        return new Value<Long>(key) {
            @Override
            public Long get() {
                return bundle.getLong(key, defaultValue);
            }

            @Override
            public void set(Long value) {
                bundle.putLong(key, value);
            }
        };
    }

    /**
     * Same pattern as intValue, for booleans.
     */
    public Value<Boolean> booleanValue(String key, final boolean defaultValue) {
        return new Value<Boolean>(key) {
            @Override
            public Boolean get() {
                return bundle.getBoolean(key, defaultValue);
            }

            @Override
            public void set(Boolean value) {
                bundle.putBoolean(key, value);
            }
        };
    }

    /**
     * Same pattern as intValue, for floats.
     */
    public Value<Float> floatValue(String key, final float defaultValue) {
        return new Value<Float>(key) {
            @Override
            public Float get() {
                return bundle.getFloat(key, defaultValue);
            }

            @Override
            public void set(Float value) {
                bundle.putFloat(key, value);
            }
        };
    }

    /**
     * Same pattern as intValue, for doubles.
     */
    public Value<Double> doubleValue(String key, final double defaultValue) {
        return new Value<Double>(key) {
            @Override
            public Double get() {
                return bundle.getDouble(key, defaultValue);
            }

            @Override
            public void set(Double value) {
                bundle.putDouble(key, value);
            }
        };
    }
}
