package binders

import android.os.IBinder

/** Stands for a callback living in another process; calls go to the remote binder. */
class BinderProxy : BinderInterface {
    @JvmField
    var remote: IBinder? = null

    override fun asBinder(): IBinder? = remote
}
