package content

import android.os.Bundle
import androidx.compose.runtime.Composer
import app.core.KeyPairs

/**
 * The activity's root content: the app's themed root, which hosts the navigation and the toasts.
 * The saved state is the activity's; the restored navigation state comes back through the
 * composition's saved state registry, not through this bundle.
 */
class MainContent(
    @JvmField val savedInstanceState: Bundle?,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skipped when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            KeyPairs.secondLambda.invoke(composer, 0)
        }
    }
}
