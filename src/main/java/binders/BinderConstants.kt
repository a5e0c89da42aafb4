package binders

/** Loaded before a binder is resolved, so the interface classes are initialised first. */
object BinderConstants {
    @JvmField
    val initMarker: String = BinderInterface.DESCRIPTOR
}
