package m1

/** An input value handed to app/tasks/WallpaperSuspendLambda case 14. */
class u4_2(@JvmField val value: Any?)
