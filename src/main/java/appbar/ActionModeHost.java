package appbar;

import android.view.View;
import android.widget.PopupWindow;
import viewcompat.AnimatorHolder;

/** An action mode shown as a popup: contextView in popup, faded in over anchorView when fadeEnabled. */
public class ActionModeHost {
  public final PopupWindow popup;

  public final View contextView;

  public final View anchorView;

  public AnimatorHolder fadeAnimator;

  public boolean fadeEnabled = true;

  public ActionModeHost(PopupWindow popup, View contextView, View anchorView) {
    this.popup = popup;
    this.contextView = contextView;
    this.anchorView = anchorView;
  }
}
