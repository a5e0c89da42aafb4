package app.menu;

/**
 * The menu was dismissed. One shared instance, sent by app.wrap.ActionDispatcher (mode 2).
 */
public final class MenuDismissed extends CollectionEvent {
    public static final MenuDismissed INSTANCE = new MenuDismissed();

    private MenuDismissed() {
    }
}
