package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable

/**
 * Stateless singleton parcelled as one int; ParcelSwitchCreator(4) rebuilds it.
 */
object SingletonStateB : SceneType {
    override fun describeContents(): Int = 0

    /** The single instance, as the shared creator names it. */
    val instance: SingletonStateB
        get() = this
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    @JvmField val CREATOR: Parcelable.Creator<SingletonStateB> = ParcelSwitchCreator(4)
}
