package app.sheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dispatch.TargetModifierFactory
import app.editor2.EditorState

/** The editor's bottom bar with its capture dialog ([SheetContent.CaptureBar]), as ComposeBlocks calls it. */
fun SheetContent.Companion.ContentArea(
    target: TargetModifierFactory, state: EditorState, controller: wrapper.CaptureController, onEvent: hp.c_2<*, *>,
    modifier: Modifier?, composer: Composer, changed: Int, defaults: Int,
) = target.CaptureBar(state, controller, onEvent, modifier, composer, changed, defaults)

/** The editor's layer toolbar ([SheetContent.SheetToolbar]), as ComposeBlocks calls it. */
fun SheetContent.Companion.SimpleContentArea(
    target: TargetModifierFactory, state: EditorState, onEvent: hp.c_2<*, *>, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int,
) = target.SheetToolbar(state, onEvent, modifier, composer, changed, defaults)
