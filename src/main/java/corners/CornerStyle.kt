package corners

/** How a shape's corners are drawn (Material's CornerTreatment). */
typealias CornerStyle = com.google.android.material.shape.CornerTreatment
