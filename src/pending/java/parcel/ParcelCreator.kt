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
import states.AlphaState
import states.BetaState
import states.ChiState
import states.DeltaState
import states.DigammaState
import states.EpsilonState
import states.EtaState
import states.GammaState
import states.IotaState
import states.KappaState
import states.LambdaState
import states.MuState
import states.NamedSelection
import states.NuState
import states.OmegaState
import states.OmicronState
import states.PhiState
import states.PiState
import states.PsiState
import states.RhoState
import states.SampiState
import states.SelectionDetail
import states.SelectionOption
import states.SigmaState
import states.TauState
import states.ThetaState
import states.UpsilonState
import states.XiState
import states.ZetaState

/**
 * One creator serves many types, chosen by kind. Both methods must agree on the kind, or arrays
 * will not match the created objects.
 */
class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any {
        var bundle: Bundle? = null
        var binderInterface: BinderInterface? = null
        return when (kind) {
            0 -> {
                // The state reads its own data first, then the trailing int. This order must match
                // how the writer laid out the parcel.
                val state = SavedParcelState(parcel)
                state.savedValue = parcel.readInt()
                state
            }
            1 -> {
                // Only field id 2 is read, as a bundle. Other fields are skipped, so extra fields
                // are tolerated. A repeated field keeps the last value, and a missing one leaves
                // the bundle null. ensureAtEnd checks the position landed on the header's end.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = SafeParcelReader.readHeader(parcel)
                    if (SafeParcelReader.getFieldId(header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header)
                        continue
                    }
                    bundle = SafeParcelReader.createBundle(parcel, header)
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                BundleHolder(bundle)
            }
            2 -> {
                val holder = BinderHolder()
                // A null binder leaves the callback null.
                val binder = parcel.readStrongBinder()
                // Touches the stub class before the binder is resolved.
                val stubMarker = BinderConstants.initMarker
                if (binder != null) {
                    // In the same process the local object is used directly. Otherwise a proxy
                    // forwards calls to the remote binder.
                    val local = binder.queryLocalInterface(BinderInterface.DESCRIPTOR)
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
                // The int is read and discarded to keep the parcel position in step with the
                // writer. The same shared instance is returned every time.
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
            // Kotlin evaluates arguments left to right, so the string, detail and option are read
            // in the order the writer must use.
            9 -> NamedSelection(
                parcel.readString(),
                parcel.readParcelable<SelectionDetail>(NamedSelection::class.java.classLoader),
                parcel.readParcelable<SelectionOption>(NamedSelection::class.java.classLoader)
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
                // Any kind not listed, including 29 and above, consumes an int and yields
                // SampiState.
                parcel.readInt()
                SampiState
            }
        }
    }

    /**
     * Returns a typed array matching the kind, so callers can store the created objects without an
     * ArrayStoreException.
     */
    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            0 -> arrayOfNulls<SavedParcelState>(size)
            1 -> arrayOfNulls<BundleHolder>(size)
            2 -> arrayOfNulls<BinderHolder>(size)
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
