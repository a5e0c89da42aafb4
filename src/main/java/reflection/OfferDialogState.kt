package reflection

/** Whether the offer dialog after a download has been shown in this process. */
object OfferDialogState {
    @JvmField
    @Volatile
    var dialogShown: Boolean = false
}
