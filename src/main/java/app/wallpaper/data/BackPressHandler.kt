package app.wallpaper.data

/** Back on a screen that can save (ActionCoroutine's last kind): it tells whether all is saved. */
class BackPressHandler(val saveChecker: SaveChecker)

/** Whether the screen's work is saved. */
fun interface SaveChecker {
    fun isSaved(): Boolean
}
