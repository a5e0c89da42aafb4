@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v8

import androidx.room.InvalidationTracker
import androidx.room.ObserverWrapper
import java.util.concurrent.locks.ReentrantLock

/** A database's invalidation tracker, as Room's [InvalidationTracker]. */
typealias h_2 = InvalidationTracker

/** An observer of a tracker with the tables it watches, as Room's observer wrapper. */
internal typealias n_2 = ObserverWrapper

/** The tracker's observers by the observer they wrap (Room keeps them private). */
@Suppress("UNCHECKED_CAST")
val InvalidationTracker.c: Map<Any?, Any?>
    get() = field("observerMap") as Map<Any?, Any?>

/** The lock that guards [c]. */
val InvalidationTracker.d: ReentrantLock
    get() = field("observerMapLock") as ReentrantLock

/** Tells the observer that [tables] changed; it calls back only for the tables it watches. */
@Suppress("UNCHECKED_CAST")
internal fun ObserverWrapper.a(tables: Set<*>) = notifyByTableNames(tables as Set<String>)

private fun InvalidationTracker.field(name: String): Any? =
    InvalidationTracker::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
