package autoscroll;

import widget.ScrollListView;

/**
 * Scrolls listView while a touch is held near its edge (androidx.lifecycle.g0_2 kind 4 runs one
 * frame of it). targetView receives the cancel event and the frame callbacks.
 */
public class EdgeScroller {
  public final ScrollListView targetView;

  public final ScrollListView listView;

  public final RampScroller scroller = new RampScroller();

  public boolean animating;

  public boolean needsReset;

  public boolean needsCancel;

  public EdgeScroller(ScrollListView listView) {
    this.targetView = listView;
    this.listView = listView;
  }

  /** Scrolls while the list can still move in the ramp's direction. */
  public boolean shouldAnimate() {
    int direction = scroller.targetVelocity > 0 ? 1 : (scroller.targetVelocity < 0 ? -1 : 0);
    return direction != 0 && listView.canScrollList(direction);
  }
}
