package binders

import android.os.IInterface

/** The callback interface a binder holder carries across processes. */
interface BinderInterface : IInterface {
    companion object {
        const val DESCRIPTOR: String = "binders.BinderInterface"
    }
}
