/*
 * Deep link that wraps a Notification2 and delegates to it throughout. Equality and hash compare
 * only data, and parcelling writes and reads data alone, with no marker of its own.
 */
package app.wallpaper9

import android.os.Parcel
import android.os.Parcelable

class PushNotification(
    val data: Notification2,
) : DeepLinkable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushNotification) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String = "PushNotification(data=$data)"

    /**
     * No header is written, so createFromParcel must read exactly what Notification2.writeToParcel
     * produces. Both sides go through Notification2 for that reason.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<PushNotification> {
        override fun createFromParcel(parcel: Parcel): PushNotification =
            PushNotification(Notification2.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<PushNotification?> = arrayOfNulls(size)
    }
}
