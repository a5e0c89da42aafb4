/*
 * For one back stack entry, either skips the group or remembers an EffectLambda built from the
 * visible entries, entry and nav state, registers it as a disposable effect keyed on the entry,
 * and then hands a remembered ContentLambda for the destination content to provideLocalOwners
 * along with the saveable store.
 */
package app.navigation

import app.state.snapshot.VisibleEntries
import bridge.ContentLambda
import composelambda.ComposableLambdas
import composeruntime.ComposerConstants
import composeruntime.RuntimeComposer
import composeruntime.RuntimeFunctions
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavBackStackEntry
import routing.EffectLambda
import saveable.SaveableStore
import saveable.SaveableStoreImpl
import shared.Helpers

/** Content lambda for a back stack entry: registers the entry's disposable effect and renders
 * the destination content inside the entry's local owners. */
class NavHostContentLambda(
    val backStackEntry: NavBackStackEntry,
    val navigator: NavState,
    saveableStateHolder: SaveableStoreImpl,
    val visibleEntries: VisibleEntries,
    val destinationContent: DestinationContent,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    val saveableStateHolder: SaveableStore = saveableStateHolder

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as RuntimeComposer
        // Skipping happens only when the low two bits of the changed argument equal 2 and the
        // composer reports that it may skip.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val entry = backStackEntry
            val entryChanged = composer.changedInstance(entry)
            val navState = navigator
            val invalid = entryChanged or composer.changed(navState)
            var effect = composer.rememberedValue()
            // A new EffectLambda is made only if the entry instance or nav state changed or
            // nothing was remembered yet; otherwise the remembered one is reused.
            if (invalid || effect === ComposerConstants.EMPTY) {
                effect = EffectLambda(5, visibleEntries, entry, navState)
                composer.updateRememberedValue(effect)
            }
            RuntimeFunctions.disposableEffect(entry, effect as (Any?) -> Any?, composer)
            val content = ComposableLambdas.rememberLambda(
                -497631156,
                ContentLambda(2, destinationContent, entry),
                composer,
            )
            Helpers.provideLocalOwners(entry, saveableStateHolder, content, composer, 384)
        }
        return Unit
    }
}
