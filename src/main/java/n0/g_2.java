/*
 * Parcelable key that wraps one int index and compares equal by that index alone, so it can be
 * written to a Parcel and recreated through CREATOR.
 */
package n0;

import android.os.Parcel;
import android.os.Parcelable;

import app.util2.CommonUtils;

public final class g_2 implements Parcelable {

    public static final Parcelable.Creator<g_2> CREATOR = new f_2();
    public final int b;

    public g_2(int index) {
        this.b = index;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof g_2)) {
            return false;
        }
        return this.b == ((g_2) obj).b;
    }

    public final int hashCode() {
        return Integer.hashCode(this.b);
    }

    public final String toString() {
        return CommonUtils.appendIntChar(new StringBuilder("DefaultLazyKey(index="), this.b, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the index is written, so the creator must read back exactly one int.
        parcel.writeInt(this.b);
    }
}
