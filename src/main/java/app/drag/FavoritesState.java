package app.drag;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The favourite wallpaper ids that app.preview2.FavoriteSync (kind 1) adds to and removes from.
 * Only the member that FavoriteSync reads is declared.
 */
public final class FavoritesState {
    public final Set<Long> favourites = new LinkedHashSet<>();
}
