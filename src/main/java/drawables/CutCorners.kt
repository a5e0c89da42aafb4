package drawables

/** Cut (bevelled) corners of a shape (Material's CutCornerTreatment). */
typealias CutCorners = com.google.android.material.shape.CutCornerTreatment
