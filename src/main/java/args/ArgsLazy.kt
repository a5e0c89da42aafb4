package args

import android.os.Bundle
import com.ramcosta.composedestinations.spec.DestinationSpec

/** Where a destination's argument bundle is read from (the back stack entry). */
fun interface ArgsSource {
    fun read(): Bundle?
}

/** A destination's navigation arguments, parsed from the source's bundle on first read. */
class ArgsLazy<T>(@JvmField val source: ArgsSource, @JvmField val parser: DestinationSpec<T>) : Lazy<T> {
    private val delegate = lazy { parser.argsFrom(source.read()) }

    override val value: T get() = delegate.value

    override fun isInitialized(): Boolean = delegate.isInitialized()
}
