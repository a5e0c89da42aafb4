package noticestep;

import androidx.lifecycle.g1_2;

/** A step of a host.StepHost's serial queue (g1_2: e current, h() starts the next): it runs, then frees the queue. */
public abstract class NoticeStep implements Runnable {
  public g1_2 queue;

  protected abstract void execute();

  @Override
  public final void run() {
    try {
      execute();
    } finally {
      if (queue != null) {
        queue.e = null;
        queue.h();
      }
    }
  }
}
