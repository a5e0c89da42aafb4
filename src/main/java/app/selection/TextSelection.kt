package app.selection

import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Adjusts a text selection (e.g. to whole words). */
interface TextSelectionService {
    fun adjust(text: CharSequence, range: TextRange): TextRange?
}

/** Widens a selection to whole words; runs on [workContext]. */
class TextSelectionServiceImpl(@JvmField val workContext: CoroutineContext = Dispatchers.Default) : TextSelectionService {
    override fun adjust(text: CharSequence, range: TextRange): TextRange? {
        var start = range.min
        var end = range.max
        while (start > 0 && text[start - 1].isLetterOrDigit()) start--
        while (end < text.length && text[end].isLetterOrDigit()) end++
        val adjusted = TextRange(start, end)
        return if (adjusted == TextRange(range.min, range.max)) null else adjusted
    }
}

/** The adjustment of [range] in [text] by [service]. */
class SelectionAdjustLambda(
    private val range: TextRange,
    private val service: TextSelectionService,
    private val text: CharSequence,
    completion: Continuation<*>?,
) : () -> TextRange? {
    override fun invoke(): TextRange? = service.adjust(text, range)
}

/** Runs [adjustment] in the service's work context (withContext's block). */
class SelectionScopeLambda(
    private val service: TextSelectionService,
    private val adjustment: SelectionAdjustLambda,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> TextRange? {
    override suspend fun invoke(scope: CoroutineScope): TextRange? = adjustment()
}
