package j0

import androidx.compose.runtime.Composer

/**
 * Merged composable bodies (Composer, changed) over two captures; [kind] 0 is a BoxWithConstraints'
 * content: it runs [content] (scope, Composer, changed) in [scope].
 */
class u_2(private val kind: Int, private val content: Any?, private val scope: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
