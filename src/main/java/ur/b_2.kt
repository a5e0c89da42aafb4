package ur

/** Process-wide startup state. */
object b_2 {
    /** True while the app's startup steps run; the startup's last init step clears it. */
    @JvmField
    var a: Boolean = true
}
