package b0

/** How long a press waits before it shows as pressed (Compose's tap indication delay, ViewConfiguration's tap timeout). */
object d0_2 {
    @JvmField
    val a: Long = android.view.ViewConfiguration.getTapTimeout().toLong()
}
