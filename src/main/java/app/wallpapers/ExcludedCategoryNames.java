/*
 * Group names that the category branch leaves out of its random picks.
 */
package app.wallpapers;

import java.util.List;

public final class ExcludedCategoryNames {
    public static final List<String> excludedNames = jp.a_2.i0(new String[]{"Islam", "Christian", "Video", "Parallax", "Couple"});
}
