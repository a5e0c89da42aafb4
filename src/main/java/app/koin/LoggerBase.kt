/*
 * Serves as one base for several roles that share a single untyped store field, whose content is
 * fixed by kind at construction: a Context for kind 4, a List for kind 2, and whatever
 * initialStore returns for the Int constructor. Header operations cast store to a map of names to
 * string lists, value operations cast it to a List, loadCached to an IntKeyedMap and log to a
 * nullable LogLevel. A caller must use only the methods that match the instance's kind, because
 * any other cast throws ClassCastException.
 */
package app.koin

import android.content.Context
import app.ads.ResumableTask
import adloaders.AdLoaderFactoryBase
import app.ads.nav.InterstitialAdController
import app.ads4.AdEventListener
import ads2.AdsConfig
import ads6.BannerSource
import ads6.RewardedAd2
import animation.ReadOnlyHeaders
import app.wallpaper.core.LazyLayoutItemsProvider
import app.wallpaper.core.LazyMeasureScope
import cache.IntKeyedMap
import flow.EntryCollector
import http.headers.Headers
import http.headers.MutableHeaders
import http.headers.NameMap
import java.util.Arrays
import java.util.Collections
import keyframes.Frame
import keyframes.isFixed
import layout.LayoutChild
import scene.SceneNode
import snapshot.States

/**
 * Private, so every instance goes through a public constructor that pairs kind with a matching
 * store.
 */
abstract class LoggerBase private constructor(val kind: Int, var store: Any?) : MutableHeaders,
    ReadOnlyHeaders {

    constructor(context: Context) : this(4, context)

    constructor(list: List<*>) : this(2, list)

    constructor(kind: Int) : this(kind, initialStore(kind))

    companion object {
        // Each kind keeps a different backing object in store.
        private fun initialStore(kind: Int): Any? {
            return when (kind) {
                1 -> NameMap()
                3 -> IntKeyedMap<List<*>>()
                5 -> States.create(false)
                else -> null
            }
        }
    }

    open fun checkName(name: String) = Unit

    open fun checkValue(value: String) = Unit

    /**
     * Wraps the live entry set in an unmodifiable view, so callers can read entries but cannot
     * remove them, while later changes to store still show through.
     */
    override fun entries(): Set<Map.Entry<String, List<String>>>? {
        val rawResult = (store as Map<String, List<String>>).entries

        val result = Collections.unmodifiableSet(rawResult)
        return result
    }

    override fun isReadOnly() = true

    override fun getAll(name: String): List<String>? {
        return (store as Map<String, List<String>>)[name]
    }

    override fun clear() {
        (store as MutableMap<String, List<String>>).clear()
    }

    override fun contains(name: String): Boolean {
        return (store as Map<String, List<String>>).containsKey(name)
    }

    /**
     * Every value is checked before any value is added, so a value rejected by checkValue leaves
     * the list unchanged, although getOrCreate has already created the list.
     */
    override fun addAll(values: Iterable<String>, name: String) {
        val list = getOrCreate(name)
        for (it in values) checkValue(it)
        list.addAll(values)
    }

    override fun add2(name: String, value: String) {
        checkValue(value)
        getOrCreate(name).add(value)
    }

    override fun values(): List<*> {
        return store as List<*>
    }

    override fun isBlank(): Boolean {
        val list = store as List<*>
        if (list.isEmpty()) return true
        // A list counts as blank when it is empty, or when its only element is a Frame for which
        // isFixed holds.
        if (list.size == 1 && (list[0] as Frame).isFixed()) return true
        return false
    }

    override fun isEmpty() = (store as Map<*, *>).isEmpty()

    fun addTo(stringValues: Headers) {
        stringValues.forEachEntry(EntryCollector(this, 2))
    }

    /**
     * Goes through log, so the minimum-level filter applies.
     */
    fun debug(msg: String) = log(LogLevel.DEBUG, msg)

    fun getOrCreate(name: String): MutableList<String> {
        val map = store as MutableMap<String, MutableList<String>>
        // checkName runs only when a name is first seen, so later adds under the same name skip
        // it, and the new list is stored before it is returned.
        val list = map[name]
            ?: mutableListOf<String>().also { checkName(name); map[name] = it }
        return list
    }

    fun getFirst(name: String) = getAll(name)?.firstOrNull()

    override fun names(): Set<String>? {
        return (store as Map<String, *>).keys
    }

    /**
     * Memoizes measured children by index i: the first call measures each item with constraints
     * and stores the list, and later calls for the same i return that list whatever constraints
     * they pass.
     */
    fun loadCached(measureScope: LazyMeasureScope, i: Int, constraints: Long): List<*>? {
        val cache = store as IntKeyedMap<List<*>>

        val cached = cache.get(i)
        if (cached != null) return cached

        val itemProvider = measureScope.getLazyItems(i)

        val result = buildList(itemProvider.size) {
            for (index in 0..<itemProvider.size) {
                add((itemProvider[index] as LayoutChild).measureWith(constraints))
            }
        }
        cache.set(i, result)

        return result
    }

    override fun toString(): String {
        // Only kind 2 prints its values: an empty list gives an empty string, and a list holding 1
        // and 2 gives values=[1, 2].
        return if (this.kind == 2) buildString {
            val list = store as List<*>
            if (list.isNotEmpty()) {
                append("values=")
                append(Arrays.toString(list.toTypedArray<Any?>()))
            }
        } else super.toString()
    }

    fun log(level: LogLevel, msg: String) {
        // Store holds the minimum level, and a message passes when its level is at or above it in
        // enum order. With no minimum level in store, every message passes.
        val minLevel = store as LogLevel?
        if (minLevel == null || minLevel <= level) logMessage(level, msg)
    }

    abstract fun logMessage(level: LogLevel, msg: String)

    abstract fun create(firstIndex: Int, itemCount: Int, scrollOffset: Int, timestamp: Long): LazyLayoutItemsProvider

    abstract fun primaryListeners(): BannerSource

    abstract fun secondaryListeners(): InterstitialAdController

    abstract fun tertiaryListeners(): AdLoaderFactoryBase

    abstract fun quaternaryListeners(): RewardedAd2

    abstract fun reset()

    abstract fun restore(state: Any?)

    abstract fun release()

    abstract fun bindScene(scene: SceneNode)

    abstract fun resolve(config: AdsConfig, plugin: ResumableTask): Any?

    abstract fun snapshot(): Any?

    abstract fun state(): Any?

    fun addListener(listener: AdEventListener) {
        // Registers the listener with all four sources in a fixed order; if a getter throws, the
        // sources earlier in the order keep the listener.
        primaryListeners().items += listener
        secondaryListeners().listeners += listener
        (tertiaryListeners().listeners as ArrayList<AdEventListener>).add(listener)
        quaternaryListeners().listeners += listener
    }
}
