package app.editor2

import android.os.Parcelable

/** What an editor layer shows: an image, a sticker or a text. */
sealed interface ContentModel : Parcelable
