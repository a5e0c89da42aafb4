package fetch;

/** Queues a start step on its host (androidx.lifecycle.g0_2 posts it). */
public final class FetchTrigger {
  public final workhost.WorkHost host;

  public FetchTrigger(workhost.WorkHost host) {
    this.host = host;
  }
}
