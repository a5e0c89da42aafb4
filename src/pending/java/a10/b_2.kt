package a10

/**
 * A callback built by compiled code from a [kind] and two captured values [a] and [b]; app/tasks/
 * WallpaperSuspendLambda case 9 hands one to a drag node as the node's drag handler.
 */
open class b_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?)
