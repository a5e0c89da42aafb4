package app.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry

/**
 * Identity saver: values are handed to the registry exactly as they are.
 */
val anySaver: Saver<Any?, Any> = createSaver(save = { it }, restore = { it })

fun unsavableMessage(value: Any?): String =
    "$value cannot be saved using the current SaveableStateRegistry. " +
        "The default implementation only supports types which can be stored " +
        "inside the Bundle. Please consider implementing a custom Saver for this class and " +
        "pass it to rememberSaveable()."

/**
 * Creates a [Saver] with the provided [save] and [restore] logic.
 */
fun <Original, Saveable : Any> createSaver(
    save: SaverScope.(value: Original) -> Saveable?,
    restore: (value: Saveable) -> Original?
): Saver<Original, Saveable> =
    object : Saver<Original, Saveable> {
        override fun SaverScope.save(value: Original) = save.invoke(this, value)

        override fun restore(value: Saveable) = restore.invoke(value)
    }

@Composable
fun rememberSaveableDefault(vararg inputs: Any?, init: () -> Any?): Any? =
    rememberSaveableCore(*inputs, saver = anySaver, init = init)

/**
 * Remember a value with [Saver] using the [SaveableStateRegistry] available through the
 * [LocalSaveableStateRegistry]. If no registry is provided the value is handled in the same way
 * as [remember].
 *
 * @param inputs A set of inputs such that, when any of them have changed, will cause the state to
 * reset and [init] to be rerun
 * @param saver The [Saver] object which defines how the value is restored.
 */
@Composable
fun <T : Any> rememberSaveableWithSaver(
    vararg inputs: Any?,
    saver: Saver<T, out Any>,
    init: () -> T
): T {
    @Suppress("UNCHECKED_CAST")
    return rememberSaveableCore(*inputs, saver = saver as Saver<Any?, out Any>, init = init) as T
}

/**
 * Restores the value stored in the [SaveableStateRegistry] under the current composite key hash,
 * or calls [init], and keeps the [SaveableHolder] up to date through [SideEffect].
 */
@Composable
fun rememberSaveableCore(
    vararg inputs: Any?,
    saver: Saver<Any?, out Any> = anySaver,
    init: () -> Any?
): Any? {
    // The key comes from the position in the composition, written in base 36. The same call site
    // maps to the same saved entry after recreation.
    val compositeKey = currentCompositeKeyHashCode.toString(36)
    @Suppress("UNCHECKED_CAST")
    val finalSaver = saver as Saver<Any?, Any>
    val registry = LocalSaveableStateRegistry.current

    // Restoring happens only when the holder is first created. A null restored value falls back to
    // init().
    val holder = remember {
        val restored = registry?.consumeRestored(compositeKey)?.let { finalSaver.restore(it) }
        SaveableHolder(finalSaver, registry, compositeKey, restored ?: init(), inputs)
    }
    // Changed inputs rerun init(). A null held value also reruns init() on every composition.
    val value = (if (holder.inputs.contentEquals(inputs)) holder.value else null) ?: init()
    val stateUpdater =
        remember(holder, finalSaver, registry, compositeKey, value, inputs) {
            SaverStateUpdater(holder, finalSaver, registry, compositeKey, value, inputs)
        }
    // This runs after the composition is applied, so the holder is only updated by compositions
    // that succeed.
    SideEffect(stateUpdater)
    return value
}

/**
 * Remembers a [SaveableStateHolderImpl] and attaches it to the current [SaveableStateRegistry].
 */
@Composable
fun rememberSaveableHolder(): SaveableStateHolderImpl =
    rememberSaveableWithSaver(saver = SaveableStateHolderImpl.Saver) {
        SaveableStateHolderImpl()
    }.apply {
        // This is reassigned on every composition, so the holder always follows the current
        // registry.
        parentSaveableStateRegistry = LocalSaveableStateRegistry.current
    }
