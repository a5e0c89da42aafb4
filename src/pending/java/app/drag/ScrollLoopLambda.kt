/*
 * Wraps one suspending call as a coroutine: mode 0 runs AutoScroller.scrollLoop and any other mode
 * runs owner.runScroll, each with this object as the continuation. create keeps only owner and
 * mode, so the CoroutineScope argument is cast in invoke but is not kept.
 */
package app.drag

import kotlinx.coroutines.CoroutineScope

/** Coroutine body: mode 0 runs [AutoScroller.scrollLoop], any other mode [AutoScroller.runScroll]. */
class ScrollLoopLambda(
  val owner: AutoScroller, completion: wo.d_2?, val mode: Int
) : yo.i_2(2, completion), (Any?, Any?) -> Any? {
  override fun invoke(value: Any?, completion: Any?): Any? {
    return when (mode) {
      0 -> (create(value as CoroutineScope, completion as wo.d_2) as ScrollLoopLambda).invokeSuspend(Unit)
      else -> (create(value as CoroutineScope, completion as wo.d_2) as ScrollLoopLambda).invokeSuspend(Unit)
    }
  }

  override fun create(value: Any?, completion: wo.d_2): wo.d_2 {
    return when (mode) {
      0 -> {
        ScrollLoopLambda(owner, completion, 0)
      }
      else -> {
        ScrollLoopLambda(owner, completion, 1)
      }
    }
  }

  /**
   * A value of 0 means the first run and 1 means a resumption after the call suspended; any other
   * value throws.
   */
  var resumeLabel = 0
  override fun invokeSuspend(result: Any?): Any? {
    when (mode) {
      0 -> {
        when (resumeLabel) {
          1 -> {
            aa.g_2.G(result)
            return Unit
          }
          0 -> {
            aa.g_2.G(result)
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The label is set before the call, so when the suspended call resumes this object it
        // returns Unit instead of calling again.
        resumeLabel = 1
        val s = AutoScroller.scrollLoop(owner, this)
        // The suspension marker is returned unchanged so the caller waits for the resumption.
        if (s == xo.a_2.COROUTINE_SUSPENDED) {
          return s
        }
        return Unit
      }
      else -> {
        when (resumeLabel) {
          0 -> {
            aa.g_2.G(result)
          }
          1 -> {
            aa.g_2.G(result)
            return Unit
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The same sequence is used for runScroll: the label is set first, and then a suspension
        // marker is passed upward.
        resumeLabel = 1
        val s = owner.runScroll(this)
        if (s == xo.a_2.COROUTINE_SUSPENDED) {
          return s
        }
        return Unit
      }
    }
  }
}
