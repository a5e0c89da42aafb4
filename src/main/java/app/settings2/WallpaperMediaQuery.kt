/*
 * Turns MediaStore file rows into Wallpaper items and builds the selection clause and arguments
 * that pick rows by media type. The external files content URI is created once per instance, on
 * first use. It serves as the base for each item's content URI, which is built from the row's _ID.
 * getSelectionClause and getSelectionArgs must be called with the same MediaType, because the
 * clause's ? placeholders are filled in order by the matching args array.
 */
package app.settings2

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.BaseColumns
import android.provider.MediaStore
import app.wallpaper9.ParallaxStyle
import app.wallpaper9.Wallpaper
import app.wallpaper9.HdLayout

class WallpaperMediaQuery(
    val context: Context,
) {
    /**
     * Built lazily so the MediaStore call runs only on first use; externalContentUri reads through
     * this value.
     */
    val contentUri: Lazy<Uri> = lazy {
        MediaStore.Files.getContentUri("external")
    }

    private val externalContentUri: Uri
        get() = contentUri.value

    companion object {
        /**
         * The cursor must have _ID and MIME_TYPE columns, or getColumnIndexOrThrow throws. The id
         * serves as both identifiers, and the content URI serves as both image URLs and as the
         * single HdLayout's URL. For example, id 42 yields the external files URI with /42
         * appended.
         */
        fun toWallpaperItem(
            query: WallpaperMediaQuery,
            cursor: Cursor
        ): Wallpaper {
            val id = cursor.getLong(
                cursor.getColumnIndexOrThrow(
                    BaseColumns._ID
                )
            )
            val mimeType = cursor.getString(
                cursor.getColumnIndexOrThrow(
                    MediaStore.MediaColumns.MIME_TYPE
                )
            )
            val uri = ContentUris.withAppendedId(
                query.externalContentUri,
                id
            ).toString()
            return Wallpaper(
                id.toString(),
                id.toString(),
                uri,
                uri,
                listOf(HdLayout(id.toString(), id.toString(), uri)),
                if (mimeType?.startsWith("video") == true) {
                    // A MIME type such as video/mp4 makes the item LIVE. A null type fails the
                    // check and becomes SIMPLE.
                    ParallaxStyle.LIVE
                } else {
                    ParallaxStyle.SIMPLE
                },
                0,
                emptyList(),
                false,
                false,
            )
        }

        /**
         * Branches on ordinal, so the chosen clause depends on the declaration order of MediaType.
         * Every branch excludes zero-byte files. The gif filter excludes any image MIME type that
         * ends in gif.
         */
        inline fun getSelectionClause(
            query: WallpaperMediaQuery,
            mediaType: MediaType
        ) = when (mediaType.ordinal) {
                // This clause has two placeholders, so it needs the two-element array that
                // getSelectionArgs returns for the same ordinal.
                0 -> {
                    // Images and videos, excluding GIF images
                    "media_type IN (?, ?) \n" +
                            "AND mime_type NOT LIKE 'image/%gif' \n" +
                            "AND _size > 0"
                }

                1 -> {
                    // Only non-empty videos
                    "media_type IN (?) \n" +
                            "AND _size > 0"
                }

                2 -> {
                    // Only images, exclude images with "gif" mime type
                    "media_type IN (?) \n" +
                            "AND mime_type NOT LIKE 'image/%gif' \n" +
                            "AND _size > 0"
                }

                else -> throw NoWhenBranchMatchedException()
            }

        /**
         * Returns the MEDIA_TYPE constants as strings, one per placeholder in the matching clause:
         * image then video for ordinal 0, video only for 1, and image only for 2.
         */
        inline fun getSelectionArgs(
            query: WallpaperMediaQuery,
            mediaType: MediaType
        ) = when (mediaType.ordinal) {
                0 -> arrayOf(
                    MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                    MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
                )
                1 -> arrayOf(
                    MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
                )
                2 -> arrayOf(
                    MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString()
                )
                else -> throw NoWhenBranchMatchedException()
            }
    }
}
