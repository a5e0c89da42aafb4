/*
 * Calls provideSaveableState again with the captured store and content, the composer from the
 * first argument and flags built from the captured changed value, then returns Unit.
 */
package app.navigation

import composelambda.ComposableBlock
import composeruntime.RuntimeComposer
import composeruntime.RuntimeFunctions
import kotlin.jvm.internal.Lambda
import saveable.SaveableStore
import shared.Helpers

/** Restart lambda that re-invokes the saveable state provider with updated changed flags. */
class ParamsUpdateLambda(
    val saveableStateHolder: SaveableStore,
    val content: ComposableBlock,
    val changed: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as RuntimeComposer
        (changedArg as Number).toInt()
        // The low bit is set first, so a captured 0 becomes 1 before updateChangedFlags.
        val changedValue = RuntimeFunctions.updateChangedFlags(changed or 0x1)
        Helpers.provideSaveableState(saveableStateHolder, content, composer, changedValue)
        return Unit
    }
}
