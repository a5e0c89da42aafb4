package app.drag

/** Continuation state of [AutoScroller.scrollLoop]. */
class ScrollContinuation(val owner: AutoScroller, completion: yo.c_2?) : yo.c_2(completion) {

  var label: Int = 0

  var result: Any? = null

  var scroller: AutoScroller? = null

  var info: ScrollInfo? = null

  var direction: ScrollDirection? = null

  var maxScrollDistanceProvider: (() -> Int)? = null

  var speedMultiplier: Float = 0f




  /**
   * Stores the resumed value and re-enters scrollLoop. scrollLoop uses label and the saved fields
   * to continue where it suspended.
   */
  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // The sign bit marks the call as a resumption.
    label = label or Int.MIN_VALUE
    return AutoScroller.scrollLoop(owner, this)
  }
}
