package com.mellanex.roboticskit.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Class to hold utilities that don't belong anywhere else.
 *
 */
public final class RobotUtil {
  // Not allowed to instantiate
  private RobotUtil() { }

  /**
   * Instantiates an object from a class.
   * <p>
   * Class must have no-arg constructor.
   *
   * @throws IllegalStateException if instantiation fails for any reason.
   */
  public static <T> T makeInstance(Class<? extends T> clazz) {
    final Constructor<? extends T> constructor;
    try {
      constructor = clazz.getConstructor();
      return constructor.newInstance();
    } catch (NoSuchMethodException nsme) {
      throw new IllegalStateException("Could not instantiate!", nsme);
    } catch (IllegalArgumentException iae) {
      throw new IllegalStateException("Could not instantiate!", iae);
    } catch (InstantiationException ie) {
      throw new IllegalStateException("Could not instantiate!", ie);
    } catch (IllegalAccessException iaee) {
      throw new IllegalStateException("Could not instantiate!", iaee);
    } catch (InvocationTargetException ite) {
      throw new IllegalStateException("Could not instantiate!", ite);
    }
  }
}
