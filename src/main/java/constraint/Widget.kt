package constraint

/** A widget of the constraint solver. */
typealias Widget = androidx.constraintlayout.solver.widgets.ConstraintWidget

/** The constraint solver's root widget, holding the laid-out children. */
typealias WidgetContainer = androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer
