package measuring

/**
 * One measure request of a constraint layout's solver and its answer: the behaviours (1 fixed,
 * 2 wrap content, 3 match constraint, 4 match parent) and sizes asked for, the measured size and
 * baseline, whether the solver must run again, and how the measure was asked for
 * ([measureStrategy], 0 once done).
 */
class Measure {
    @JvmField var horizontalBehavior: Int = 0
    @JvmField var verticalBehavior: Int = 0
    @JvmField var horizontalDimension: Int = 0
    @JvmField var verticalDimension: Int = 0
    @JvmField var measuredWidth: Int = 0
    @JvmField var measuredHeight: Int = 0
    @JvmField var measuredBaseline: Int = 0
    @JvmField var measuredHasBaseline: Boolean = false
    @JvmField var measuredNeedsSolverPass: Boolean = false
    @JvmField var measureStrategy: Int = 0
}
