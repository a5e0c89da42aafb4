package report

/** The build id of one native library for one architecture, as a crash report lists it. */
data class BuildIdInfo(val arch: String, val libraryName: String, val buildId: String)

/**
 * One entry of a list that a to-string helper builds: its [name] and [value], linked to the
 * [next] entry; [kind] tells the owners apart and [isUnnamed] marks a value added without name.
 */
class ValueHolder(@JvmField val kind: Int, @JvmField val isUnnamed: Boolean) {
    @JvmField
    var name: String? = null

    @JvmField
    var value: Any? = null

    @JvmField
    var next: ValueHolder? = null
}
