/*
 * Compares the text held by an AnnotatedText with a CharSequence through `contentEquals` and
 * returns the result.
 */
package app.editor

import textfield.AnnotatedText

object ContentEqualsReference : Function2<AnnotatedText, CharSequence, Boolean> {
    override fun invoke(
        p1: AnnotatedText,
        p2: CharSequence,
    ): Boolean {
        return p1.text.contentEquals(p2)
    }
}
