package wallpaper.scene

/**
 * How a layer's image is fitted to the screen: [CropFitWidth], [CropLetterbox], [CropCenter],
 * [CropFitSize], [CropNone] or [CropFill].
 */
sealed interface CropType : ParcelableSlotB
