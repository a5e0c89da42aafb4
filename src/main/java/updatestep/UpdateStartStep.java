package updatestep;

import workhost.WorkHost;

/** The step that starts its host's work. */
public final class UpdateStartStep extends UpdateStep {
  public final WorkHost host;

  public UpdateStartStep(WorkHost host) {
    this.host = host;
  }

  @Override
  protected void execute() {
    host.start();
  }
}
