package workhost;

/** Owns a step queue (workqueue.StepQueue) and the work its start steps run. */
public class WorkHost {
  public Object queue = new workqueue.StepQueue();

  public Runnable work;

  /** Runs the host's work, if any is set. */
  public void start() {
    if (work != null) {
      work.run();
    }
  }
}
