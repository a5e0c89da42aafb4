package n0;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back the g_2 key that g_2.writeToParcel wrote: its one index int.
 */
public final class f_2 implements Parcelable.Creator<g_2> {
    @Override
    public final g_2 createFromParcel(Parcel parcel) {
        return new g_2(parcel.readInt());
    }

    @Override
    public final g_2[] newArray(int size) {
        return new g_2[size];
    }
}
