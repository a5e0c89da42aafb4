package host;

/** Owns a serial queue (androidx.lifecycle.g1_2: d waiting, e current, h() starts the next) and the work its start steps run. */
public class StepHost {
  public Object queue;

  public Runnable work;

  /** Runs the host's work, if any is set. */
  public void start() {
    if (work != null) {
      work.run();
    }
  }
}
