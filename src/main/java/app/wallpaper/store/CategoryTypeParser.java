/*
 * Reads and writes wallpaper group rows through Room. loadAll runs a read-only blocking query on
 * the WallpaperGroups table and turns each row into a WallpaperGroup with a sixteen-language
 * title. insertAll hands entities to the insert adapter inside a writable blocking call. Column
 * values come from text, which finds each column by name and maps NULL to an empty string, and
 * parse converts the stored type.
 */
package app.wallpaper.store;
import androidx.room.RoomDatabase;

import app.db.entity.WallpaperCategoryEntity;
import app.wallpaper9.GroupType;
import app.wallpaper9.LocalizedValue;
import app.wallpaper9.WallpaperGroup;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;


public final class CategoryTypeParser {

    public final RoomDatabase host;
    public final WallpaperEntityInserter dispatcher;

    public CategoryTypeParser(RoomDatabase host) {
        this.host = host;
        this.dispatcher = new WallpaperEntityInserter(this, 3);
    }

    /**
     * Maps a stored type name to GroupType by exact, case-sensitive match. Any other text throws
     * IllegalArgumentException, including the empty string that text returns for NULL. A null
     * argument throws NullPointerException from the string switch.
     */
    public static final GroupType parse(String str) {
        switch (str) {
            case "COLLECTION":
                return GroupType.COLLECTION;
            case "CATEGORY":
                return GroupType.CATEGORY;
            case "WALLPAPER_COUPLE":
                return GroupType.WALLPAPER_COUPLE;
            case "WALLPAPER_PREVIEW":
                return GroupType.WALLPAPER_PREVIEW;
            default:
                break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
    }

    /** Every stored wallpaper group, in the order they were stored. */
    public final List<WallpaperGroup> loadAll() {
        // The query runs read-only and outside a transaction. The statement is closed in finally,
        // even when a row fails to convert.
        return DBUtil.performBlocking(host, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM `WallpaperGroups`");
            try {
                List<WallpaperGroup> groups = new ArrayList<>();
                while (statement.step()) {
                    // Each language column is looked up by name on every row, so the column order
                    // of the table does not matter, and a NULL translation becomes an empty
                    // string.
                    LocalizedValue title = new LocalizedValue(
                            text(statement, "en"), text(statement, "es"), text(statement, "pt"), text(statement, "ru"),
                            text(statement, "ch"), text(statement, "de"), text(statement, "fr"), text(statement, "ind"),
                            text(statement, "it"), text(statement, "jp"), text(statement, "kr"), text(statement, "th"),
                            text(statement, "ar"), text(statement, "nl"), text(statement, "pl"), text(statement, "vi"));
                    // If the type is NULL or unknown, parse throws, and the whole load aborts
                    // without returning a partial list.
                    groups.add(new WallpaperGroup(text(statement, "id"), text(statement, "name"), title,
                            text(statement, "image"), text(statement, "square_image"), parse(text(statement, "type"))));
                }
                return groups;
            } finally {
                statement.close();
            }
        });
    }

    /** Stores [groups] through the insert adapter, a stored group of the same id being replaced. */
    public final void insertAll(List<WallpaperCategoryEntity> groups) {
        // The insert is writable and runs in a transaction, so if the adapter throws, none of the
        // groups stay stored.
        DBUtil.performBlocking(host, false, true, connection -> {
            dispatcher.insert(connection, groups);
            return null;
        });
    }

    /** The text of [column] in the statement's current row; an empty text for NULL. */
    private static String text(SQLiteStatement statement, String column) {
        // A linear search by exact name on every call, which costs O(n) for a row of n columns. If
        // names repeat, the first matching column wins.
        int index = -1;
        for (int i = 0; i < statement.getColumnCount(); i++) {
            if (statement.getColumnName(i).equals(column)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            throw new IllegalArgumentException("Column '" + column + "' does not exist");
        }
        // isNull is checked first, so a NULL column yields an empty string instead of going
        // through getText.
        return statement.isNull(index) ? "" : statement.getText(index);
    }
}
