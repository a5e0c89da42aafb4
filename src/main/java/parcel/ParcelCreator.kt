/*
 * Parcelable.Creator whose kind picks which type it rebuilds. Kind 0 reads a saved int into a
 * SavedParcelState, kind 1 keeps only field 2 of a safe-parcel object as a bundle, kind 2 resolves
 * a binder to a local interface or a proxy, and kind 9 reads a WallpaperSource. Every other kind
 * reads and discards one int and returns a fixed object. newArray uses the same kind numbers to
 * allocate typed arrays, so both methods must agree for each kind.
 */
package parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import binders.BinderConstants
import binders.BinderHolder
import binders.BinderInterface
import binders.BinderProxy
import bundles.BundleHolder
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
// Each kind builds the wallpaper.scene class whose CREATOR is ParcelCreator(kind); the aliases keep
// the branch names.
import wallpaper.scene.EmptyParcelableC as AlphaState
import wallpaper.scene.EmptyParcelableF as BetaState
import wallpaper.scene.SceneElementF as ChiState
import wallpaper.scene.EmptyParcelableJ as DeltaState
import wallpaper.scene.EmptyParcelableG as DigammaState
import wallpaper.scene.CropNone as EpsilonState
import wallpaper.scene.NoneScreenType as EtaState
import wallpaper.scene.EmptyParcelableH as GammaState
import wallpaper.scene.SingletonStateC as IotaState
import wallpaper.scene.SingletonStateD as KappaState
import wallpaper.scene.SingletonStateE as LambdaState
import wallpaper.scene.SingletonStateF as MuState
import wallpaper.scene.WallpaperSource as NamedSelection
import wallpaper.scene.SingletonStateG as NuState
import wallpaper.scene.EmptyParcelableD as OmegaState
import wallpaper.scene.SingletonStateI as OmicronState
import wallpaper.scene.SceneElementE as PhiState
import wallpaper.scene.SingletonStateJ as PiState
import wallpaper.scene.EmptyParcelableA as PsiState
import wallpaper.scene.SceneElementA as RhoState
import wallpaper.scene.EmptyParcelableI as SampiState
import wallpaper.scene.ParcelableSlotC as SelectionDetail
import wallpaper.scene.CropType as SelectionOption
import wallpaper.scene.SceneElementB as SigmaState
import wallpaper.scene.SceneElementC as TauState
import wallpaper.scene.SingletonStateA as ThetaState
import wallpaper.scene.SceneElementD as UpsilonState
import wallpaper.scene.SingletonStateH as XiState
import wallpaper.scene.CropFill as ZetaState

