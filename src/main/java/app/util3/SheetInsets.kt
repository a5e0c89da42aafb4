package app.util3

import androidx.core.view.WindowInsetsCompat

/**
 * A bottom sheet's window-inset settings and the insets last applied to it, which
 * [Holder.onApplyWindowInsets] reads and writes (material's BottomSheetBehavior keeps its own
 * private): [w] top inset, [o]/[p]/[q] pad bottom/left/right by the system bars, [v] bottom inset,
 * [s]/[t]/[u] set the left/right/top margins from them, [m_3] the bottom gesture inset. [I] tells
 * the sheet that its peek height must follow the new insets.
 */
class SheetInsets(private val onPeekHeightChanged: () -> Unit = {}) {
    @JvmField var w: Int = 0
    @JvmField var o: Boolean = false
    @JvmField var v: Int = 0
    @JvmField var p: Boolean = false
    @JvmField var q: Boolean = false
    @JvmField var s: Boolean = false
    @JvmField var t: Boolean = false
    @JvmField var u: Boolean = false
    @JvmField var m_3: Int = 0

    fun I() = onPeekHeightChanged()
}

/** The bottom system bar inset. */
fun WindowInsetsCompat.bottomInset(): Int = getInsets(WindowInsetsCompat.Type.systemBars()).bottom
