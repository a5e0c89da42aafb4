package anchors

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.text2.HtmlTextUtils
import runtime.ComposerHelpers

/**
 * Content anchored to [view]: [onDismiss] runs when the view leaves its window while the anchor
 * is attached ([attach]), so the anchored content does not outlive it.
 */
class ViewAnchor(
    @JvmField val view: View,
    @JvmField val tag: Any?,
    @JvmField val onDismiss: () -> Any?,
) : View.OnAttachStateChangeListener {
    fun attach() {
        view.addOnAttachStateChangeListener(this)
    }

    fun detach() {
        view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
        onDismiss()
    }
}

/** The effect of an anchor, by [kind]: attaches [anchor] while the effect is in the composition. */
class AnchorLambda(private val anchor: ViewAnchor, val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        anchor.attach()
        return object : DisposableEffectResult {
            override fun dispose() {
                anchor.detach()
            }
        }
    }
}

/**
 * Recomposes the anchored content with the arguments it was composed with: [kind] 0
 * [HtmlTextUtils.anchoredContent], else [HtmlTextUtils.anchoredContentImpl].
 */
class AnchorRestarter(
    private val modifier: androidx.compose.ui.Modifier?,
    private val content: lambdas.ComposableBlock,
    private val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposerHelpers.updateChangedFlags(changed or 1)
        if (kind == 0) {
            HtmlTextUtils.anchoredContent(modifier, content, composer, flags)
        } else {
            HtmlTextUtils.anchoredContentImpl(modifier, content, composer, flags)
        }
    }
}
