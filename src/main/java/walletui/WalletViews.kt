package walletui

/** Wallet views, in compiled form. */
object WalletViews {
    /** A wallet panel over [modifier]'s area. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun walletPanel(state: wallet.WalletState, callback: () -> Any?, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.wallpaper.PlainViews.show(modifier, composer)
}
