package catalogitems

import adplacements.NativeAdPlacement

/** A native ad slot of a catalog list, before the item at [index]. */
data class AdItem(val placement: NativeAdPlacement, val index: Int)
