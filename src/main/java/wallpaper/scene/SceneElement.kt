package wallpaper.scene

/** A kind of scene layer (sky, sun, moon, water...), also the key its bitmap is kept under. */
interface SceneElement : ParcelableSlotC
