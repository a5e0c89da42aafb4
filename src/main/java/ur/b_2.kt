package ur

/** Process-wide startup state. */
object b_2 {
    /** True while the app's startup steps run; the startup's last init step clears it. */
    @JvmField
    var a: Boolean = true

    /** Runs the gesture loop [block] (it awaits each gesture itself) on the pointer input [scope]. */
    @JvmStatic
    suspend fun l(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: suspend (androidx.compose.ui.input.pointer.PointerInputScope) -> Unit) {
        block(scope)
    }
}
