package logging

/**
 * Writes one edit command of a failed batch into the error message, the failing one marked with
 * " > " and the others indented to match.
 */
class CommandFormatter(
    @Suppress("unused") private val kind: Int,
    private val failedCommand: Any?,
    @Suppress("unused") private val owner: Any?,
) : (Any?) -> CharSequence {
    override fun invoke(command: Any?): CharSequence =
        (if (command === failedCommand) " > " else "   ") + command.toString()
}
