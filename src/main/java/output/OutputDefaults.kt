package output

/** The device types of ads4/MultiAdapter.outputDeviceState: 1 = television (2 = any other). */
object OutputDefaults {
    @JvmField
    val tvType: Int = 1
}
