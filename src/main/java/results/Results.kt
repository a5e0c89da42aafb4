package results

import androidx.activity.result.ActivityResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** The value a finished step returns when it has nothing else to give: Unit. */
object Done {
    @JvmField
    val INSTANCE: Unit = Unit
}

/**
 * Throws the failure that a resumed coroutine step was given in place of a value; any other value
 * passes.
 */
fun throwIfFailure(result: Any?) {
    if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
        throw result.javaClass.getField("exception").get(result) as Throwable
    }
}

/** The result that resumes a coroutine with [cause]. */
fun <T> wrapFailure(cause: Throwable): Result<T> = Result.failure(cause)

/** Result checks for Java code. */
object ResultChecks {
    @JvmStatic
    fun throwIfFailure(result: Any?) = results.throwIfFailure(result)
}

/** Resumes [continuation] with the activity's result, once; [type] is the index of the caller's form. */
class ContinuationResultCallback(
    private val continuation: Continuation<Any?>,
    @JvmField val type: Int,
) : ActivityResultCallback<Any?> {
    private var resumed = false

    override fun onActivityResult(result: Any?) {
        if (resumed) return
        resumed = true
        continuation.resume(result)
    }
}
