/*
 * Implements eight two-argument suspend lambdas in one SuspendLambda subclass. Create copies the
 * argument into a new instance of the same kind, invoke runs that copy's invokeSuspend at once,
 * and invokeSuspend maps the stored value to a result. The bodies test an AccountState or a
 * Recomposer.State, mark a HintStep as loading or clear its error, log a remote-config failure,
 * attach a download progress listener to an HttpResponse, and increment or reset the session
 * number in AppSettings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines

import android.util.Log
import attributes.ClientKeys
import hints.HintStep
import io.ktor.client.plugins.withObservableDownload
import io.ktor.client.statement.HttpResponse as ResponseBase
import io.ktor.client.content.ProgressListener
import androidx.compose.runtime.Recomposer
import app.prefs.AppSettings
import app.prefs.PrefsBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// One class serves several suspend lambdas; kind selects the body that runs.
class SessionSuspendLambda(intercepted: Int, completion: Continuation<Any?>?, val kind: Int) :
    SuspendLambda(intercepted, completion), Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Holds the lambda's argument; it is set only by create on the new instance, and invokeSuspend
     * reads it back with a cast that must match the kind.
     */
    private var value: Any? = null

    /**
     * Each branch builds a fresh instance of arity 2 and stores lhs there, leaving the receiver
     * untouched so it can be reused; any kind above 6 is rebuilt as kind 7, which still lands in
     * the else bodies.
     */
    override fun create(lhs: Any?, completion: Continuation<*>): Continuation<Unit> {
        val parent = completion as Continuation<Any?>
        when (kind) {
            0 -> {
                val sampling: SessionSuspendLambda = SessionSuspendLambda(2, parent, 0)
                sampling.value = lhs
                return sampling as Continuation<Unit>
            }
            1 -> {
                val inside: SessionSuspendLambda = SessionSuspendLambda(2, parent, 1)
                inside.value = lhs
                return inside as Continuation<Unit>
            }
            2 -> {
                val throttling: SessionSuspendLambda = SessionSuspendLambda(2, parent, 2)
                throttling.value = lhs
                return throttling as Continuation<Unit>
            }
            3 -> {
                val onErrorMarshallingMessageQueue: SessionSuspendLambda = SessionSuspendLambda(2, parent, 3)
                onErrorMarshallingMessageQueue.value = lhs
                return onErrorMarshallingMessageQueue as Continuation<Unit>
            }
            4 -> {
                val lambda: SessionSuspendLambda = SessionSuspendLambda(2, parent, 4)
                lambda.value = lhs
                return lambda as Continuation<Unit>
            }
            5 -> {
                val filter: SessionSuspendLambda = SessionSuspendLambda(2, parent, 5)
                filter.value = lhs
                return filter as Continuation<Unit>
            }
            6 -> {
                val filter: SessionSuspendLambda = SessionSuspendLambda(2, parent, 6)
                filter.value = lhs
                return filter as Continuation<Unit>
            }
            else -> {
                val lambda: SessionSuspendLambda = SessionSuspendLambda(2, parent, 7)
                lambda.value = lhs
                return lambda as Continuation<Unit>
            }
        }
    }

    /**
     * Runs the body synchronously on a new instance; kind 3 drops the body's result and returns
     * Unit itself, the same value that body returns.
     */
    override fun invoke(lhs: Any?, rhs: Continuation<Any?>): Any? {
        when (kind) {
            0 -> return (create(lhs, rhs) as SessionSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> return (create(lhs, rhs) as SessionSuspendLambda).invokeSuspend(Result.success(Unit))
            2 -> return (create(lhs, rhs) as SessionSuspendLambda).invokeSuspend(Result.success(Unit))
            3 -> {
                (create(lhs, rhs) as SessionSuspendLambda).invokeSuspend(Result.success(Unit))
                return Unit
            }
            4 -> return (create(lhs, rhs) as SessionSuspendLambda).invokeSuspend(Result.success(Unit))
            5 -> return (create(lhs, rhs) as SessionSuspendLambda).invokeSuspend(Result.success(Unit))
            6 -> return (create(lhs, rhs) as SessionSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> return (create(lhs, rhs) as SessionSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * result.getOrThrow rethrows a failure passed in on resumption before a body uses its value;
     * in the branches that cast value first, a wrong argument type fails with ClassCastException
     * before that check.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                result.getOrThrow()
                // True for every AccountState except START.
                return value as AccountState != AccountState.START
            }
            1 -> {
                val findNeighboursQuery: HintStep = value as HintStep
                result.getOrThrow()
                // Returns a copy with isLoading set to true rather than changing the stored step.
                return findNeighboursQuery.copy(isLoading = true)
            }
            2 -> {
                val state: HintStep = value as HintStep
                result.getOrThrow()
                return state.copy(error = null)
            }
            3 -> {
                result.getOrThrow()
                // The as binds to value alone, so a non-String argument throws before anything is
                // logged.
                Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + value as String)
                return Unit
            }
            4 -> {
                val event: ResponseBase = value as ResponseBase
                result.getOrThrow()
                // The listener is looked up in the request's attributes under ClientKeys.key; with
                // no listener the body returns null rather than the original response.
                val kType: ProgressListener? = event.call.request.attributes.getOrNull(ClientKeys.key)
                var response: ResponseBase? = null
                if (kType != null) {
                    // The body is read through a channel that reports its progress to kType.
                    response = event.withObservableDownload(kType)
                }
                return response
            }
            5 -> {
                result.getOrThrow()
                // True unless the recomposer has reached ShutDown.
                return value as Recomposer.State != Recomposer.State.ShutDown
            }
            6 -> {
                val childActivity: AppSettings = value as AppSettings
                result.getOrThrow()
                val builder: PrefsBuilder = childActivity.toBuilder() as PrefsBuilder
                // Example: a stored session number of 4 gives settings holding 5, with the other
                // fields taken from toBuilder.
                builder.setSessionNumber2(childActivity.getSessionNumber() + 1)
                return builder.build()
            }
            else -> {
                val p1: AppSettings = value as AppSettings
                result.getOrThrow()
                val builder: PrefsBuilder = p1.toBuilder() as PrefsBuilder
                // Resets the session number to 0 and keeps the other fields.
                builder.setSessionNumber2(0)
                return builder.build()
            }
        }
    }
}
