/*
 * Implements four collector behaviours chosen by kind, reading owner, extra and target differently
 * for each. Kind 0 is the key filter for DistinctUntilChangedFlow, kind 1 drops a leading run of
 * values that match a predicate, kind 2 replaces each emission with a fresh Room query result, and
 * the other kinds store a boolean in a MutableHolder instead of emitting.
 */
@file:Suppress("UNCHECKED_CAST")

package app.coroutines

import androidx.room.RoomDatabase
import flowsupport.UNINITIALIZED_TOKEN
import input.InputState
import queries.executeQuery
import runtime.MutableHolder
import runtime.ValueHolder
import kotlin.jvm.internal.Ref

class TransformingCollector(
    val kind: Int,
    val owner: Any?,
    val extra: Any?,
    val target: Any?,
) : FlowCollector<Any?> {

    /**
     * Kind 2: owner is the database and extra is the query block.
     */
    constructor(target: FlowCollector<Any?>, database: RoomDatabase, block: (Any?) -> Any?) :
        this(2, database, block, target)

    /**
     * Kind 1: owner is the shared matched flag and extra is the predicate.
     */
    constructor(matched: Ref.BooleanRef, target: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) :
        this(1, matched, predicate, target)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Forwards the value only when its key differs from the previous one.
                val previousKey = extra as Ref.ObjectRef<Any?>
                val flow = owner as DistinctUntilChangedFlow
                val key = flow.keySelector(value)
                val previous = previousKey.element
                // The token check lets the first value through. Example: keys 1, 1, 2 forward the
                // first and third values.
                if (previous === UNINITIALIZED_TOKEN || !flow.areEquivalent(previous, key)) {
                    previousKey.element = key
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                // Skips values while the predicate holds, then forwards everything.
                val matched = owner as Ref.BooleanRef
                if (matched.element) {
                    (target as FlowCollector<Any?>).emit(value)
                    return
                }
                if ((extra as suspend (Any?) -> Boolean)(value)) {
                    return
                }
                // Once set, the flag stays true, so later values pass even when the predicate
                // would match them.
                matched.element = true
                (target as FlowCollector<Any?>).emit(value)
            }
            2 -> {
                // The incoming value is ignored; each emission only triggers a new run of the
                // query.
                val result = executeQuery(extra as (Any?) -> Any?, owner as RoomDatabase, true, false)
                (target as FlowCollector<Any?>).emit(result)
            }
            else -> {
                // True stores the held function applied to the current source and selection; false
                // stores false.
                val booleanValue = value as Boolean
                val state = extra as InputState
                (owner as MutableHolder).value =
                    if (booleanValue) {
                        ((target as ValueHolder<*>).value as (Any?, Any?) -> Any?)(
                            state.source.current(), state.selection.value) as Boolean
                    } else {
                        false
                    }
            }
        }
    }
}
