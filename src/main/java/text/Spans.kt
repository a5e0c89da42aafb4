package text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/** A styled range of an annotated text: its item, start and end. */
typealias SpanRange = AnnotatedString.Range<Any?>

/** The character style of a range of text. */
typealias StyleSpan = SpanStyle

/** A span set on a range of text. */
interface Span

/** A span that holds the place of inline content instead of styling the text. */
class PlaceholderSpan : Span

/** The options a toggle span is saved with. */
class SpanOptions

/** A span that is switched on ([enabled]) or off. */
data class ToggleSpan(@JvmField val enabled: Boolean) : Span
