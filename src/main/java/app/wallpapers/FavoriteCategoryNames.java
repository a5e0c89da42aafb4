/*
 * Group names that the collection branch leaves out of its random picks.
 */
package app.wallpapers;

import java.util.List;

public final class FavoriteCategoryNames {
    public static final List<String> favoriteNames = jp.a_2.i0(new String[]{"Video", "Parallax", "Favorites"});
}
