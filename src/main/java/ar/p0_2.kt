package ar

/** A CSS parser for the given media type; [i] reads the style rules left in a scanner. */
class p0_2(@JvmField val mediaType: Int) {
    /** The rules' text from the scanner's position on, as androidsvg's RenderOptions.css takes it. */
    fun i(scanner: vb.c_2): String = scanner.rest()
}
