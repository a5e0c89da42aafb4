/*
 * Bundles three unrelated one-argument actions in one function object, chosen by branch, and casts
 * the four stored values and the argument to the types that branch needs. Branch 0 reads from a
 * source into the given buffer and passes the byte count back through a shared IntRef. On failure
 * it throws the job's cancellation cause when there is one, or else the raw error, and turns a
 * socket timeout into a timeout error. Branch 1 edits mutable preferences to record a string under
 * a set key, while tracking the latest value and an entry count. Any other branch maps a store's
 * state and, when the value changes, writes it to the holder and the slot, commits, and sets a
 * shared flag.
 */
package app.ktor.request

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetKey
import errors.timeoutError
import execution.ExecutionContext
import hints.HintStep
import http.RequestData
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import jobs.jobOf
import kotlin.jvm.internal.Ref
import model.Scope
import model.Slot
import model.Store
import model.attach
import prefs.readOrDefault
import streams.ReadableSource

internal class GuardedAction(
    val source: Any?,
    val target: Any?,
    val callback: Any?,
    val state: Any?,
    val branch: Int,
) : (Any?) -> Any? {
    /**
     * The casts are unchecked pairings, so a branch given values of the wrong types throws
     * ClassCastException before doing any work.
     */
    override fun invoke(p: Any?): Any? =
        when (branch) {
            0 -> {
                val bytesRead = source as Ref.IntRef
                val channel = target as ReadableSource
                val requestData = callback as RequestData
                val handle = state as ExecutionContext
                val buffer = p as ByteBuffer
                val read = try {
                    channel.read(buffer)
                } catch (cause: Throwable) {
                    // Prefer the job's cancellation cause over the raw read failure
                    val error = runCatching { jobOf(handle).cancellationCause() }.getOrNull() ?: cause
                    throw if (error is SocketTimeoutException) timeoutError(requestData, error) else error
                }
                // The lambda returns Unit, so the read count reaches the caller only through the
                // shared IntRef.
                bytesRead.element = read
                Unit
            }
            1 -> {
                val source1 = source as HintStep
                val target1 = target as String
                val callback1 = callback as String
                @Suppress("UNCHECKED_CAST")
                val state1 = state as Preferences.Key<Set<String>>
                val preferences = p as MutablePreferences
                // A value that is already the latest one is not counted again; at most, its key is
                // changed.
                if (preferences.readOrDefault(HintStep.latestValueKey, "") == target1) {
                    // Move the value under this key when another key currently holds it
                    val key = source1.keyFor(preferences, target1)
                    // A null key means no stored set holds the value, and a matching name means it
                    // is already in place; in both cases the preferences stay unchanged.
                    if (key != null && key.name != callback1) {
                        // The lock on source1 keeps the removal and re-add together with respect
                        // to other code that locks the same HintStep.
                        synchronized(source1) {
                            source1.removeValue(preferences, target1)
                            val set = HashSet(preferences.readOrDefault(state1, HashSet()))
                            set.add(target1)
                            preferences[state1] = set
                        }
                    }
                } else {
                    val countKey = HintStep.entryCountKey
                    var count = preferences.readOrDefault(countKey, 0L)

                    // Once the count would reach 30, drop the smallest stored value first
                    if (count + 1 == 30L) {
                        synchronized(source1) {
                            // The count is read again inside the lock so that the eviction starts
                            // from the stored value.
                            count = preferences.readOrDefault(countKey, 0L)
                            var largest = ""
                            var innerSet: Set<String> = HashSet()
                            var smallestInLargest: String? = null

                            // Scans every set-valued entry for the smallest string overall and
                            // remembers the key and set that hold it; for example, {b,d} under x
                            // and {a} under y selects a from y.
                            for (pair in preferences.asMap()) {
                                if (pair.value !is Set<*>) continue
                                @Suppress("UNCHECKED_CAST") // Guaranteed set
                                val set = pair.value as Set<String>
                                for (element in set) {
                                    // Elements that are not smaller than the current minimum are
                                    // skipped, so on a tie the first one found is kept.
                                    if (smallestInLargest != null &&
                                        smallestInLargest.compareTo(element) <= 0
                                    ) {
                                        continue
                                    }
                                    largest = pair.key.name
                                    smallestInLargest = element
                                    innerSet = set
                                }
                            }
                            // A copy without the smallest element is written back under its key.
                            val newInnerSet = HashSet(innerSet)
                            newInnerSet.remove(smallestInLargest)
                            preferences[stringSetKey(largest)] = newInnerSet
                            // Starting from a stored count of 29, this lowers it to 28, and the
                            // later count + 1 write leaves it at 29.
                            preferences[countKey] = --count
                        }
                    }
                    // The value joins the set under the given key, the count rises by one and the
                    // value becomes the latest.
                    val set = HashSet(preferences.readOrDefault(state1, HashSet()))
                    set.add(target1)
                    preferences[state1] = set
                    preferences[countKey] = count + 1
                    preferences[HintStep.latestValueKey] = target1
                }
                null
            }
            else -> {
                val store = source as Store
                val slot = target as Slot
                @Suppress("UNCHECKED_CAST")
                val callbackFn = callback as ((Store) -> Unit)?
                val flag = state as Ref.BooleanRef
                val scope = p as Scope
                scope.attach(store.holder)

                with(scope.state) {
                    // The mapped value is written back, committed and flagged only when it differs
                    // by equals from the current value; otherwise only the callback runs.
                    val afterMap = store.mapValue(value)
                    if (afterMap != value) {
                        store.holder.state.value = afterMap
                        slot.state.value = afterMap
                        // The callback sees the store after both state values are updated and
                        // before the commit.
                        callbackFn?.invoke(store)
                        scope.commit()
                        flag.element = true
                    } else {
                        callbackFn?.invoke(store)
                    }
                }
                Unit
            }
        }
}
