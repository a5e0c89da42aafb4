/*
 * Holds shared lists of SVG asset URIs, along with helpers that build asset URIs, list asset
 * folders and create image layers.
 */
package app.editor2

import android.content.Context
import android.net.Uri
import app.layer.LayerProperties

object SvgAssets {
    /**
     * Each list starts as null and is a public mutable field, so readers must allow for null.
     */
    @JvmField
    var shapeItems: ArrayList<Uri>? = null

    @JvmField
    var emojiItems: ArrayList<Uri>? = null

    @JvmField
    var overlayItems: ArrayList<Uri>? = null

    @JvmField
    var textItems: ArrayList<Uri>? = null

    @JvmField
    var stickerItems: ArrayList<Uri>? = null

    @JvmField
    var frameItems: ArrayList<Uri>? = null

    @JvmField
    var backgroundItems: ArrayList<Uri>? = null

    /**
     * Folder and name are joined under the svg asset root without escaping: folder shapes with
     * name a.svg ends in svg/shapes/a.svg.
     */
    @JvmStatic
    fun buildSvgUri(folder: String, name: String): Uri = Uri.parse("file:///android_asset/svg/$folder/$name")

    // File names in the given asset directory, or an empty list when it cannot be listed.
    @JvmStatic
    fun listAssets(context: Context, dir: String): List<String> = context.assets.list(dir)?.toList() ?: emptyList()

    /**
     * Wraps the model in an ImageModel layer whose properties set only the content scale.
     */
    @JvmStatic
    fun createImageLayer(model: String, contentScale: ContentScale) =
        Layer(ImageModel(model), LayerProperties(contentScale = contentScale), false)
}
