/*
 * Returns a value picked by kind on every call. Branches that construct an object (Typography,
 * OkHttpClient, LinkedHashMap, ArrayList, serializers) build a new one each time, while the others
 * return an existing reference or a literal. Kind 16 throws instead of returning.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3ExpressiveApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.compose

import okhttp3.OkHttpClient
import android.provider.MediaStore
import y3.*
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.reflect.KClass
import model.PushEventData
import model.PushEventDataPrimary
import model.PushEventDataPrimarySerializer
import model.PushEventDataSecondary
import model.PushEventDataSecondarySerializer
import model.WallpaperType

// kind selects which of the merged value factories runs
class DefaultValueSupplier2(val kind: Int) : () -> Any? {

    /**
     * owner is never stored or read. This constructor only fixes kind at 27, so invoke returns
     * Unit.
     */
    constructor(owner: v8.h_2) : this(27)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> 1.0f
            1 -> {
                // The CompositionLocal reference is evaluated and discarded. The branch result is
                // the literal on the next line, and kinds 3 and 24 follow the same pattern.
                androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
                true
            }
            2 -> y3.f_2(48)
            3 -> {
                androidx.compose.material3.LocalUsingExpressiveTheme
                false
            }
            4 -> p2_2.a
            5 -> i3_2()
            6 -> w3_2(null, null, null, 31)
            7 -> y3.f_2(0)
            8 -> o1.g0_2.a
            9 -> androidx.compose.material3.Typography()
            10 -> OkHttpClient(cr.c0_2())
            11 -> nl.i_2.a
            12 -> oa.c_2.a
            13 -> io.ktor.util.AttributeKey<Any>("io.ktor.client.plugins.SaveBody")
            14 -> p1.s_2.d("Unexpected call to default provider")
            15 -> Unit
            16 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            17 -> {
                val initializer = b0.n1_2(26)
                val provider = aa.g_2.b(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
                ra.b_2(provider)
            }
            // Each of these four kinds builds a new list-of-strings serializer on every call.
            18, 19, 21, 23 -> kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer)
            // The two arrays list Primary before Secondary, in the same order in both.
            20 -> uq.g_2(
                "wallpapers.model.PushEvent.Data",
                PushEventData::class,
                arrayOf<KClass<*>>(PushEventDataPrimary::class, PushEventDataSecondary::class),
                arrayOf<uq.b_2>(PushEventDataPrimarySerializer, PushEventDataSecondarySerializer),
                arrayOf<Annotation>(),
            )
            // values() returns the constants in declaration order, so the serializer follows that
            // order.
            22 -> kotlinx.serialization.internal.createSimpleEnumSerializer("wallpapers.model.WallpaperType", WallpaperType.values())
            24 -> {
                androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
                null
            }
            25 -> LinkedHashMap<Any?, Any?>()
            26 -> MediaStore.Files.getContentUri("external")
            27 -> Unit
            // Any kind outside 0 to 28, including a negative one, falls through to a new empty
            // ArrayList.
            28 -> true
            else -> ArrayList<Any?>()
        }
    }
}
