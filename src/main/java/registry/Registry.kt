package registry

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Creates a Firebase component from the container of its dependencies. */
typealias InstanceFactory = com.google.firebase.components.ComponentFactory<Any?>

/** An owner of a lifecycle and of a saved-state registry. */
typealias LifecycleOwner2 = androidx.savedstate.SavedStateRegistryOwner

/** The registry that saves and restores the state of an owner's components. */
typealias StateRegistry = androidx.savedstate.SavedStateRegistry

/** A component that gives its state to the [StateRegistry] when it is saved. */
typealias StateProvider = androidx.savedstate.SavedStateRegistry.SavedStateProvider

/**
 * Watches [owner]'s lifecycle once it is created. Kind 0 restores the classes the saved state
 * asks to be recreated: each one named under "classes_to_restore" of the
 * "androidx.savedstate.Restarter" state is created and told the owner was recreated.
 */
class LifecycleObserverAdapter(private val owner: LifecycleOwner2, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_CREATE) return
        source.lifecycle.removeObserver(this)
        if (kind != 0) return
        val state: Bundle = owner.savedStateRegistry.consumeRestoredStateForKey("androidx.savedstate.Restarter") ?: return
        val classes = state.getStringArrayList("classes_to_restore") ?: return
        for (name in classes) {
            val type = Class.forName(name, false, LifecycleObserverAdapter::class.java.classLoader)
                .asSubclass(androidx.savedstate.SavedStateRegistry.AutoRecreated::class.java)
            val constructor = type.getDeclaredConstructor()
            constructor.isAccessible = true
            constructor.newInstance().onRecreated(owner)
        }
    }
}

/** A list of entries registered under [kind]; entries are added and read in order. */
class ItemRegistry(@JvmField val kind: Int) {
    @JvmField
    val items: MutableList<Any?> = ArrayList()

    fun add(item: Any?) {
        items.add(item)
    }
}
