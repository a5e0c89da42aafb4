/*
 * Implements Android's Parcelable.Creator contract by rebuilding values, with the type code fixed
 * at construction choosing among 25 branches; scene types pass their own code, such as 3 for
 * BothScreensType. createFromParcel and newArray forward to create and newArrayOf. Both share one
 * numbering, so a code added to one must be added to the other. Any code outside 0 to 23 builds
 * LinearCurve.
 */
package wallpaper.scene

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.versionedparcelable.ParcelImpl
import animation.curve.Curve
import animation.curve.LinearCurve
import animation.curve.SmoothCurve
import app.moonphase.MoonPhase
import app.moonphase.ParcelableImageSource
import com.facebook.ads.internal.util.parcelable.WrappedParcelable
import parcelvalue.ParcelableNumber
import viewstate.ParcelableInt
import widgetstate.ParcelableFlag

// One creator shared by several parcelable types; [type] selects which one it builds.
class ParcelSwitchCreator<T>(val type: Int) : Parcelable.Creator<T> {
    /**
     * T is erased, so this cast is unchecked: a creator whose code builds another class still
     * returns it, and the ClassCastException appears only where the caller uses the value as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = create(parcel) as T

    /**
     * The array's runtime element class comes from newArrayOf, so storing an element of another
     * class into it throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = newArrayOf(size) as Array<T?>


    /**
     * Reads must match the writer's order and count exactly, because a Parcel has no field markers
     * and one extra or missing read shifts every later value. The object branches read and discard
     * the single int 1 their writeToParcel writes, then return the shared object.
     */
    fun create(parcel: Parcel): Any? = when (type) {
        0 -> HomeScreenType.also { parcel.readInt() }
        1 -> LockScreenType.also { parcel.readInt() }
        2 -> MoonPhaseType.also { parcel.readInt() }
        3 -> BothScreensType.also { parcel.readInt() }
        4 -> SingletonStateB.instance.also { parcel.readInt() }
        5 -> ThemeOptionA.instance.also { parcel.readInt() }
        6 -> ThemeOptionB.instance.also { parcel.readInt() }
        7 -> ThemeOptionC.instance.also { parcel.readInt() }
        8 -> ThemeOptionD.instance.also { parcel.readInt() }
        9 -> ThemeOptionE.instance.also { parcel.readInt() }
        10 -> PlainBackgroundA.also { parcel.readInt() }
        11 -> PlainBackgroundB.also { parcel.readInt() }
        // The theme is read inline through WallpaperTheme.CREATOR, so the writer must put its
        // fields directly rather than with writeParcelable. Booleans travel as ints, where nonzero
        // means true, so ints 1 and 0 give true and false.
        12 -> WallpaperSceneParams(
            WallpaperTheme.CREATOR.createFromParcel(parcel) as WallpaperTheme,
            parcel.readInt() != 0,
            parcel.readFloat(),
            parcel.readInt() != 0,
            parcel.readParcelable<MoonPhase>(WallpaperSceneParams::class.java.classLoader)!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
        // The string, four parcelables and the curve are required (!!), and each list is preceded
        // by its size. A size of 0 gives an empty list, and a negative size makes the ArrayList
        // constructor throw IllegalArgumentException.
        13 -> WallpaperTheme(
            parcel.readString()!!,
            parcel.readParcelable<SceneType>(WallpaperTheme::class.java.classLoader)!!,
            parcel.readParcelable<ParcelableSlotA>(WallpaperTheme::class.java.classLoader)!!,
            parcel.readParcelable<WallpaperBackground>(WallpaperTheme::class.java.classLoader)!!,
            parcel.readParcelable<ParcelableImageSource>(WallpaperTheme::class.java.classLoader)!!,
            parcel.readInt().let { size ->
                ArrayList<Parcelable>(size).apply {
                    var i = 0
                    // This reads exactly size items: with size 2 it reads two parcelables and
                    // stops when i reaches 2.
                    while (i != size) { add(parcel.readParcelable<Parcelable>(WallpaperTheme::class.java.classLoader)!!); i++ }
                }
            },
            parcel.readParcelable<Curve>(WallpaperTheme::class.java.classLoader)!!,
            parcel.readInt().let { size ->
                ArrayList<WallpaperSource>(size).apply {
                    var i = 0
                    // Sources are read with WallpaperSource.CREATOR directly, so no class name
                    // precedes each entry.
                    while (i != size) { add(WallpaperSource.CREATOR.createFromParcel(parcel) as WallpaperSource); i++ }
                }
            }
        )
        14 -> EmptyParcelableB.also { parcel.readInt() }
        15 -> EmptyParcelableE.also { parcel.readInt() }
        // The result code comes first, then an int flag: 0 means no data Intent, and any other
        // value makes Intent.CREATOR read one inline.
        16 -> ActivityResult(
            parcel.readInt(),
            if (parcel.readInt() == 0) null else android.content.Intent.CREATOR.createFromParcel(parcel)
        )
        // The fill-in Intent may be null, and the mask is read before the values, so parcel ints 4
        // then 1 give setFlags(1, 4).
        17 -> IntentSenderRequest.Builder(parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!)
            .setFillInIntent(parcel.readParcelable<Intent>(Intent::class.java.classLoader))
            .let { builder -> parcel.readInt().let { mask -> builder.setFlags(parcel.readInt(), mask) } }
            .build()
        // readValue yields null when a null was written, so b may stay null.
        18 -> ParcelableInt(parcel).also { it.b = parcel.readValue(ParcelableInt::class.java.classLoader) as Int? }
        19 -> ParcelableNumber(parcel.readInt())
        20 -> ParcelImpl.CREATOR.createFromParcel(parcel)
        // The flag is stored as one byte, and any nonzero byte means true.
        21 -> ParcelableFlag(parcel).also { it.b = parcel.readByte() != 0.toByte() }
        22 -> WrappedParcelable(parcel)
        23 -> SmoothCurve.also { parcel.readInt() }
        else -> LinearCurve.also { parcel.readInt() }
    }

    /**
     * This must follow the numbering in create so that the element class of newArray matches what
     * createFromParcel builds. Every slot starts as null.
     */
    fun newArrayOf(size: Int): Array<out Any?> = when (type) {
        0 -> arrayOfNulls<HomeScreenType>(size)
        1 -> arrayOfNulls<LockScreenType>(size)
        2 -> arrayOfNulls<MoonPhaseType>(size)
        3 -> arrayOfNulls<BothScreensType>(size)
        4 -> arrayOfNulls<SingletonStateB>(size)
        5 -> arrayOfNulls<ThemeOptionA>(size)
        6 -> arrayOfNulls<ThemeOptionB>(size)
        7 -> arrayOfNulls<ThemeOptionC>(size)
        8 -> arrayOfNulls<ThemeOptionD>(size)
        9 -> arrayOfNulls<ThemeOptionE>(size)
        10 -> arrayOfNulls<PlainBackgroundA>(size)
        11 -> arrayOfNulls<PlainBackgroundB>(size)
        12 -> arrayOfNulls<WallpaperSceneParams>(size)
        13 -> arrayOfNulls<WallpaperTheme>(size)
        14 -> arrayOfNulls<EmptyParcelableB>(size)
        15 -> arrayOfNulls<EmptyParcelableE>(size)
        16 -> arrayOfNulls<ActivityResult>(size)
        17 -> arrayOfNulls<IntentSenderRequest>(size)
        18 -> arrayOfNulls<ParcelableInt>(size)
        19 -> arrayOfNulls<ParcelableNumber>(size)
        20 -> arrayOfNulls<ParcelImpl>(size)
        21 -> arrayOfNulls<ParcelableFlag>(size)
        22 -> arrayOfNulls<WrappedParcelable>(size)
        23 -> arrayOfNulls<SmoothCurve>(size)
        else -> arrayOfNulls<LinearCurve>(size)
    }
}
