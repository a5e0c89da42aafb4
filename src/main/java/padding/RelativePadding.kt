package padding

/** A view's padding by layout-relative sides, as it was before window insets were added. */
class RelativePadding(
    @JvmField var start: Int,
    @JvmField var top: Int,
    @JvmField var end: Int,
    @JvmField var bottom: Int,
)
