package states

import android.os.Parcelable

/** The detail part of a named selection, written as a parcelable of its own. */
interface SelectionDetail : Parcelable
