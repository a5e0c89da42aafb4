package androidx.lifecycle

import androidx.constraintlayout.solver.widgets.analyzer.DependencyGraph
import constraint.Widget
import constraint.WidgetContainer

// The constraint solver's widgets under the names the compiled measure steps of g1_2 use.

/** The widget's horizontal and vertical dimension behaviours: 1 fixed, 2 wrap content, 3 match constraint, 4 match parent. */
internal val Widget.dimensionBehaviors: IntArray
    get() = IntArray(2) { mListDimensionBehaviors[it].ordinal + 1 }

internal val Widget.resolvedMatchConstraintDefault: IntArray
    get() = mResolvedMatchConstraintDefault

/** The pass a layout is solved in; the build's solver numbers no passes, so nothing is kept. */
internal var WidgetContainer.pass: Int
    get() = 0
    set(@Suppress("UNUSED_PARAMETER") value) {}

internal val WidgetContainer.dependencyGraph: DependencyGraph
    get() = mDependencyGraph

/** Setting it marks the dependency graph for a rebuild before the next measure. */
internal var DependencyGraph.needBuildGraph: Boolean
    get() = false
    set(value) {
        if (value) invalidateGraph()
    }
