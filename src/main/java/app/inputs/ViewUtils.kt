/*
 * Bundles stateless Android and Compose helpers for views and layout. They tint a TextInputLayout
 * icon from the combined drawable states of the layout and its button, and keep a button's click,
 * focus and accessibility flags in line with its listeners. Other helpers check for GL errors, map
 * scale types, test motion event sources and provide two small composables. The intrinsic size
 * helpers run a LayoutModifier's measure against a wrapped measurable and constraints built from
 * one given dimension. The abstract part leaves sizes, margins, thresholds and swipe rules to
 * subclasses, and the helpers keep no state between calls.
 */
package app.inputs

import androidx.compose.ui.layout.IntrinsicMeasureScope
import app.session.w1_2
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.opengl.GLES20
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.hd.live.wallpaper.hd.parallax.R
import entries.Entry
import executor.HandlerExecutor
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.ui.layout.IntrinsicMeasurable
import y2.r0_2
import y2.s0_2
import y2.v_2
import androidx.compose.ui.layout.LayoutModifier
import java.util.Arrays

abstract class ViewUtils {

    companion object {
        /**
         * Used as the source offset in the arraycopy calls, so the button's state array is copied
         * from its first entry.
         */
        const val DEFAULT_FLAGS = 0

        @SuppressLint("RestrictedApi")
        @JvmStatic
        fun applyIconTint(layout: TextInputLayout, button: CheckableImageButton,
                   list :          ColorStateList?) {
            val drawable = button.drawable
            // Nothing changes when there is no icon, or when the list is null or not stateful; a
            // stateless list is never applied here, unlike in applyIconTintAndMode.
            if (button.drawable != null && list != null && list.isStateful) {
                val drawableState = layout.drawableState     // Получаем текущее состояние View (например, "ошибка", "выбрано")            // Получаем текущее состояние самой кнопки (например, "нажата")
                val iconDrawableState = button.drawableState
                // copyOf makes an array long enough for both state sets, with the layout's states
                // first and zeros after them, and arraycopy then fills that tail with the button's
                // states; for example, layout [focused] and button [checked] give [focused,
                // checked].
                val mergedDrawableState =
                    drawableState.copyOf(drawableState.size + iconDrawableState.size)
                System.arraycopy(
                    iconDrawableState,
                    DEFAULT_FLAGS,
                    mergedDrawableState,
                    drawableState.size,
                    iconDrawableState.size
                )
                // The list is matched against the merged states, so layout and button states both
                // count; if nothing matches, the list's default color is used.
                val iconColor = list.getColorForState(mergedDrawableState, list.defaultColor)
                // Mutating first keeps the tint off other drawables that share the same constant
                // state; the tint is a single resolved color, so it has to be recomputed when the
                // states change.
                val mutableDrawable = drawable.mutate()
                mutableDrawable.setTintList(ColorStateList.valueOf(iconColor))
                button.setImageDrawable(mutableDrawable)
            }
        }

        @JvmStatic
        fun checkGlError(op: String) {
            // glGetError returns one recorded error flag per call, so other pending errors remain
            // for later calls; on GL_NO_ERROR the method returns without effect.
            val error: Int = GLES20.glGetError()
            if (error != GLES20.GL_NO_ERROR) {
                val msg: String = "$op: glError $error"
                android.util.Log.e("g", msg)
                // The message joins op and the numeric error code, is logged under tag g, and the
                // throw aborts the caller's GL sequence.
                throw RuntimeException(msg)
            }
        }

        @JvmStatic
        fun updateClickableState(btn: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
            val hasOnClickListeners = btn.hasOnClickListeners()
            // With only a long-click listener, the button is focusable, long-clickable and
            // important for accessibility, but not clickable or pressable.
            val shouldBeFocusable = hasOnClickListeners || onLongClickListener != null
            btn.isFocusable = shouldBeFocusable
            btn.isClickable = hasOnClickListeners
            btn.isPressable = hasOnClickListeners
            // The long-click listener is only tested for null here and is never attached to the
            // button.
            btn.isLongClickable = onLongClickListener != null
            btn.importantForAccessibility = if (!shouldBeFocusable) ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
            else ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
        }

        /** Maps a scale type index to [ImageView.ScaleType]; unknown values fall back to CENTER. */
        @JvmStatic
        fun toScaleType(scaleType: Int): ImageView.ScaleType {
            return when (scaleType) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        @JvmStatic
        fun hasSource(event: MotionEvent, source: Int): Boolean {
            // Every bit of source must be set in the event's source, so a source class constant
            // matches any device source that includes its bits.
            return event.source and source == source
        }

        @JvmStatic
        fun newHandlerExecutor(handler: Handler?): HandlerExecutor {
            // The handler is passed through as given and may be null.
            return HandlerExecutor(handler, 0)
        }

        @JvmStatic
        fun currentThreadId(): Long {
            return Thread.currentThread().id
        }

        @Composable
        @JvmStatic
        fun ServiceMenuButton(onOpenServiceMenu: () -> Unit, modifier: Modifier = Modifier) {
            val hasNoHistory = remember { mutableIntStateOf(0) }
            val skipSection = rememberCoroutineScope()
            var imageBitmap: Job? = remember { null }
            val text = stringResource(
                R.string.locale_radix_prefix, 11.5.toString()
            )
            // Clicks show no ripple because indication is null; each click cancels the stored job,
            // if any, then launches onOpenServiceMenu in the scope from rememberCoroutineScope,
            // which is cancelled when this composable leaves composition.
            Text(

                text = text,
                modifier =  modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null, onClick = {
                        imageBitmap?.cancel()
                        hasNoHistory.intValue++
                        imageBitmap = skipSection.launch {
                            onOpenServiceMenu()
                        }
                    })
            )
        }

        @Composable
        @JvmStatic
        fun ActionCard(modifier: Modifier) {
            // The composition loads asynchronously and is null until ready, and LottieAnimation
            // draws nothing in the meantime.
            val text by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.action_update_service))
            // With default arguments, the animation plays once when the composition arrives; the
            // progress lambda defers the state read, so frame updates do not recompose ActionCard.
            val currencyText = animateLottieCompositionAsState(text)
            // Crop fills the modifier's bounds, and clipToCompositionBounds false lets content
            // draw past the composition's own bounds.
            LottieAnimation(
                composition = text,
                progress = { currencyText.value },
                modifier = modifier,
                contentScale = ContentScale.Crop,
                clipToCompositionBounds = false
            )
        }

        @SuppressLint("RestrictedApi")
        @JvmStatic
        fun applyIconTintAndMode(
            layout: TextInputLayout,
            button: CheckableImageButton,
            list: ColorStateList?,
            mode: android.graphics.PorterDuff.Mode?
        ) {
            var drawable = button.drawable
            if (drawable != null) {
                // The drawable is mutated whenever it exists, so the tint and mode below never
                // reach drawables that share its state.
                drawable = drawable.mutate()
                // The stateful path merges layout and button states as in applyIconTint; otherwise
                // the list is set directly, and a null list clears the tint.
                if (list != null && list.isStateful()) {
                    val drawableState = layout.getDrawableState()
                    val btn_state = button.getDrawableState()
                    val merged_state = Arrays.copyOf(drawableState, drawableState.size + btn_state.size)
                    System.arraycopy(btn_state, DEFAULT_FLAGS, merged_state, drawableState.size, btn_state.size)
                    val color = list.getColorForState(merged_state, list.getDefaultColor())
                    drawable.setTintList(ColorStateList.valueOf(color))
                } else drawable.setTintList(list)
                // A null mode leaves the drawable's current tint mode as it is.
                if (mode != null) drawable.setTintMode(mode)
            }
            // The identity check skips resetting the image when mutate returned the same instance.
            if (button.drawable !== drawable) button.setImageDrawable(drawable)
        }

        @JvmStatic
        fun maxIntrinsicHeight(modifier: LayoutModifier, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
            // The wrapped measurable and constraints built from the given width go through the
            // modifier's measure, and the intrinsic value is read from the result's height.
            val intrinsicMeasurable = w1_2(measurable, r0_2.Max, s0_2.Height, 2)
            // Only width comes from the caller; the other constraint arguments are fixed, and
            // minIntrinsicHeight builds its constraints the same way.
            val constraints = y3.b_2.b(width, 0, 13)
            val layoutDirection = scope.layoutDirection
            return modifier.a(v_2(scope, layoutDirection), intrinsicMeasurable, constraints).height
        }

        @JvmStatic
        fun maxIntrinsicWidth(modifier: LayoutModifier, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
            // This mirrors maxIntrinsicHeight with the two sides swapped: the caller gives a
            // height and the result's width is returned.
            val intrinsicMeasurable = w1_2(measurable, r0_2.Max, s0_2.Width, 2)
            val constraints = y3.b_2.b(0, height, 7)
            val layoutDirection = scope.layoutDirection
            return modifier.a(v_2(scope, layoutDirection), intrinsicMeasurable, constraints).width
        }

        @JvmStatic
        fun minIntrinsicHeight(modifier: LayoutModifier, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
            // This differs from maxIntrinsicHeight only in passing Min instead of Max to the
            // wrapper.
            val intrinsicMeasurable = w1_2(measurable, r0_2.Min, s0_2.Height, 2)
            val constraints = y3.b_2.b(width, 0, 13)
            val layoutDirection = scope.layoutDirection
            return modifier.a(v_2(scope, layoutDirection), intrinsicMeasurable, constraints).height
        }

        @JvmStatic
        fun minIntrinsicWidth(modifier: LayoutModifier, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
            // This differs from maxIntrinsicWidth only in passing Min instead of Max to the
            // wrapper.
            val intrinsicMeasurable = w1_2(measurable, r0_2.Min, s0_2.Width, 2)
            val constraints = y3.b_2.b(0, height, 7)
            val layoutDirection = scope.layoutDirection
            return modifier.a(v_2(scope, layoutDirection), intrinsicMeasurable, constraints).width
        }
    }

    /**
     * Accepts every entry unless a subclass overrides it.
     */
    open fun shouldHandle(entry: Entry): Boolean {
        return true
    }

    /**
     * Subclasses decide from the view and fling velocity whether a swipe may proceed; no rule is
     * shared here.
     */
    abstract fun isSwipeAllowed(target: View, velocity: Float): Boolean

    abstract fun applyMargins(params: ViewGroup.MarginLayoutParams, leftOffset: Int, topOffset: Int)

    abstract fun getMarginSize(params: ViewGroup.MarginLayoutParams): Int

    abstract fun getFraction(progress: Int): Float

    abstract fun getCollapsedSize(): Int

    abstract fun getExpandedSize(): Int

    abstract fun getMinSize(): Int

    abstract fun getMaxSize(): Int

    abstract fun getChildPosition(child: View): Int

    abstract fun getHeightFor(root: CoordinatorLayout): Int

    abstract fun getItemCount(): Int

    abstract fun isFlinging(velocity: Float): Boolean

    abstract fun isViewAligned(view: View): Boolean

    abstract fun isBeyondThreshold(value: Float, velocity: Float): Boolean

    abstract fun setLabel(label: String)
}
