/*
 * Holds one value that is read and written through Kotlin's ReadWriteProperty interface, with kind
 * choosing the behaviour. A kind 2 instance starts empty, throws on a read before the first write
 * and describes its state in toString. Other kinds start with a placeholder object or wrap a value
 * given by the caller. The same object also builds an overwrite message from its current value and
 * answers events with a fixed result.
 */
package app.util

import android.view.accessibility.AccessibilityNodeInfo
import app.core.SizedHolder
import app.events.BuilderResult
import app.events.EventResult
import app.input.Event
import app.state.OverwriteGuard
import app.text.StringHelper
import java.util.HashMap
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Kind 2 acts as a not-null property delegate; obtainCollectionItem wraps a CollectionItemInfo with kind 0
class NotNullProperty<T : Any>(
    @JvmField var value: Any?,
    @JvmField val kind: Int
) : OverwriteGuard, ReadWriteProperty<Any?, T> {

    override fun describeOverwrite(): String {
        return com.mbridge.msdk.video.bt.component.i(
            StringBuilder("attempted to overwrite the existing value '"),
            this.value,
            '\''
        )
    }

    /**
     * A null value, as in a kind 2 instance before its first setValue, throws and names the
     * property. Otherwise the cast to T is unchecked because of erasure, so a value of the wrong
     * type fails only where the caller uses it.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val value = this.value
        if (value == null) {
            throw IllegalStateException("Property ${property.name} should be initialized before get.")
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T): Unit {
        // Writes replace the value with no check, even when one is already present.
        this.value = value
    }

    override fun toString(): String {
        // Only kind 2 gets the descriptive form, such as NotNullProperty(value=5) or
        // NotNullProperty(value not initialized yet); other kinds use the default Object text.
        when (kind) {
            2 -> return StringHelper.appendStringChar(
                StringBuilder().append("NotNullProperty("),
                if (value != null) "value=$value" else "value not initialized yet",
                ')'
            )

            else -> return super.toString()
        }
    }

    // Kind 2 starts without a value
    constructor(kind: Int) : this(if (kind == 2) null else Any(), kind)

    companion object {
        @JvmStatic
        fun createBuilderResult(screen: Any?): BuilderResult {
            SizedHolder(10)
            val hashMap = HashMap<Any?, Any>()
            throw NullPointerException()
        }

        @JvmStatic
        fun obtainCollectionItem(
            rowStart: Int,
            rowSpan: Int,
            columnStart: Int,
            columnSpan: Int,
            isSelected: Boolean
        ): NotNullProperty<Any> {
            // The heading flag is always passed as false. Reads of the returned wrapper give back
            // the CollectionItemInfo itself, and its toString is the default one.
            return NotNullProperty(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    rowStart,
                    rowSpan,
                    columnStart,
                    columnSpan,
                    false,
                    isSelected
                ),
                0
            )
        }
    }

    fun handleEvent(event: Event): EventResult {
        // The event is ignored, and every call returns EventResult.DEFAULT.
        return EventResult.DEFAULT
    }
}
