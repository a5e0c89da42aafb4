package drag;

import androidx.customview.widget.ViewDragHelper;

/** The drag state of a dragged view, settling it through androidx's ViewDragHelper. */
public class DragHelper {
  public final ViewDragHelper helper;

  public int dragState;

  public DragHelper(ViewDragHelper helper) {
    this.helper = helper;
  }

  public void setDragState(int state) {
    dragState = state;
  }

  /** One frame of settling; false when the view has come to rest. */
  public boolean continueSettling() {
    boolean moving = helper.continueSettling(true);
    if (!moving) {
      setDragState(0);
    }
    return moving;
  }
}
