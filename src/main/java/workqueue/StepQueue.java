package workqueue;

import java.util.ArrayDeque;

/** Runs queued steps one at a time: current is the running step, steps the ones still waiting. */
public final class StepQueue {
  public final ArrayDeque<Runnable> steps = new ArrayDeque<>();

  public Runnable current;

  /** Starts the next waiting step, or leaves current null when none waits. */
  public void runNext() {
    current = steps.poll();
    if (current != null) {
      current.run();
    }
  }

  /** Called by a step when it is done: the next one starts. */
  public void finished() {
    current = null;
    runNext();
  }
}
