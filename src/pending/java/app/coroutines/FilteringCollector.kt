/*
 * Forwards or reshapes each emission by kind: kind 0 drops nulls, kind 1 keeps only Event values,
 * kind 2 turns a PageUpdate into PageData, and other kinds forward a Pair's second element when it
 * is not null.
 */
package app.coroutines

import callbacks.CallbackLambda
import completion.CompletionLambda
import events.Event
import loading.LoadingLambda
import paging.PageData
import paging.PageUpdate

class FilteringCollector(val target: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                if (value != null) {
                    target.emit(value)
                }
            }
            1 -> {
                if (value is Event) {
                    target.emit(value)
                }
            }
            2 -> {
                // Wraps the update's flow with start and completion actions before passing it on.
                val update = value as PageUpdate
                PageData.EMPTY
                // The cast requires the update's source flow to be an UpstreamFlow; StartFlow
                // wraps it first and CompletionFlow wraps that result.
                val source = update.source.flow as UpstreamFlow
                val onStart = LoadingLambda(update, null, 12)
                val started = StartFlow(onStart, source)
                val onCompletion = CompletionLambda(update, null, 2)
                val completed = CompletionFlow(started, onCompletion)
                // Receiver and handler come from the update's current data; only the flow and
                // callback are new.
                val data = update.data
                val receiver = data.receiver
                val handler = data.handler
                val callback = CallbackLambda(update, 3)
                val pageData = PageData(completed, receiver, handler, callback)
                target.emit(pageData)
            }
            else -> {
                // A value that is not a Pair throws ClassCastException; a null second element is
                // dropped.
                val second = (value as Pair<*, *>).second
                if (second != null) {
                    target.emit(second)
                }
            }
        }
    }
}
