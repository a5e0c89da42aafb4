package menu;

import android.view.Menu;

/** A menu that can hold back its change notifications while it is rebuilt. */
public interface PanelMenu extends Menu {
  void pauseUpdates();

  void resumeUpdates();
}
