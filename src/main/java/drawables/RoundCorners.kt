package drawables

/** Rounded corners of a shape (Material's RoundedCornerTreatment). */
typealias RoundCorners = com.google.android.material.shape.RoundedCornerTreatment
