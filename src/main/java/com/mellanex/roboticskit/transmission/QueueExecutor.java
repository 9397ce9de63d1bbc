/*
 * Worker thread that loops, taking AsyncTransmission entries from a shared TransmissionQueue and
 * executing each one on this thread. Threads get sequential names from a static counter. finish
 * sets a volatile flag and then interrupts the thread.
 */
package com.mellanex.roboticskit.transmission;

import com.mellanex.roboticskit.util.RobotLog;

import java.util.concurrent.atomic.AtomicInteger;

public class QueueExecutor extends Thread {
  private static final AtomicInteger threadIdGenerator = new AtomicInteger(0);
  private final TransmissionQueue transmissionQueue;

  private volatile boolean shouldFinish = false;

  public QueueExecutor(TransmissionQueue transmissionQueue) {
    super("Transmission-" + threadIdGenerator.incrementAndGet());
    this.transmissionQueue = transmissionQueue;
  }

  @Override
  public void run() {
    while (true) {
      try {
        AsyncTransmission entry = transmissionQueue.take();
        RobotLog.i("[%s] - Taken", entry.transmission.request.toString());

        entry.execute();
      } catch(InterruptedException e) {
        // An interrupt without the flag is ignored and the loop keeps going; unchecked exceptions
        // from execute end the thread.
        if (shouldFinish) {
          return;
        }
      }
    }
  }

  public void finish() {
    shouldFinish = true;
    interrupt();
  }
}
