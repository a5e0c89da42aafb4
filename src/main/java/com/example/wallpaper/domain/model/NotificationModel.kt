/*
 * Carries one push notification's campaign and push ids, title, body, image and silent flag, and
 * implements Parcelable by hand. writeToParcel writes the six fields in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in that same sequence. Any added or reordered field
 * must change both together.
 */
package com.example.wallpaper.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NotificationModel(
    val campaignId: String,
    val pushId: String,
    val title: String,
    val body: String,
    val image: String,
    val silent: Boolean
) : Parcelable {
    /**
     * Only the title decides emptiness, so a notification with a body or image but an empty title
     * still counts as empty.
     */
    fun isEmpty(): Boolean {
        return title.isEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.campaignId)
        dest.writeString(this.pushId)
        dest.writeString(this.title)
        dest.writeString(this.body)
        dest.writeString(this.image)
        // silent is written as an int, 1 for true and 0 for false; the reader treats only 1 as
        // true.
        dest.writeInt(if (this.silent) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationModel> = object : Parcelable.Creator<NotificationModel> {
            override fun createFromParcel(parcel: Parcel): NotificationModel {
                // Values are read in writeToParcel's order; each !! throws NullPointerException if
                // a string slot reads back as null.
                return NotificationModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() == 1
                )
            }

            override fun newArray(size: Int): Array<NotificationModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
