package closers

/** Runs [onClose] once the producer it is given to is closed. */
class CloseCallback(private val onClose: () -> Unit) : () -> Unit {
    override fun invoke() = onClose()
}
