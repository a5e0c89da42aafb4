/*
 * Hands block value / divisor, truncated; a zero divisor throws ArithmeticException.
 */
package app.wallpaper4

internal suspend fun divide(value: Int, divisor: Int, block: suspend (Int) -> Unit) {
    block(value / divisor)
}
