package app.saveable

import androidx.collection.MutableScatterMap
import androidx.collection.mutableScatterMapOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.ReusableContent
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * One value remembered by [rememberSaveableCore]: while it is remembered, its current [value]
 * (turned storable by [saver]) is registered in [registry] under [key]; [handle] is that
 * registration, and [inputs] are the inputs the value was made for.
 */
class SaveableHolder(
    var saver: Saver<Any?, Any>,
    var registry: SaveableStateRegistry?,
    var key: String,
    var value: Any?,
    var inputs: Array<out Any?>,
) : SaverScope, RememberObserver {
    var handle: SaveableStateRegistry.Entry? = null

    private val valueProvider: () -> Any? = {
        with(saver) { save(requireNotNull(value) { "Value should be initialized" }) }
    }

    /** Registers the value's provider in the registry (nothing without a registry). */
    fun setup() {
        val registry = registry ?: return
        check(handle == null) { "entry($handle) is not null" }
        val storable = valueProvider()
        if (storable != null) require(registry.canBeSaved(storable)) { unsavableMessage(storable) }
        handle = registry.registerProvider(key, valueProvider)
    }

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    override fun onRemembered() = setup()

    override fun onForgotten() {
        handle?.unregister()
    }

    override fun onAbandoned() {
        handle?.unregister()
    }
}

/**
 * Keeps the saved state of content by key while the content leaves the composition (for example
 * a screen further down the back stack): [registries] holds the registry of each key on screen,
 * [savedStates] the saved state of each key off screen; all of them are saved with the parent
 * registry, [parentSaveableStateRegistry].
 */
class SaveableStateHolderImpl(
    val savedStates: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf(),
) : androidx.compose.runtime.saveable.SaveableStateHolder {
    val registries: MutableScatterMap<Any, SaveableStateRegistry> = mutableScatterMapOf()

    var parentSaveableStateRegistry: SaveableStateRegistry? = null

    private val canBeSaved: (Any) -> Boolean = { parentSaveableStateRegistry?.canBeSaved(it) ?: true }

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        ReusableContent(key) {
            val registry = remember {
                require(canBeSaved(key)) {
                    "Type of the key $key is not supported. On Android you can only use types " +
                        "which can be stored inside the Bundle."
                }
                androidx.compose.runtime.saveable.SaveableStateRegistry(savedStates[key], canBeSaved)
            }
            CompositionLocalProvider(LocalSaveableStateRegistry provides registry, content = content)
            DisposableEffect(Unit) {
                require(key !in registries) { "Key $key was used multiple times " }
                savedStates -= key
                registries[key] = registry
                onDispose {
                    if (registries.remove(key) === registry) registry.saveTo(savedStates, key)
                }
            }
        }
    }

    private fun saveAll(): MutableMap<Any, Map<String, List<Any?>>>? {
        registries.forEach { key, registry -> registry.saveTo(savedStates, key) }
        return savedStates.ifEmpty { null }
    }

    override fun removeState(key: Any) {
        if (registries.remove(key) == null) savedStates -= key
    }

    private fun SaveableStateRegistry.saveTo(map: MutableMap<Any, Map<String, List<Any?>>>, key: Any) {
        val savedData = performSave()
        if (savedData.isEmpty()) map -= key else map[key] = savedData
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        val Saver: Saver<SaveableStateHolderImpl, Any> = createSaver(
            save = { it.saveAll() },
            restore = { SaveableStateHolderImpl(it as MutableMap<Any, Map<String, List<Any?>>>) },
        )
    }
}
