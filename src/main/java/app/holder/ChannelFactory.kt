package app.holder

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Helpers of the compiled screens, reached through the class's static members. */
class ChannelFactory {
    companion object {
        /** A text size of [value] sp. */
        @JvmStatic
        fun textSize(value: Int): TextUnit = value.sp
    }
}
