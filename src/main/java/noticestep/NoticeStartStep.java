package noticestep;

import host.StepHost;

/** The step that starts its host's work. */
public final class NoticeStartStep extends NoticeStep {
  public final StepHost host;

  public NoticeStartStep(StepHost host) {
    this.host = host;
  }

  @Override
  protected void execute() {
    host.start();
  }
}
