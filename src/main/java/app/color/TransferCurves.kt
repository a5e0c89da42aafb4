package app.color

import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Illuminant
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import java.util.concurrent.ConcurrentHashMap

/**
 * The forward (OETF) and reverse (EOTF) transfer curves of a set of transfer parameters, computed
 * by Compose's [Rgb] colour space for those parameters (which also handles the HLG and PQ forms).
 */
object TransferCurves {
    /** The BT.2020 hybrid log-gamma parameters. */
    @JvmField
    val PARAMETERS: TransferParameters = ColorSpaces.Bt2020Hlg.transferParameters!!

    private val spaces = ConcurrentHashMap<TransferParameters, Rgb>()

    private fun space(parameters: TransferParameters): Rgb = spaces.getOrPut(parameters) {
        Rgb("Transfer $parameters", ColorSpaces.Bt2020.getPrimaries(), Illuminant.D65, parameters)
    }

    @JvmStatic
    fun evaluateForward(parameters: TransferParameters, d: Double): Double = space(parameters).oetf(d)

    @JvmStatic
    fun evaluateReverse(parameters: TransferParameters, d: Double): Double = space(parameters).eotf(d)
}
