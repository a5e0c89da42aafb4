package picker

/** The picker screen's state: in which [mode] it shows its items. */
class PickerState(@JvmField val mode: Enum<*>)
