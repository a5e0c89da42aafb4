package view

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

/** The content builder before API 31: it keeps the parts and builds the compat content. */
class ContentInfoBuilderImpl(var flags: Int) : ContentInfoBuilder {
    var clipData: ClipData? = null
    var source: Int = 0
    private var linkUri: Uri? = null
    private var extras: Bundle? = null

    override fun setLinkUri(uri: Uri?) {
        linkUri = uri
    }

    override fun setExtras(extras: Bundle?) {
        this.extras = extras
    }

    override fun build(): ContentInfoCompat =
        ContentInfoCompat.Builder(requireNotNull(clipData) { "clipData is not set" }, source)
            .setFlags(flags)
            .setLinkUri(linkUri)
            .setExtras(extras)
            .build()
}
