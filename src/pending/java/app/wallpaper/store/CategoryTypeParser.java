package app.wallpaper.store;

import app.wallpaper9.GroupType;

import database.RoomDatabaseBase;

public final class CategoryTypeParser {

    public final RoomDatabaseBase host;
    public final WallpaperEntityInserter dispatcher;

    public CategoryTypeParser(RoomDatabaseBase host) {
        this.host = host;
        this.dispatcher = new WallpaperEntityInserter(this, 3);
    }

    /**
     * Accepts only these four exact upper-case names. Anything else throws
     * IllegalArgumentException, and null throws NullPointerException.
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
}
