package editing

import mapping.RangeMapper

/** What the text editor lays out: its [editor], the [mode] it is in and the part of the text that [mapper] marks. */
data class EditorLayout(
    @JvmField val editor: EditorModel,
    @JvmField val mode: EditMode,
    @JvmField val mapper: RangeMapper,
)
