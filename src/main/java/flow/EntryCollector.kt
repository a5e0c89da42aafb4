package flow

import app.koin.LoggerBase

/**
 * Copies one header entry into [target]: the entry's values are appended under its name. The
 * kind is the header builder role of [target]; every kind appends the same way.
 */
class EntryCollector(
    @JvmField val target: LoggerBase,
    @JvmField val kind: Int,
) : (String, List<String>) -> Unit {
    override fun invoke(name: String, values: List<String>) {
        target.addAll(values, name)
    }
}
