/*
 * While observer b handles the event, state a is lowered to the smaller of its current value and
 * the event's target; afterwards a is set to the target.
 */
package androidx.lifecycle

public class c0_2 {
  @JvmField
  public var a: Lifecycle.State? = null

  @JvmField
  public var b: LifecycleEventObserver? = null

  public fun a(owner: LifecycleOwner, event: Lifecycle.Event) {
    val newState = event.targetState
    val current = a!!

    a = if (newState.compareTo(current) < 0) newState else current

    b!!.onStateChanged(owner, event)
    a = newState
  }
}
