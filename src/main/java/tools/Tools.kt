package tools

/** A tool of the image editor's toolbar. */
sealed interface EditorTool

/** Crop the image. */
object ToolCrop : EditorTool

/** Rotate the image. */
object ToolRotate : EditorTool

/** Mirror the image. */
object ToolFlip : EditorTool

/** Blur the image. */
object ToolBlur : EditorTool

/** Apply a colour filter to the image. */
object ToolFilter : EditorTool
