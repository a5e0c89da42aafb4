package graphics

/** The Java-style setters that the painter calls on a Compose [Paint]. */
fun Paint.setAlpha(alpha: Float) {
    this.alpha = alpha
}

fun Paint.setColorFilter(colorFilter: ColorFilter?) {
    this.colorFilter = colorFilter
}
