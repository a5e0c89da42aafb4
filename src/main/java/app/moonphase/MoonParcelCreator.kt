/*
 * Turns one integer kind into both halves of a Parcelable.Creator, so many types share a class.
 * Kinds 0 to 11 rebuild enum constants from their names, 12 to 19 return moon-phase singletons,
 * and 20 wraps a resource id. Any other kind builds a DefaultImage.
 */
package app.moonphase

import android.os.Parcel
import android.os.Parcelable

// One creator shared by several parcelable types; kind picks the type to read or allocate.
class MoonParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Each read must mirror the matching writeToParcel; a FullMoon writes the int 1, so kind 13
     * reads one int and returns the existing FullMoon.
     */
    override fun createFromParcel(parcel: Parcel): Any {
       return when (kind) {
            // Enum kinds expect a string that is exactly a constant name: a null string fails at
            // !!, and an unknown name makes valueOf throw IllegalArgumentException.
            0 -> WallpaperMode.valueOf(parcel.readString()!!)
            1 -> ParallaxMode.valueOf(parcel.readString()!!)
            2 -> ScreenType.valueOf(parcel.readString()!!)
            3 -> EffectType.valueOf(parcel.readString()!!)
            4 -> SkyLayer.valueOf(parcel.readString()!!)
            5 -> OrbitType.valueOf(parcel.readString()!!)
            6 -> TimeOfDay.valueOf(parcel.readString()!!)
            7 -> SpeedMode.valueOf(parcel.readString()!!)
            8 -> StarField.valueOf(parcel.readString()!!)
            9 -> GlowMode.valueOf(parcel.readString()!!)
            10 -> CloudMode.valueOf(parcel.readString()!!)
            11 -> RingMode.valueOf(parcel.readString()!!)

            12 -> {
                // The int is read only to step past what writeToParcel wrote, keeping later fields
                // aligned; its value is ignored.
                parcel.readInt()
                return FirstQuarterMoon
            }

            13 -> {
                parcel.readInt()
                return FullMoon
            }

            14 -> {
                parcel.readInt()
                return NewMoon
            }

            15 -> {
                parcel.readInt()
                return ThirdQuarterMoon
            }

            16 -> {
                parcel.readInt()
                return WaningCrescentMoon
            }

            17 -> {
                parcel.readInt()
                return WaningGibbousMoon
            }

            18 -> {
                parcel.readInt()
                return WaxingCrescentMoon
            }

            19 -> {
                parcel.readInt()
                return WaxingGibbousMoon
            }

            // Kind 20 and the fallback read the same single int, and any kind outside 0 to 20, not
            // just 21, yields a DefaultImage.
            20 -> ResourceImage(parcel.readInt())
            else -> DefaultImage(parcel.readInt())
        }
    }

    /**
     * Uses the same kind mapping as createFromParcel, so arrays for unparcelling have the element
     * type of the objects read.
     */
    override fun newArray(size: Int): Array<out Any?> {
       return when (kind) {
            0 -> arrayOfNulls<WallpaperMode>(size)
            1 -> arrayOfNulls<ParallaxMode>(size)
            2 -> arrayOfNulls<ScreenType>(size)
            3 -> arrayOfNulls<EffectType>(size)
            4 -> arrayOfNulls<SkyLayer>(size)
            5 -> arrayOfNulls<OrbitType>(size)
            6 -> arrayOfNulls<TimeOfDay>(size)
            7 -> arrayOfNulls<SpeedMode>(size)
            8 -> arrayOfNulls<StarField>(size)
            9 -> arrayOfNulls<GlowMode>(size)
            10 -> arrayOfNulls<CloudMode>(size)
            11 -> arrayOfNulls<RingMode>(size)

            12 -> arrayOfNulls<FirstQuarterMoon>(size)

            13 -> arrayOfNulls<FullMoon>(size)

            14 -> arrayOfNulls<NewMoon>(size)

            15 -> arrayOfNulls<ThirdQuarterMoon>(size)

            16 -> arrayOfNulls<WaningCrescentMoon>(size)

            17 -> arrayOfNulls<WaningGibbousMoon>(size)

            18 -> arrayOfNulls<WaxingCrescentMoon>(size)

            19 -> arrayOfNulls<WaxingGibbousMoon>(size)

            20 -> arrayOfNulls<ResourceImage>(size)
            else -> arrayOfNulls<DefaultImage>(size)
        }
    }
}
