package notice;

/** Queues a start step on its host (androidx.lifecycle.g0_2 posts it). */
public final class NoticeTrigger {
  public final host.StepHost host;

  public NoticeTrigger(host.StepHost host) {
    this.host = host;
  }
}
