package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Library calls of compiled-form code ({@link SwitchLambda}) that Kotlin source can't make: composables
 * called with the caller's composer, and library members that are internal to Kotlin but public on
 * the JVM.
 */
public final class CoreBridge {
    private CoreBridge() {
    }

    /** The Compose runtime's changed-flags update for a restarted group. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Runs effect after every successful composition of the caller's group. */
    public static void SideEffect(Function0<Unit> effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static Painter painterResource(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** An icon drawn in tint (the ARGB colour bits of a Compose Color). */
    public static void Icon(Painter painter, String description, Modifier modifier, long tint,
                            Composer composer, int changed, int defaults) {
        CoreComposablesKt.TintedIcon(painter, description, modifier, tint, composer, 0);
    }

    public static void Icon(ImageVector vector, String description, Modifier modifier, long tint,
                            Composer composer, int changed, int defaults) {
        CoreComposablesKt.TintedVectorIcon(vector, description, modifier, tint, composer, 0);
    }

    /** A one-line note in the body text style. */
    public static void show(String text, Modifier modifier, Composer composer, int changed) {
        CoreComposablesKt.NoteText(text, modifier, composer, 0);
    }

    public static List<KSerializer<Object>> serializersForParameters(SerializersModule module, List<? extends KType> types,
                                                                    boolean failOnMissing) {
        return SerializersKt.serializersForParameters(module, types, failOnMissing);
    }

    public static KSerializer<?> parametrizedSerializerOrNull(KClass<Object> kClass, List<? extends KSerializer<Object>> serializers,
                                                             Function0<? extends KClassifier> elementClassifier) {
        return SerializersKt.parametrizedSerializerOrNull(kClass, serializers, elementClassifier);
    }
}
