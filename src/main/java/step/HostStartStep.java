package step;

import host.StepHost;

/** The step that starts its host's work. */
public final class HostStartStep extends HostStep {
  public final StepHost host;

  public HostStartStep(StepHost host) {
    this.host = host;
  }

  @Override
  protected void execute() {
    host.start();
  }
}
