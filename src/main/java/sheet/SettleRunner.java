package sheet;

import android.view.View;
import drag.DragHelper;

/** Settles a bottom sheet (behavior) towards targetState, one posted frame at a time. */
public class SettleRunner {
  public final View view;

  public final Object behavior;

  public final DragHelper dragHelper;

  public int targetState;

  public boolean posted;

  private final Runnable frame;

  public SettleRunner(View view, Object behavior, DragHelper dragHelper) {
    this.view = view;
    this.behavior = behavior;
    this.dragHelper = dragHelper;
    this.frame = new androidx.lifecycle.g0_2(this, 7);
  }

  /** Posts the next settle frame towards state, unless one is already posted. */
  public void settleTo(int state) {
    targetState = state;
    if (!posted) {
      posted = true;
      view.postOnAnimation(frame);
    }
  }
}
