package editing

import ranges.RangeState

/** The text editor's model: [source] holds the range of the text being edited. */
class EditorModel(@JvmField val source: Source) {
    /** Where the edited range comes from: an observable [range] whose value is an [indices.IndexRange]. */
    class Source(@JvmField val range: RangeState)
}
