package fl

import com.ramcosta.composedestinations.spec.DestinationStyle

/** The plain screen style (compose-destinations' DestinationStyle.Default). */
typealias e_2 = DestinationStyle.Default

/** The style's instance. */
val DestinationStyle.Default.a: DestinationStyle.Default
    get() = this
