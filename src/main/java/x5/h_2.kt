package x5

import java.util.UUID

/** Player-wide constants. */
object h_2 {
    /** The nil UUID: no DRM scheme, no session. */
    @JvmField
    val a: UUID = UUID(0L, 0L)
}
