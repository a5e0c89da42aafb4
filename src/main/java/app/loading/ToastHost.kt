/*
 * Shows the current toast from ToastState and fades it in and out. ToastHost watches
 * toastStateValue. When it turns non-null, the toast is copied into local state and alpha animates
 * to 1. When it turns null, alpha animates to 0 before the local copy is cleared, so the old
 * message stays visible while it fades. ToastContent draws the card with an icon for the type, a
 * scrollable message, a close button for infinite-duration toasts, and a down arrow while more
 * text lies below.
 */
package app.loading

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.time.Duration
import theme.LocalAppColors

/**
 * The default builds a new ToastState, so a tree that never provides one still gets its own
 * unshared instance.
 */
val LocalToastState = staticCompositionLocalOf { ToastState() }

@Composable
fun ToastHost(state: ToastState, modifier: Modifier) {
    // Keeps the last toast on screen while it fades out
    val displayedToast = remember { mutableStateOf(state.toastStateValue.value) }
    // Starts fully visible when a toast already exists at first composition, such as one restored
    // from saved state, so it does not fade in again.
    val alpha = remember { Animatable(if (displayedToast.value == null) 0f else 1f) }
    val current = state.toastStateValue.value
    LaunchedEffect(current) {
        // Reads the state again rather than using current. Because the effect is keyed on current,
        // a new value cancels this coroutine and starts a fresh one, cutting off any fade in
        // progress.
        val next = state.toastStateValue.value
        if (next != null) {
            displayedToast.value = next
            alpha.animateTo(1f)
        } else {
            alpha.animateTo(0f)
            // Cleared only once the fade-out finishes. If a new toast cancels the effect mid-fade,
            // this line is skipped and the new toast takes over.
            displayedToast.value = null
        }
    }
    val toast = displayedToast.value
    if (toast != null) {
        // Only infinite-duration toasts get a close button, because the others are cleared by
        // ToastState's timer. onDismiss sets the state to null, which starts the fade-out above.
        ToastContent(
            message = toast.message,
            type = toast.type,
            dismissible = toast.duration.value == Duration.INFINITE,
            onDismiss = { state.toastStateValue.value = null },
            modifier = modifier.alpha(alpha.value),
        )
    }
}

@Composable
fun ToastContent(
    message: String,
    type: MessageType,
    dismissible: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // Shared by the message text and the arrow hint below it.
    val scrollState = rememberScrollState()
    Box(modifier, contentAlignment = b2.d_2.b) {
        Row(
            modifier = Modifier
                .background(Color(0xFF050505), RoundedCornerShape(3))
                .padding(horizontal = 30.dp, vertical = 20.dp)
                .sizeIn(maxWidth = 500.dp, maxHeight = 300.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = b2.d_2.k,
        ) {
            Box(Modifier.size(36.dp), contentAlignment = b2.d_2.f) {
                // Plain shows no icon but keeps the 36 dp box, so the message starts at the same
                // place for every type.
                when (type) {
                    is MessageType.Plain -> {}
                    is MessageType.Info ->
                        Icon(Icons.Filled.Info, null, tint = LocalAppColors.current.primary)
                    is MessageType.Success ->
                        Icon(Icons.Filled.CheckCircle, null, tint = LocalAppColors.current.primary)
                    is MessageType.Notice ->
                        Icon(Icons.Filled.Notifications, null, tint = LocalAppColors.current.primary)
                    is MessageType.Warning ->
                        Icon(p1.b_2.B(), null, tint = Color(0xFFE7C400))
                    is MessageType.Error ->
                        Icon(com.facebook.appevents.j_2.v(), null, tint = LocalAppColors.current.error)
                }
            }
            // weight(1f) gives the message whatever space the icon and close button leave. With
            // the 300 dp height limit, long text scrolls instead of growing the card.
            Text(
                message,
                Modifier.align(b2.d_2.k).weight(1f).verticalScroll(scrollState),
                color = Color.White,
            )
            if (dismissible) {
                Box(
                    Modifier.clip(CircleShape).size(36.dp).clickable(onClick = onDismiss),
                    contentAlignment = b2.d_2.b,
                ) {
                    Icon(Icons.Filled.Close, null, Modifier.align(b2.d_2.f), tint = Color.White)
                }
            }
        }
        // Hint that the message can be scrolled further
        if (scrollState.canScrollForward) {
            // Shown only while more text remains below, and gone once the message is scrolled to
            // its end.
            Icon(Icons.Filled.KeyboardArrowDown, null, Modifier.align(b2.d_2.i), tint = Color.White)
        }
    }
}
