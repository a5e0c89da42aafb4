/*
 * A five-argument function object whose kind picks a typed overload and casts its arguments to
 * match. Kind 1 sends the selected part of a text to one resolved activity as a process-text
 * request. Kinds 0, 2 and every other value draw a progress indicator from an indicator state, a
 * dp value, a composer and change flags, and skip the drawing when the composer reports nothing to
 * do.
 */
package app.compose.screens

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import app.compose.screens.ScreenComponents
import app.refresh.IndicatorState
import androidx.compose.runtime.Composer
import app.text.TextSelection
import app.text.max
import app.text.min
import app.text.packedValue
import app.unit.DpValue
import kotlin.jvm.functions.Function5

class ComposeLambdaSwitch(@JvmField val kind: Int) : Function5<Any?, Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
        when (kind) {
            0 -> invoke(
                first as IndicatorState,
                second as DpValue,
                third as DpValue,
                fourth as Composer,
                fifth as Int
            )
            1 -> invoke(
                first as Context,
                second as ResolveInfo,
                third as Boolean,
                fourth as CharSequence,
                fifth as TextSelection
            )
            2 -> invoke(
                first as IndicatorState,
                second as DpValue,
                third as DpValue,
                fourth as Composer,
                fifth as Int
            )
            else -> invoke(
                first as IndicatorState,
                second as DpValue,
                third as DpValue,
                fourth as Composer,
                fifth as Int
            )
        }
    }

    fun invoke(
        context: Context,
        info: ResolveInfo,
        readOnly: Boolean,
        text: CharSequence,
        selection: TextSelection
    ) {
        // Takes the characters between the selection's min and max bounds, so a collapsed
        // selection yields an empty string.
        val selectedText = text.subSequence(
            TextSelection.min(selection.packedValue),
            TextSelection.max(selection.packedValue)
        ).toString()
        val intent = Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain")
            .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly)
        val activityInfo = info.activityInfo
        // Setting the package and class from the resolved activity makes the intent explicit, so
        // only that activity receives it.
        val target = intent.setClassName(activityInfo.packageName, activityInfo.name)
        target.putExtra("android.intent.extra.PROCESS_TEXT", selectedText)
        context.startActivity(target)
    }

    fun invoke(
        state: IndicatorState,
        offset: DpValue,
        secondOffset: DpValue,
        composer: Composer,
        changed: Int
    ) {
        var flags: Int
        // The bits under mask 6 describe the state argument. When the caller left them zero, the
        // composer compares the instance and records 4 for changed or 2 for same.
        if ((changed and 6) == 0) {
            flags = (if (composer.changedInstance(state)) 4 else 2) or changed
        } else {
            flags = changed
        }

        if ((changed and 0x30) == 0) {
            flags = flags or if (composer.changed(offset.value)) 32 else 16
        }

        // For example, changed 0 with both inputs unchanged gives flags 18. Since 18 and 0x413 is
        // 18, not 1042, the indicator is still drawn.
        if (composer.shouldExecute((flags and 0x413) != 1042, flags and 1)) {
            // Shifting left by 3 moves each argument's bits up one slot for the callee, and the
            // mask keeps bits 4 to 9. For example, 18 becomes 144.
            ScreenComponents.showProgressIndicator(
                state,
                offset.value,
                composer,
                (flags shl 3) and 0x3f0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
