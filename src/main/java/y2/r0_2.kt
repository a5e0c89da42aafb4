package y2

/** Whether an intrinsic size asked of a layout is its minimum or its maximum. */
enum class r0_2 { Min, Max }

/** Which dimension an intrinsic size is asked for. */
enum class s0_2 { Width, Height }
