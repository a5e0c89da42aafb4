package app.color

/**
 * A colour space transfer function (an OETF or EOTF curve); as a (Double) -> Double it can be
 * handed to Compose's Rgb colour space constructors.
 */
interface TransferFunction : (Double) -> Double {
    fun evaluate(d: Double): Double

    override fun invoke(d: Double): Double = evaluate(d)
}
