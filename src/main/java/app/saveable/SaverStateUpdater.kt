package app.saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * (Re-)Applies the [saver], [registry], [key], [value], and [inputs] to the [state] holder.
 */
class SaverStateUpdater(
    val state: SaveableHolder,
    val saver: Saver<Any?, Any>,
    val registry: SaveableStateRegistry?,
    val key: String,
    val value: Any?,
    val inputs: Array<out Any?>
) : Function0<Unit> {
    override fun invoke() {
        var needRegister = false
        // The registry is compared by identity and the key by equality. Either change needs a new
        // registration.
        if (state.registry !== registry) {
            state.registry = registry
            needRegister = true
        }
        if (state.key != key) {
            state.key = key
            needRegister = true
        }
        // Saver, value and inputs are refreshed on every call, even when no re-registration
        // happens.
        state.saver = saver
        state.value = value
        state.inputs = inputs

        // if the key or the registry were changed we need to unregister/register the provider
        val handle = state.handle
        // This runs only when a provider was registered. The old one is dropped and the handle
        // cleared before setup registers under the new key or registry.
        if (handle != null && needRegister) {
            handle.unregister()
            state.handle = null
            state.setup()
        }
    }
}
