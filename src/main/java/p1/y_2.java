package p1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose runtime top-level functions in compiled form (explicit composer and changed flags), as
 * the compiled-form callers name them. Each one hands on to the runtime's own function.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class y_2 {
    private y_2() {
    }

    /** updateChangedFlags: the changed flags handed on to a restarted group. */
    public static int B(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** CompositionLocalProvider(values) { content }. */
    public static void b(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /** CompositionLocalProvider(value) { content }. */
    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        b(value, content, composer, changed);
    }

    public static void b(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** DisposableEffect(key) { effect }. */
    public static void c(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** Modifier.semantics { testTag = tag }. */
    public static void c(SemanticsPropertyReceiver receiver, String tag) {
        SemanticsPropertiesKt.setTestTag(receiver, tag);
    }

    /** LaunchedEffect(key) { effect }. */
    public static void f(Function2 effect, Object key, Composer composer) {
        EffectsKt.LaunchedEffect(key, effect, composer, 0);
    }

    /** LaunchedEffect(key1, key2) for a suspend block, DisposableEffect(key1, key2) for a disposable one. */
    public static void g(Object key1, Object key2, Object effect, Composer composer) {
        if (effect instanceof Function2) {
            EffectsKt.LaunchedEffect(key1, key2, (Function2) effect, composer, 0);
        } else {
            EffectsKt.DisposableEffect(key1, key2, (Function1) effect, composer, 0);
        }
    }

    /** StateFlow.collectAsState(). */
    public static State l(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** The coroutine scope of rememberCoroutineScope, bound to the composition. */
    public static CoroutineScope m(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** derivedStateOf(calculation). */
    public static State o(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** derivedStateOf(policy, calculation). */
    public static State p(Function0 calculation, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    /** The frame clock of a coroutine context. */
    public static MonotonicFrameClock s(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    /** mutableStateOf(value) with structural equality. */
    public static MutableState u(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The current value of [local], read from a composition local map or accessor scope. */
    public static Object v(Object locals, CompositionLocal local) {
        if (locals instanceof CompositionLocalAccessorScope) {
            return ((CompositionLocalAccessorScope) locals).getCurrentValue(local);
        }
        return ((CompositionLocalMap) locals).get(local);
    }

    /** rememberUpdatedState(value). */
    public static State x(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /**
     * Updater.set: when the node is being inserted or the value differs from the remembered one,
     * the value is remembered and [setter] is applied to the node with it.
     */
    public static void y(Function2 setter, Object value, Composer composer) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** snapshotFlow(block). */
    public static Flow z(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }
}
