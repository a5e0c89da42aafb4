/*
 * Client-side Binder proxy that sends calls to a remote custom tabs service. Every method obtains
 * request and reply Parcels and writes the service descriptor token, then its arguments. It then
 * makes a synchronous transact on the stored binder with that method's own transaction code. Each
 * call rethrows any exception the service reported, reads one int result and recycles both Parcels
 * in finally. The remote field must be set before any method is called.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.appevents.j_2;

import java.util.List;



public final class CustomTabsServiceProxy implements CustomTabsServiceInterface {
    /**
     * Set by the owner after construction; every call goes through it, so a null value fails on
     * the first transact.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The Uri and Bundle are written in this order after the callback; the service reads them
     * positionally, so reordering would break the call.
     */
    public final boolean launchWithBundle(CustomTabsCallback callback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceInterface.SERVICE_DESCRIPTOR);
            data.writeStrongInterface(callback);
            j_2.f(data, uri);
            j_2.f(data, bundle);
            // Flags 0 make the call synchronous, so reply is filled before transact returns.
            this.remote.transact(11, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply before the result int is
            // read; without it, a failure would be misread as a result.
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            // Both Parcels go back to the pool even when transact or readException throws, so
            // neither may be used after return.
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean newSession(CustomTabsCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceInterface.SERVICE_DESCRIPTOR);
            data.writeStrongInterface(callback);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * The int argument is written right after the callback and before the Uri and Bundle, matching
     * the order the service reads.
     */
    public final boolean notifyPageEvent(CustomTabsCallback callback, int i, Uri uri, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceInterface.SERVICE_DESCRIPTOR);
            data.writeStrongInterface(callback);
            data.writeInt(i);
            j_2.f(data, uri);
            j_2.f(data, bundle);
            this.remote.transact(9, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Unlike the others, this returns the raw reply int rather than converting it to a boolean.
     */
    public final int postMessage(CustomTabsCallback callback, String str, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceInterface.SERVICE_DESCRIPTOR);
            data.writeStrongInterface(callback);
            data.writeString(str);
            j_2.f(data, bundle);
            this.remote.transact(8, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * After the Uri and Bundle, a second helper writes the List, so the list comes last in the
     * request.
     */
    public final boolean prefetchUrls(CustomTabsCallback callback, Uri uri, Bundle bundle, List list) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceInterface.SERVICE_DESCRIPTOR);
            data.writeStrongInterface(callback);
            j_2.f(data, uri);
            j_2.f(data, bundle);
            j_2.g(data, list);
            this.remote.transact(4, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean verifyOrigin(CustomTabsCallback callback, Uri uri) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceInterface.SERVICE_DESCRIPTOR);
            data.writeStrongInterface(callback);
            j_2.f(data, uri);
            this.remote.transact(7, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Sends no callback: after the token it writes a single long of 0, then maps a nonzero reply
     * int to true.
     */
    public final boolean warmup() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean result = false;
        try {
            data.writeInterfaceToken(CustomTabsServiceInterface.SERVICE_DESCRIPTOR);
            data.writeLong(0);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
