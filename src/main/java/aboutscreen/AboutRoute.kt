package aboutscreen

import kotlinx.serialization.Serializable

/** Navigation route of the About screen. */
@Serializable
data object AboutRoute
