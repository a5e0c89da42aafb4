package d1

import android.content.Context
import android.os.Build
import android.view.textclassifier.TextClassificationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Merged callbacks over three captures; [kind] picks the body. 7 asks the system text classifier about
 * the text selected in the selection manager [a] (app.model.f1_2), in the scope [b] with the context
 * [c], and keeps the answer in a.i; the three-argument form does the same for a text field's manager
 * (app.editor.g0_2, answer in a.h). The next text context menu built over the selection shows the
 * answer's actions (g1.u_2). Kind 0 (app/functions/HomeCardCoroutine's drag handler) is its owner's to fill.
 */
class n_2(private val kind: Int, private val a: Any?, private val b: Any?, private val c: Any?) : () -> Unit {
    constructor(manager: app.editor.g0_2, scope: CoroutineScope, context: Context) : this(TEXT_FIELD, manager, scope, context)

    override fun invoke() {
        when (kind) {
            7 -> {
                val manager = a as app.model.f1_2
                val text = manager.l()?.c ?: return
                classify(text, 0, text.length) { manager.i = it }
            }
            TEXT_FIELD -> {
                val manager = a as app.editor.g0_2
                val value = manager.a_5.d()
                val start = (value.e shr 32).toInt()
                val end = (value.e and 0xFFFFFFFFL).toInt()
                classify(value.d, minOf(start, end), maxOf(start, end)) { manager.h = it }
            }
        }
    }

    private fun classify(text: CharSequence, start: Int, end: Int, store: (Any?) -> Unit) {
        if (Build.VERSION.SDK_INT < 26 || start >= end) return
        val context = c as Context
        (b as CoroutineScope).launch(Dispatchers.Default) {
            val classifier = context.getSystemService(TextClassificationManager::class.java)?.textClassifier ?: return@launch
            store(classifier.classifyText(text, start, end, null))
        }
    }

    private companion object {
        const val TEXT_FIELD = -1
    }
}
