package x5

/**
 * The value app/invoke/ActionCoroutine kind 25 hands to its j8.ItemHandler; the callers only cast to
 * it and pass it on, so any value fits.
 */
typealias Item = Any
