package app.moonphase;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * One of the sets of cloud images that SunCategories joins into a theme's clouds. The first commit
 * names no constant of it and ships no cloud drawable, so the set is empty.
 */
public enum OrbitType implements ParcelableImageSource {
    ;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /** MoonParcelCreator kind 5 reads the constant back by its name. */
    public static final Parcelable.Creator<OrbitType> CREATOR = (Parcelable.Creator) new MoonParcelCreator(5);

    public final int image;

    OrbitType(int image) {
        this.image = image;
    }

    @Override
    public int getImage() {
        return this.image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
