package androidx.lifecycle

public class c0_2 {
  @JvmField
  public var a: u_2? = null

  @JvmField
  public var b: z_2? = null

  public fun a(owner: b0_2, event: t_2) {
    val newState = event.a()
    val current = a!!

    // The callback sees the lower of both states; newState applies afterward.
    a = if (newState.compareTo(current) < 0) newState else current

    b!!.onStateChanged(owner, event)
    a = newState
  }
}
