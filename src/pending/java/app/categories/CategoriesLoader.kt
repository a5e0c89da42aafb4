package app.categories

import android.content.Context
import app.analytics2.EmojiAssetLoader
import app.assets.AssetMapper
import app.chest.MultiStepCoroutine
import app.editor2.EmojiData
import app.editor2.SvgAssets
import app.premium.DispatchFunction

class CategoriesLoader(
    private val context: Context,
) {
    suspend fun loadAssets(): Any? =
        DispatchFunction.execute(EmojiAssetLoader(context, AssetMapper(3), null, 8))

    /**
     * The dispatch runs before any group is read. Each of the seven SvgAssets groups must be
     * non-null by then, or the !! throws a NullPointerException.
     */
    suspend operator fun invoke(): List<EmojiData> {
        DispatchFunction.execute(MultiStepCoroutine(context, null, 1))
        // Categories are returned in this fixed order, from the first group to the seventh.
        return listOf(
            EmojiData(context.getString(2131951953), SvgAssets.firstGroup!!),
            EmojiData(context.getString(2131952011), SvgAssets.secondGroup!!),
            EmojiData(context.getString(2131952352), SvgAssets.thirdGroup!!),
            EmojiData(context.getString(2131952371), SvgAssets.fourthGroup!!),
            EmojiData(context.getString(2131951647), SvgAssets.fifthGroup!!),
            EmojiData(context.getString(2131952550), SvgAssets.sixthGroup!!),
            EmojiData(context.getString(2131952510), SvgAssets.seventhGroup!!),
        )
    }
}
