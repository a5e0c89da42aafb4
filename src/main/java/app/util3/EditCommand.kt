package app.util3

import editing.EditBuffer

/** One change to an editor's text buffer; [Holder.applyEditCommands] applies a batch in order. */
interface EditCommand {
    fun applyTo(buffer: EditBuffer)
}
