package app.moonphase;

import android.os.Parcelable;

public interface ParcelableSunItem extends Parcelable {

    /**
     * Reading this constant forces SunCategories to initialize, which builds all of its lists.
     */
    SunCategories instance = SunCategories.instance;

    /**
     * The same SunCategories, under the name the wallpaper catalog reads it by.
     */
    SunCategories sunCategories = SunCategories.instance;

    int getImage();
}
