package model

/** The editor sheet's names for the editor's own types (app/sheet/SheetContent). */
typealias SheetState = app.editor2.EditorState
typealias SheetItem = app.editor2.Layer

/** A layer's content kinds: an image (the scale tools act on it), a sticker, a text. */
typealias EditableImage = app.editor2.ImageModel
typealias StaticImage = app.editor2.StickerModel
typealias DrawingContent = app.editor2.Text

/** The four scale tools of an image layer, in the order the sheet cycles them. */
typealias SelectTool = app.editor2.CropScale
typealias DrawTool = app.editor2.FillBoundsScale
typealias TextTool = app.editor2.InsideScale
typealias EraseTool = app.editor2.NoneScale
