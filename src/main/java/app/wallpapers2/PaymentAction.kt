package app.wallpapers2

import app.wallpaper9.Wallpaper

/** What the user does on the pay-for-wallpaper sheet. */
sealed class PaymentAction

/** The sheet is dismissed without paying. */
object DismissClick : PaymentAction()

/** Pay for [wallpaper], shown at [position] of its list. */
data class PayClick(val wallpaper: Wallpaper, val position: Int) : PaymentAction()
