/*
 * Acts as a saved-state provider. State restored in b() is kept in c, and on save it is merged
 * with every entry's non-empty bundle. Flag b records whether a restore has happened since the
 * last save.
 */
package androidx.lifecycle

import android.os.Bundle
import com.facebook.appevents.o_2
import registry.StateProvider
import registry.StateRegistry
import store.BundleSource

public class b1_2(savedStateRegistry: StateRegistry, owner: p1_2) : StateProvider {
  @JvmField
  public var b: Boolean = false

  @JvmField
  public var c: Bundle? = null

  @JvmField
  public val a: StateRegistry = savedStateRegistry

  @JvmField
  public val d: Lazy<Any?> = lazy(a1_2(owner, 0))

  public override fun saveState(): Bundle = o_2.s(*arrayOf<Pair<String, Any?>>()).apply {
    this@b1_2.c?.let { it ->
      putAll(it)
    }
    for (entry in (this@b1_2.d.value as c1_2).b.entries) {
      val key = entry.key as String
      val state = ((entry.value as v0_2).b.e as BundleSource).toBundle()
      // Empty bundles are skipped, so keys with no state are left out of the saved bundle.
      if (!state.isEmpty()) {
        putBundle(key, state)
      }
    }
    this@b1_2.b = false
  }

  public fun b() {
    // The restore runs only once per save cycle: saveState resets b to false, so the next call
    // consumes registry state again.
    if (b) {
      return
    }
    val bundle = a.consumeState("androidx.lifecycle.internal.SavedStateHandlesProvider")
    val merged = o_2.s(*arrayOf<Pair<String, Any?>>()).apply {
      this@b1_2.c?.let { it ->
        putAll(it)
      }
      if (bundle != null) {
        putAll(bundle)
      }
    }
    c = merged
    b = true
    // Creates the handles holder now that the state is restored
    d.value as c1_2
  }
}
