/*
 * Composes the picker bottom sheet for one wallpaper layout, using a Koin EditorViewModel keyed by
 * the layout's title. It collects the view model's state and side effects, runs effects driven by
 * visibility and foreground status, and registers a back action. Sheet value changes, dismissal
 * and the content are wired into PickerSheet.
 */
package app.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.actions.BackAction
import app.editor2.ScaleMode
import app.effects.SideEffectHandler
import app.events.LocalUiEvents
import app.foreground.ForegroundEffect
import app.wallpaper9.WallpaperInfo2
import app.handlers.SheetValueHandler
import app.mvi.collectSideEffect
import app.mvi.collectState
import app.picker.content.PickerSheetContent
import app.sheet.SheetController
import app.sheet.SheetDismissHandler
import app.sheet.ui.PickerSheet
import com.facebook.appevents.o_2
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun PickerContent(
    isCallerInForeground: Boolean,
    layout: WallpaperInfo2,
    contentScale: ScaleMode,
    visible: Boolean,
    onWallpaperInstalled: () -> Unit,
    onOpenSettings: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Layouts with the same title share one view model. The parameters only matter when that view
    // model is first created.
    val viewModel: EditorViewModel = koinViewModel(key = layout.getTitle()) {
        parametersOf(isCallerInForeground, layout, contentScale)
    }
    val state = viewModel.collectState()
    val uiEvents = LocalUiEvents.current
    val context = LocalContext.current
    viewModel.collectSideEffect(
        null,
        remember(uiEvents, context, onWallpaperInstalled) {
            SideEffectHandler(uiEvents, context, onWallpaperInstalled, null, 2)
        },
    )

    // Remembered without keys, so one controller lives for as long as this composable stays in
    // composition.
    val sheetState = remember { SheetController() }

    // Restarts whenever visible or isCallerInForeground changes.
    LaunchedEffect(
        visible,
        isCallerInForeground,
        remember(isCallerInForeground, visible, sheetState) {
            VisibilityEffect(visible, isCallerInForeground, sheetState, null)
        },
    )
    LaunchedEffect(
        isCallerInForeground,
        remember(viewModel, isCallerInForeground) {
            ForegroundEffect(1, viewModel, null, isCallerInForeground)
        },
    )

    // The flag is true only while the sheet is visible and the caller is in the foreground.
    o_2.b(visible && isCallerInForeground, remember { BackAction(15) })

    PickerSheet(
        state.value.isSheetVisible,
        sheetState,
        remember(sheetState, viewModel) { SheetValueHandler(16, sheetState, viewModel) },
        remember(sheetState, viewModel) { SheetDismissHandler(12, sheetState, viewModel) },
        rememberComposableLambda(
            -232942555,
            true,
            PickerSheetContent(modifier, viewModel, isCallerInForeground, onOpenSettings, state),
        ),
    )
}
