package states

import android.os.Parcelable

/** The chosen option of a named selection, written as a parcelable of its own. */
interface SelectionOption : Parcelable
