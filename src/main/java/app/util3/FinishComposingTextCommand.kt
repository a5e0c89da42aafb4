package app.util3

import editing.EditBuffer

/**
 * Commits composition text
 */
class FinishComposingTextCommand : EditCommand {
        /**
         * Called when buffer should apply this command.
         * @param buffer buffer to apply this command to.
         */
        override fun applyTo(buffer: EditBuffer) {
            // Both ends at -1 means no composition. The text itself is kept as committed.
            buffer.compositionStart = -1
            buffer.compositionEnd = -1
        }

        /**
         * The command has no state, so every instance is equal.
         */
        override fun equals(other: Any?): Boolean {
            return other is FinishComposingTextCommand
        }

        override fun hashCode(): Int {
            return FinishComposingTextCommand::class.hashCode()
        }

        override fun toString(): String {
            return "FinishComposingTextCommand()"
        }
}
