package update;

/** Queues a start step on its host (androidx.lifecycle.g0_2 posts it). */
public final class UpdateTrigger {
  public final workhost.WorkHost host;

  public UpdateTrigger(workhost.WorkHost host) {
    this.host = host;
  }
}
