/*
 * A Function2 whose kind picks its job. Kinds 0 to 2 run a text composable with the first argument
 * as composer and return Unit. Any other kind turns an index and an item into a string key. The
 * first constructor always sets kind 0.
 */
package wallpaper.preview

import app.components.LabelComposables
import androidx.compose.runtime.Composable
import app.compose.TextComposables
import app.wallpaper9.AdIdentity
import app.wallpaper9.AdIdentityBase
import app.wallpaper9.ModelState

class PreviewTextLambda private constructor(private val kind: Int, private val text: String) : Function2<Any, Any, Any> {

    constructor(text: String, unused: Int) : this(0, text)

    /**
     * The marker byte is ignored; it only gives this overload a distinct signature.
     */
    constructor(text: String, kind: Int, marker: Byte) : this(kind, text)

    override fun invoke(p1: Any, p2: Any): Any {
        return when (kind) {
            0 -> {
                composed(p1) { showText(text) }
                Unit
            }

            1 -> {
                composed(p1) { TextComposables.text(
                    text = text
                ) }
                Unit
            }

            2 -> {
                composed(p1) { LabelComposables.label(
                    text,
                    null
                ) }
                Unit
            }
            else ->{
                // With text "home", a ModelState whose model id is 7 and index 3 gives
                // "w_home_7_3". An AdIdentity with adId "x" and index 2 gives "ad_x_2" and ignores
                // the text. Other AdIdentityBase types throw.
                val index = p1 as Int
                val item = p2 as AdIdentityBase
                when (item) {
                    is ModelState -> "w_${text}_${item.model.id}_$index"

                    is AdIdentity -> "ad_${item.adId}_$index"

                    else -> throw NoWhenBranchMatchedException()


                }


            }
        }
    }
}

/**
 * Runs [content] with the composer that compiled code hands a composable lambda ([composer]): a
 * composable lambda is, compiled, a function of the composer and the change flags.
 */
@Suppress("UNCHECKED_CAST")
private fun composed(composer: Any, content: @Composable () -> Unit) {
    (content as (Any, Int) -> Unit)(composer, 0)
}
