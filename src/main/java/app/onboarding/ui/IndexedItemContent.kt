/*
 * Renders one item of an indexed feed list from the index, entry, composer and change flags it is
 * called with. A null entry leaves an empty group. A WallpaperEntry goes to
 * WallpaperItems.wallpaperItem with the shared tracker and a WallpaperClickAction that is
 * remembered until onEvent, the index or the entry changes. A PlaceholderEntry shows the shared
 * list fallback content.
 */
package app.onboarding.ui


import feed.FeedEntry
import feed.PlaceholderEntry
import feed.WallpaperEntry

import runtime.Composer
import runtime.Composers
import runtime.ContentBox

import singletons.ComposableSingletons

import tracking.BoundsTracker

/**
 * Item content of an indexed feed list: wallpapers as clickable cards, placeholders as fallback content.
 */
class IndexedItemContent(
    @JvmField val onEvent: (Any?) -> Unit,
    @JvmField val tracker: BoundsTracker,
) : (Any?, Any?, Any?, Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, indexValue: Any?, entryValue: Any?, composerValue: Any?, flagsValue: Any?) {
        val index = indexValue as Int
        val entry = entryValue as FeedEntry?
        val composer = composerValue as Composer
        val changedFlags = flagsValue as Int
        if (entry == null) {
            composer.startReplaceGroup(-1279923002)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1279923001)
            if (entry is WallpaperEntry) {
                composer.startReplaceGroup(-946733486)
                val wallpaper = entry.wallpaper
                val onEvent = this.onEvent
                val eventChanged = composer.changed(onEvent)
                // The changedFlags bits decide whether index counts as changed. Flags 0 give (0
                // xor 0x30)=48 > 32, so the composer is asked. Flags 0x20 give (0x20 and 0x30)=32,
                // so index counts as changed without asking. Flags 0x10 pass neither test, so
                // index counts as unchanged. The infix or runs the remaining checks whatever this
                // result is.
                val changed = (
                    ((changedFlags and 0x70) xor 0x30) > 32 && composer.changed(index) ||
                        (changedFlags and 0x30) == 32
                    ) or eventChanged or composer.changedInstance(entry)
                var onClick = composer.rememberedValue()
                // A new click action is built when any check reports a change, or when the slot
                // still holds Composers.empty as on the first pass.
                if (changed || onClick === Composers.empty) {
                    onClick = WallpaperClickAction(onEvent, index, entry)
                    composer.updateRememberedValue(onClick)
                }
                WallpaperItems.wallpaperItem(4096, null, onClick as () -> Unit, tracker, composer, wallpaper)
                composer.endReplaceGroup()
            } else {
                // Entry types other than WallpaperEntry and PlaceholderEntry close an empty group
                // and then throw.
                if (entry !is PlaceholderEntry) {
                    composer.startReplaceGroup(2047667157)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceGroup(-946345955)
                ContentBox.render(ComposableSingletons.listFallback, null, false, composer, 0, 6)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }
    }
}
