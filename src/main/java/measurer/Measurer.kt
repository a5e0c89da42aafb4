package measurer

import constraint.Widget

/** Measures the children of a constraint layout on the solver's request. */
interface Measurer {
    /** Measures the widget with the behaviours and sizes set in measure, writing the results back into it. */
    fun measure(widget: Widget, measure: Any)

    /** Called once all the widgets of a pass are measured. */
    fun didMeasures()
}
