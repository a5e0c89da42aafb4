package app.editor

/**
 * The editor's text and toolbar state that the editor's coroutines run on (app.editor.ViewModelCoroutine,
 * CollectCoroutine, EmitHandler...). Only the type is written here; its owners add the members their
 * files call.
 */
abstract class WallpaperRepository
