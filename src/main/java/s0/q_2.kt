package s0

import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** foundation's decorator of a text field (the frame drawn around the inner text field). */
typealias q_2 = TextFieldDecorator

private val decoration: @Composable (TextFieldDecorator, @Composable () -> Unit) -> Unit =
    { decorator, innerTextField -> decorator.Decoration(innerTextField) }

/** Draws the decoration around [innerTextField] with the composer of compiled-form callers. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TextFieldDecorator.a(innerTextField: Any, composer: Composer, changed: Int) {
    (decoration as (TextFieldDecorator, @Composable () -> Unit, Composer, Int) -> Unit)
        .invoke(this, innerTextField as @Composable () -> Unit, composer, 0)
}
