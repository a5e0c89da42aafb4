/*
 * Wraps one Wallpaper; toString labels it Model instead of ModelState.
 */
package app.wallpaper9

data class ModelState(
    val model: Wallpaper,
) : AdIdentityBase() {
    override fun toString(): String = "Model(model=$model)"
}
