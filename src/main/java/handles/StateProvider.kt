package handles

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import messaging.TopicOperationQueue

/**
 * Saves the state of a state map holder (kind 2: a [TopicOperationQueue] in its map layout): each
 * registered provider's state is stored under its key first, then the keys and values of the
 * whole map go into the bundle as two parallel lists.
 */
class StateProvider(private val holder: Any, private val kind: Int) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        val queue = holder as TopicOperationQueue
        @Suppress("UNCHECKED_CAST")
        val providers = (queue.second as Map<String, SavedStateRegistry.SavedStateProvider>).toMap()
        for ((key, provider) in providers) {
            queue.set(key, provider.saveState())
        }
        @Suppress("UNCHECKED_CAST")
        val state = queue.first as Map<String, Any?>
        val keys = ArrayList<String>(state.size)
        val values = ArrayList<Any?>(state.size)
        for ((key, value) in state) {
            keys.add(key)
            values.add(value)
        }
        val bundle = Bundle()
        bundle.putStringArrayList("keys", keys)
        @Suppress("DEPRECATION")
        bundle.putSerializable("values", values)
        return bundle
    }
}
