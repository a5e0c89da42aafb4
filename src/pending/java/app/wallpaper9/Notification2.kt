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

    /**
     * Write order must match the reads in CREATOR, and silent travels as the int 1 or 0.
     */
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

    companion object {
        @JvmField
        val CREATOR = ParcelCreator {
            // Reads follow writeToParcel order, and a null string here fails its non-null
            // assertion.
            Notification2(it.readString()!!, it.readString()!!, it.readString()!!, it.readString()!!, it.readString()!!, it.readInt() == 1)
        }
    }
}
