package orderui

/** Order views, in compiled form. */
object OrderViews {
    /** The order list over [modifier]'s area. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun orderList(state: orders.OrderState, callback: Function1<Any?, Any?>, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.wallpaper.PlainViews.show(modifier, composer)
}
