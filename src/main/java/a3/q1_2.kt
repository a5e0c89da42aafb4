package a3

import androidx.compose.runtime.Composer
import app.saveable.SaveableStateHolder
import shared.Helpers

/**
 * The content lambda a back stack entry's owners are provided around; [kind] picks the body.
 * Kind 2 keeps the entry's saveable state in [first] (a SaveableStateHolder) around the content
 * [second].
 */
class q1_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        when (kind) {
            2 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                @Suppress("UNCHECKED_CAST")
                Helpers.provideSaveableState(first as SaveableStateHolder, second as (Composer, Int) -> Unit, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
        return Unit
    }
}
