/*
 * Fold step that joins elements into a comma-separated string; an empty accumulator yields the
 * element's text alone.
 */
package app.functions

object CommaJoinFunction : Function2<String, androidx.compose.ui.Modifier.Element, String> {
    override fun invoke(text: String, element: androidx.compose.ui.Modifier.Element): String {
        if (text.length == 0) {
            return element.toString()
        }
        return "$text, $element"
    }
}
