package fetchstep;

import workqueue.StepQueue;

/** A step of a workhost.WorkHost's queue: it runs, then lets the queue start the next. */
public abstract class FetchStep implements Runnable {
  public StepQueue queue;

  protected abstract void execute();

  @Override
  public final void run() {
    try {
      execute();
    } finally {
      if (queue != null) {
        queue.finished();
      }
    }
  }
}
