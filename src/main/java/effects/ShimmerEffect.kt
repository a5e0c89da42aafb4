package effects

/** The shimmer animation that loading placeholders share, so they shine in step. */
typealias ShimmerEffect = com.valentinilk.shimmer.Shimmer
