package trigger;

/** Queues a start step on its host (androidx.lifecycle.g0_2 posts it). */
public final class HostTrigger {
  public final host.StepHost host;

  public HostTrigger(host.StepHost host) {
    this.host = host;
  }
}
