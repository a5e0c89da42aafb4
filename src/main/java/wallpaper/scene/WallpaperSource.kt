package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable
import app.wallpaper9.BackgroundSlot
import app.wallpaper9.DynamicWallpaperLayer
import app.wallpaper9.ImageCropMode
import parcel.ParcelCreator

class WallpaperSource(
    val url: String,
    val type: ParcelableSlotC,
    val cropType: CropType,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Readers must take url, type and cropType in this order. Each nested value is written with
     * its class name first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeParcelable(type, flags)
        dest.writeParcelable(cropType, flags)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(9)

        /**
         * The scene layer that a dynamic wallpaper's [layer] stands for. Each slot's layer key is the
         * one that the renderer draws at that time of day: the background sequence
         * (ThemeBackgroundRenderer), the water sequence (ThemeIconPainter kind 3) and the foreground
         * sequence (the other kinds); each sequence draws sunrise as its base, forenoon and noon
         * fading through the day, the night layers and the last layer late at night.
         */
        @JvmStatic
        fun of(layer: DynamicWallpaperLayer): WallpaperSource = WallpaperSource(
            layer.url,
            when (layer.type) {
                BackgroundSlot.SunriseBackground -> EmptyParcelableG
                BackgroundSlot.ForenoonBackground -> SceneElementF
                BackgroundSlot.NoonBackground -> SingletonStateC
                BackgroundSlot.AfternoonBackground -> SingletonStateD
                BackgroundSlot.SunsetBackground -> SceneElementC
                BackgroundSlot.NightBackground -> LockScreenType
                BackgroundSlot.MidnightBackground -> SingletonStateE
                BackgroundSlot.NightLights -> SingletonStateI
                BackgroundSlot.SunriseWater -> EmptyParcelableA
                BackgroundSlot.ForenoonWater -> SceneElementD
                BackgroundSlot.NoonWater -> NoneScreenType
                BackgroundSlot.AfternoonWater -> SingletonStateF
                BackgroundSlot.SunsetWater -> SingletonStateJ
                BackgroundSlot.NightWater -> SingletonStateG
                BackgroundSlot.MidnightWater -> SceneElementB
                BackgroundSlot.SunriseForeground -> EmptyParcelableD
                BackgroundSlot.ForenoonForeground -> SceneElementE
                BackgroundSlot.NoonForeground -> SingletonStateA
                BackgroundSlot.AfternoonForeground -> SingletonStateH
                BackgroundSlot.SunsetForeground -> SceneElementA
                BackgroundSlot.NightForeground -> HomeScreenType
                BackgroundSlot.MidnightForeground -> EmptyParcelableI
            },
            when (layer.cropType) {
                ImageCropMode.FitToFullWidthThenCropHeightCentered -> CropFitWidth
                ImageCropMode.FitWithAspectRatio -> CropLetterbox
                ImageCropMode.KeepVerticalCenter -> CropCenter
                // Water layers fill the lower half (fitToSize scales to half the height).
                ImageCropMode.KeepVerticalCenterForWater -> CropFitSize
                // CropNone keeps the left third of the overflow, CropFill the right one.
                ImageCropMode.KeepVerticalLeftRuleOfThirds -> CropNone
                ImageCropMode.KeepVerticalRightRuleOfThirds -> CropFill
            },
        )
    }
}
