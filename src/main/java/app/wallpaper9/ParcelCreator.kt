/*
 * Rebuilds app objects from a Parcel and allocates their arrays for Android's Parcelable.Creator
 * contract. Each type's CREATOR holds an instance fixed to one kind, so that type's writeToParcel
 * and its branch here form one write-read pair that must keep the same field order and types.
 * Singleton screen targets read back only an int, and layouts read their strings in constructor
 * order. DynamicLayout nests further reads through DynamicWallpaperLayer's creator.
 */
package app.wallpaper9

import android.os.Parcel
import android.os.Parcelable

// One creator shared by several parcelable types; kind selects which one is built.
class ParcelCreator<T : Any>(
    private val kind: Int,
) : Parcelable.Creator<T> {
    /**
     * Each read advances the parcel cursor, so every branch reads in exactly the order its writer
     * wrote. The cast to T is unchecked, so a kind that does not match T fails only later, where
     * the result is used as T.
     */
    override fun createFromParcel(parcel: Parcel): T {
        // Any kind other than 0 to 12 falls through to the Notification2 branch. Every branch
        // turns a null string into a NullPointerException via !!.
        return when (kind) {
            // Kinds 0 to 4 consume the single int the objects write and ignore its value. They
            // return the one shared instance, so identity survives a round trip.
            0 -> {
                parcel.readInt()
                OpenCategoriesScreen as T
            }

            1 -> {
                parcel.readInt()
                OpenChestsScreen as T
            }

            2 -> {
                parcel.readInt()
                OpenCollectionsScreen as T
            }

            3 -> {
                parcel.readInt()
                OpenRandomWallpaper as T
            }

            4 -> {
                parcel.readInt()
                OpenWheelSpinScreen as T
            }

            // Kind 5 hands the same parcel to Notification2's creator, which reads on from the
            // current position, and then wraps the result.
            5 -> PushNotification(
                Notification2.CREATOR.createFromParcel(parcel),
            ) as T

            // Enum fields travel as their names. valueOf throws IllegalArgumentException for a
            // name that no constant has, for example after a constant is renamed.
            6 -> DynamicWallpaperLayer(
                url = parcel.readString()!!,
                type = BackgroundSlot.valueOf(parcel.readString()!!),
                cropType = ImageCropMode.valueOf(parcel.readString()!!),
            ) as T

            7 -> DynamicLayout(
                wallpaperId = parcel.readString()!!,
                wallpaperIndex = parcel.readString()!!,
                mediaPath = parcel.readString()!!,
                layers = parcel.readInt().let { count ->
                    buildList(count) {
                        // The count read just before the layers decides how many nested reads
                        // follow: a count of 2 runs two layer reads, and 0 yields an empty list.
                        repeat(count) {
                            add(DynamicWallpaperLayer.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                isHorizonCelestialMovement = parcel.readInt() != 0,
                background = ThemeStyle.valueOf(parcel.readString()!!),
            ) as T

            8 -> FluidLayout(
                wallpaperId = parcel.readString()!!,
                wallpaperIndex = parcel.readString()!!,
                mediaPath = parcel.readString()!!,
            ) as T

            9 -> HdLayout(
                wallpaperId = parcel.readString()!!,
                wallpaperIndex = parcel.readString()!!,
                mediaPath = parcel.readString()!!,
            ) as T

            // createStringArrayList reads the length-prefixed list that writeStringList wrote. It
            // returns null only when a null list was written, and the !! rejects that case.
            10 -> ParallaxLayout(
                wallpaperId = parcel.readString()!!,
                wallpaperIndex = parcel.readString()!!,
                mediaPath = parcel.readString()!!,
                filePaths = parcel.createStringArrayList()!!,
            ) as T

            11 -> UnityLayout(
                wallpaperId = parcel.readString()!!,
                wallpaperIndex = parcel.readString()!!,
                mediaPath = parcel.readString()!!,
                wallpaperPreview = parcel.readString()!!,
                wallpaperPath = parcel.readString()!!,
            ) as T

            12 -> VideoLayout(
                wallpaperId = parcel.readString()!!,
                wallpaperIndex = parcel.readString()!!,
                mediaPath = parcel.readString()!!,
                wallpaperPreview = parcel.readString()!!,
            ) as T

            else -> Notification2(
                campaignId = parcel.readString()!!,
                pushId = parcel.readString()!!,
                title = parcel.readString()!!,
                body = parcel.readString()!!,
                image = parcel.readString()!!,
                silent = parcel.readInt() != 0,
            ) as T
        }
    }

    /**
     * Returns an array whose runtime element class is the kind's concrete type, so the Array<T?>
     * cast matches only when T is that type. A size of 0 gives an empty typed array.
     */
    override fun newArray(size: Int): Array<T?> {
        return when (kind) {
            0 -> arrayOfNulls<OpenCategoriesScreen>(size)
            1 -> arrayOfNulls<OpenChestsScreen>(size)
            2 -> arrayOfNulls<OpenCollectionsScreen>(size)
            3 -> arrayOfNulls<OpenRandomWallpaper>(size)
            4 -> arrayOfNulls<OpenWheelSpinScreen>(size)
            5 -> arrayOfNulls<PushNotification>(size)
            6 -> arrayOfNulls<DynamicWallpaperLayer>(size)
            7 -> arrayOfNulls<DynamicLayout>(size)
            8 -> arrayOfNulls<FluidLayout>(size)
            9 -> arrayOfNulls<HdLayout>(size)
            10 -> arrayOfNulls<ParallaxLayout>(size)
            11 -> arrayOfNulls<UnityLayout>(size)
            12 -> arrayOfNulls<VideoLayout>(size)
            else -> arrayOfNulls<Notification2>(size)
        } as Array<T?>
    }
}
