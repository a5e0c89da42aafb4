/*
 * Builds a text field's body: an outer box carries the height limits, text style, decoration and
 * core editing modifier. Inside it are a box for text layout and, when enabled, selection handles.
 * TextFieldContentHost takes the same parameters and wraps this content in the default decoration.
 */
package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifier
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifier
import com.facebook.appevents.ComposedModifiers
import com.facebook.appevents.ModifierDecorations

@Composable
fun TextFieldContent(
    textFieldState: Any,
    scrollState: TextFieldLayoutState,
    textStyle: Any,
    readOnly: Boolean,
    singleLine: Boolean,
    layoutState: Any,
    cursorState: WallpaperRepository,
    transformedText: TransformedText,
    textToolbar: Any,
    clipboardManager: Any,
    focusRequester: ToolbarRequesterHolder,
    textDecoration: TextDecoration?,
    enableSelection: Boolean,
    onTextLayout: Function2<Any?, Any?, Any?>,
    scrollerState: ScrollerState,
    showHandles: Boolean
) {
    // A MultiLineLimits state allows unlimited lines; any other state limits the field to 1 line.
    val maxLines = if (textFieldState is MultiLineLimits) Int.MAX_VALUE else 1
    // The minimum height comes from the layout state's current value.
    val minHeightModifier = Modifier.heightIn(min = scrollState.minHeightState.value)
    // Modifiers apply in this order: minimum height, height between 1 and maxLines lines, text
    // style, decoration, and last the core editing modifier.
    val scrollerState1 = ModifierDecorations.decorate(
        ComposedModifiers.composed(
            ComposedModifiers.composed(minHeightModifier, HeightInLinesFactory(1, maxLines, textStyle)),
            TextStyleModifierFactory(textStyle, 5)
        )
    ).then(TextFieldCoreModifier(readOnly, singleLine, scrollState, layoutState, cursorState, transformedText, showHandles, textToolbar, clipboardManager, focusRequester, textDecoration))
    // propagateMinConstraints passes the outer minimum size down to the inner layout box.
    Box(modifier = scrollerState1, propagateMinConstraints = true) {
        // The selection flag, layout callback and scroller state reach only this inner modifier.
        Box(modifier = TextFieldTextLayoutModifier(scrollState, layoutState, textStyle, enableSelection, onTextLayout, scrollerState))
        // Handles are drawn only when allowed and while the cursor state marks them visible; the
        // cursor handle only when readOnly is false.
        if (showHandles && cursorState.handlesVisibleState.value) {
            TextFieldHandles(cursorState)
            if (!readOnly) {
                TextFieldCursorHandle(cursorState)
            }
        }
    }
}

@Composable
fun TextFieldContentHost(
    textFieldState: Any,
    scrollState: TextFieldLayoutState,
    textStyle: Any,
    readOnly: Boolean,
    singleLine: Boolean,
    layoutState: Any,
    cursorState: WallpaperRepository,
    transformedText: TransformedText,
    textToolbar: Any,
    clipboardManager: Any,
    focusRequester: ToolbarRequesterHolder,
    textDecoration: TextDecoration?,
    enableSelection: Boolean,
    onTextLayout: Function2<Any?, Any?, Any?>,
    scrollerState: ScrollerState,
    showHandles: Boolean
) {
    // Adds nothing but the default decoration around the content.
    TextFieldDecorators.Default.Decoration {
        TextFieldContent(textFieldState, scrollState, textStyle, readOnly, singleLine, layoutState, cursorState, transformedText, textToolbar, clipboardManager, focusRequester, textDecoration, enableSelection, onTextLayout, scrollerState, showHandles)
    }
}