class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Reads must follow the order in which the data was written to the parcel; reading a different
     * number of values would misalign everything read after it.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // Set only by kind 1, and stays null if field 2 never appears.
        var bundle: Bundle? = null
        // Set only by kind 2, and stays null when the parcel carries a null binder.
        var binderInterface: BinderInterface? = null
        return when (kind) {
            0 -> {
                // The constructor gets the parcel first, and the int read next is whatever follows
                // what it consumed.
                val state = SavedParcelState(parcel)
                state.savedValue = parcel.readInt()
                state
            }
            1 -> {
                // Returns the offset where the object ends; fields are read until the position
                // reaches it.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = SafeParcelReader.readHeader(parcel)
                    // Any field other than id 2 is skipped by its header size, which keeps the
                    // loop aligned on the next header.
                    if (SafeParcelReader.getFieldId(header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header)
                        continue
                    }
                    // If field 2 occurs more than once, the last one read wins.
                    bundle = SafeParcelReader.createBundle(parcel, header)
                }
                // Throws if reading did not stop exactly at the end offset.
                SafeParcelReader.ensureAtEnd(parcel, end)
                // The holder is built even when the bundle is null.
                BundleHolder(bundle)
            }
            2 -> {
                val holder = BinderHolder()
                val binder = parcel.readStrongBinder()
                // Touches the stub class before the binder is resolved.
                val stubMarker = BinderConstants.initMarker
                if (binder != null) {
                    // A binder from the same process yields its local interface directly; any
                    // other binder is wrapped in a proxy that keeps the remote binder.
                    val local = binder.queryLocalInterface(BinderInterface.DESCRIPTOR)
                    // The type check also sends a local interface of another type to the proxy
                    // branch.
                    if (local != null && local is BinderInterface) {
                        binderInterface = local
                    } else {
                        val proxy = BinderProxy()
                        binderInterface = proxy
                        proxy.remote = binder
                    }
                }
                holder.callback = binderInterface
                holder
            }
            3 -> {
                // The int is read only to move past it, and its value is ignored; the same
                // imported object is returned on every call.
                parcel.readInt()
                AlphaState
            }
            4 -> {
                parcel.readInt()
                BetaState
            }
            5 -> {
                parcel.readInt()
                GammaState
            }
            6 -> {
                parcel.readInt()
                DeltaState
            }
            7 -> {
                parcel.readInt()
                EpsilonState
            }
            8 -> {
                parcel.readInt()
                ZetaState
            }
            // Reads a string and two parcelables with this class's loader; a null at any of the
            // three throws NullPointerException.
            9 -> NamedSelection(
                parcel.readString()!!,
                parcel.readParcelable<SelectionDetail>(NamedSelection::class.java.classLoader)!!,
                parcel.readParcelable<SelectionOption>(NamedSelection::class.java.classLoader)!!
            )
            10 -> {
                parcel.readInt()
                EtaState
            }
            11 -> {
                parcel.readInt()
                ThetaState
            }
            12 -> {
                parcel.readInt()
                IotaState
            }
            13 -> {
                parcel.readInt()
                KappaState
            }
            14 -> {
                parcel.readInt()
                LambdaState
            }
            15 -> {
                parcel.readInt()
                MuState
            }
            16 -> {
                parcel.readInt()
                NuState
            }
            17 -> {
                parcel.readInt()
                XiState
            }
            18 -> {
                parcel.readInt()
                OmicronState
            }
            19 -> {
                parcel.readInt()
                PiState
            }
            20 -> {
                parcel.readInt()
                RhoState
            }
            21 -> {
                parcel.readInt()
                SigmaState
            }
            22 -> {
                parcel.readInt()
                TauState
            }
            23 -> {
                parcel.readInt()
                UpsilonState
            }
            24 -> {
                parcel.readInt()
                PhiState
            }
            25 -> {
                parcel.readInt()
                ChiState
            }
            26 -> {
                parcel.readInt()
                PsiState
            }
            27 -> {
                parcel.readInt()
                OmegaState
            }
            28 -> {
                parcel.readInt()
                DigammaState
            }
            else -> {
                // Every kind above 28 and any negative kind lands here.
                parcel.readInt()
                SampiState
            }
        }
    }

    /**
     * Each kind allocates an array of the element type that createFromParcel returns for it; a
     * size of 0 gives an empty array.
     */
    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            0 -> arrayOfNulls<SavedParcelState>(size)
            1 -> arrayOfNulls<BundleHolder>(size)
            2 -> arrayOfNulls<BinderHolder>(size)
            // Kinds 3 to 28 use the same numbering as the branches in createFromParcel.
            3 -> arrayOfNulls<AlphaState>(size)
            4 -> arrayOfNulls<BetaState>(size)
            5 -> arrayOfNulls<GammaState>(size)
            6 -> arrayOfNulls<DeltaState>(size)
            7 -> arrayOfNulls<EpsilonState>(size)
            8 -> arrayOfNulls<ZetaState>(size)
            9 -> arrayOfNulls<NamedSelection>(size)
            10 -> arrayOfNulls<EtaState>(size)
            11 -> arrayOfNulls<ThetaState>(size)
            12 -> arrayOfNulls<IotaState>(size)
            13 -> arrayOfNulls<KappaState>(size)
            14 -> arrayOfNulls<LambdaState>(size)
            15 -> arrayOfNulls<MuState>(size)
            16 -> arrayOfNulls<NuState>(size)
            17 -> arrayOfNulls<XiState>(size)
            18 -> arrayOfNulls<OmicronState>(size)
            19 -> arrayOfNulls<PiState>(size)
            20 -> arrayOfNulls<RhoState>(size)
            21 -> arrayOfNulls<SigmaState>(size)
            22 -> arrayOfNulls<TauState>(size)
            23 -> arrayOfNulls<UpsilonState>(size)
            24 -> arrayOfNulls<PhiState>(size)
            25 -> arrayOfNulls<ChiState>(size)
            26 -> arrayOfNulls<PsiState>(size)
            27 -> arrayOfNulls<OmegaState>(size)
            28 -> arrayOfNulls<DigammaState>(size)
            else -> arrayOfNulls<SampiState>(size)
        } as Array<Any?>
    }
}
