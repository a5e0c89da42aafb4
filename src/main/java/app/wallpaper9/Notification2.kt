/*
 * Holds a push notification payload that travels as an Android Parcel and is also marked for
 * kotlinx.serialization. writeToParcel writes the five strings and then the silent flag as 1 or 0.
 * CREATOR reads them back in that same order, so the two must change together. The secondary
 * constructor checks a seen bit mask and rejects any missing or null field with a
 * SerializationException.
 */
package app.wallpaper9

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Notification2(
    val campaignId: String,
    val pushId: String,
    val title: String,
    val body: String,
    val image: String,
    val silent: Boolean,
) : PushEventData(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(campaignId)
        dest.writeString(pushId)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(image)
        dest.writeInt(if (silent) 1 else 0)
    }

    // The string form uses the model's short name "Notification".
    override fun toString(): String =
        "Notification(campaignId=$campaignId, pushId=$pushId, title=$title, body=$body, image=$image, silent=$silent)"

    /**
     * The notification [NotificationSerializer] decoded: [seen] has bit n set for each element n
     * read, and every element is required.
     */
    constructor(seen: Int, campaignId: String?, pushId: String?, title: String?, body: String?, image: String?, silent: Boolean) : this(
        required(seen, 0, "campaignId", campaignId), required(seen, 1, "pushId", pushId), required(seen, 2, "title", title),
        required(seen, 3, "body", body), required(seen, 4, "image", image), required(seen, 5, "silent", silent),
    )

    companion object {
        // Returns value only when bit index of seen is set and value is non-null. For example,
        // seen 0x1f with index 5 throws, because silent's bit 0x20 is clear.
        private fun <T> required(seen: Int, index: Int, name: String, value: T?): T {
            if (seen and (1 shl index) == 0 || value == null) {
                throw kotlinx.serialization.SerializationException("Field '$name' is required for type with serial name 'Notification', but it was missing")
            }
            return value
        }

        @JvmField
        val CREATOR = ParcelCreator {
            // Kotlin evaluates arguments left to right, so these reads follow writeToParcel's
            // order; a null string read makes !! throw.
            Notification2(it.readString()!!, it.readString()!!, it.readString()!!, it.readString()!!, it.readString()!!, it.readInt() == 1)
        }
    }
}
