/*
 * Builds the editor's category list, pairing each localized title with one of the SvgAssets item
 * collections. Both entry points first run the same asset load through DispatchFunction.execute.
 */
package app.categories

import android.content.Context
import app.analytics2.EmojiAssetLoader
import app.editor2.EmojiData
import app.editor2.SvgAssets
import app.premium.DispatchFunction

class CategoriesLoader(
    private val context: Context,
) {
    /**
     * Runs only the asset load and returns its result, without building any categories.
     */
    suspend fun loadAssets(): Any? =
        DispatchFunction.execute { EmojiAssetLoader(1, context).load() }

    suspend operator fun invoke(): List<EmojiData> {
        // The load runs before the item lists are read. Any list that is still null at that point
        // makes its !! throw a NullPointerException.
        DispatchFunction.execute { EmojiAssetLoader(1, context).load() }
        return listOf(
            EmojiData(context.getString(2131951953), SvgAssets.backgroundItems!!),
            EmojiData(context.getString(2131952011), SvgAssets.stickerItems!!),
            EmojiData(context.getString(2131952352), SvgAssets.textItems!!),
            EmojiData(context.getString(2131952371), SvgAssets.shapeItems!!),
            EmojiData(context.getString(2131951647), SvgAssets.frameItems!!),
            EmojiData(context.getString(2131952550), SvgAssets.emojiItems!!),
            EmojiData(context.getString(2131952510), SvgAssets.overlayItems!!),
        )
    }
}
