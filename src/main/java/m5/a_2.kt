package m5

import androidx.compose.runtime.Composer
import app.config.RemoteConfigValues

/** Helpers that compiled code calls under one name: remote config reads, Compose node hashes, texts. */
object a_2 {
    /** The remote config's boolean value of [key]. */
    @JvmStatic
    fun d(key: String): Boolean = RemoteConfigValues.getBoolean(key) as Boolean

    /** The remote config's long value of [key]. */
    @JvmStatic
    fun f(key: String): Any = RemoteConfigValues.getLong(key)

    /** The remote config's double value of [key]. */
    @JvmStatic
    fun e(key: String): Any = RemoteConfigValues.getDouble(key)

    /** [builder] with the name of the asked-for [type] appended: the message of a wrong config type. */
    @JvmStatic
    fun n(type: Class<*>, builder: StringBuilder): String = RemoteConfigValues.appendType(type, builder)

    /** Remembers a layout node's composite key [hash] and sets it on the node through [setKeyHash]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun z(hash: Int, composer: Composer, key: Int, setKeyHash: Any?) {
        composer.updateRememberedValue(hash)
        composer.apply(key, setKeyHash as Any?.(Int) -> Unit)
    }

    /** [prefix], [value] and [suffix] as one text. */
    @JvmStatic
    fun m(value: Long, prefix: String, suffix: String): String = prefix + value + suffix

    /** [builder]'s text after [value] and [end] are appended. */
    @JvmStatic
    fun q(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
}
