package b0

/** A navigation target of the home screen: [payload] (a list button's item, a catalog card) opened as [kind] (14 list, 15 card). */
data class a_2(val payload: Any?, val kind: Int)
