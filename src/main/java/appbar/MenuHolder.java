package appbar;

import android.view.Menu;
import android.view.Window;

/** A panel menu and the window callback that fills it (g0_2 kind 15 rebuilds it). */
public class MenuHolder {
  public final Window.Callback callback;

  private final Menu menu;

  public MenuHolder(Window.Callback callback, Menu menu) {
    this.callback = callback;
    this.menu = menu;
  }

  public Menu getMenu() {
    return menu;
  }
}
