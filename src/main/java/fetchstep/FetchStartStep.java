package fetchstep;

import workhost.WorkHost;

/** The step that starts its host's work. */
public final class FetchStartStep extends FetchStep {
  public final WorkHost host;

  public FetchStartStep(WorkHost host) {
    this.host = host;
  }

  @Override
  protected void execute() {
    host.start();
  }
}
