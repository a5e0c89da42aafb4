package helpers;

import android.os.Bundle;
import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNode_androidKt;
import androidx.navigation.NavController;
import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.ramcosta.composedestinations.navigation.NavControllerExtKt;
import com.ramcosta.composedestinations.spec.Direction;
import com.ramcosta.composedestinations.spec.DirectionKt;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

/**
 * The app's shared static helpers, which the build gathered into one class: Firebase analytics
 * events, crash reports and remote config, compose-destinations navigation, one-shot activity
 * results and a few Compose helpers. The decompiled callers named it kotlin.jvm.internal.m (R8 had
 * merged it there); it lives in the app's own package because classes of kotlin.* packages load
 * outside the app's class loader under Robolectric, where Android types in its signatures can't link.
 */
public final class m {
    /** The cached Filled.Lock vector, built on first use by its caller. */
    public static ImageVector e;

    private static final AtomicInteger nextRequestKey = new AtomicInteger();

    private m() {
    }

    /** Logs an analytics event with its parameters to Firebase Analytics. */
    @SafeVarargs
    public static void L(String event, Pair<String, ?>... params) {
        Bundle bundle = new Bundle();
        for (Pair<String, ?> param : params) {
            Object value = param.getSecond();
            String key = param.getFirst();
            if (value == null || value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Double || value instanceof Float) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                bundle.putLong(key, ((Number) value).longValue());
            } else {
                bundle.putString(key, value.toString());
            }
        }
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent(event, bundle);
    }

    /** Logs an analytics event without parameters to Firebase Analytics. */
    public static void K(String event) {
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent(event, null);
    }

    /** Reports a paid ad impression to Firebase Analytics; the value is in currency units. */
    public static void M(ads3.RevenueParams revenue) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.AD_PLATFORM, revenue.getAdPlatform());
        bundle.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, revenue.getAdUnitId());
        bundle.putString(FirebaseAnalytics.Param.AD_FORMAT, revenue.getSourceType().key);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, revenue.getCurrency());
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, revenue.getValueMicros() / 1_000_000.0);
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, bundle);
    }

    /** Records a non-fatal exception with Crashlytics. */
    public static void J(Throwable error) {
        FirebaseCrashlytics.getInstance().recordException(error);
    }

    public static FirebaseRemoteConfig w() {
        return FirebaseRemoteConfig.getInstance();
    }

    /** The remote config settings the app starts with: the library's defaults. */
    public static FirebaseRemoteConfigSettings I() {
        return new FirebaseRemoteConfigSettings.Builder().build();
    }

    /** Builds a compose-destinations direction for a route. */
    public static navigation.graph.StartDirection a(String route) {
        return new navigation.graph.RouteDirection(route);
    }

    /** Navigates to a compose-destinations direction with no extra options. */
    public static void D(NavController navController, Direction direction) {
        NavControllerExtKt.navigate(navController, direction, options -> Unit.INSTANCE);
    }

    /**
     * Navigates to [route]: a direction, a string route, or a route object (a data object such as
     * ThemeRoute), whose route is its simple class name.
     */
    public static void D(NavController navController, Object route) {
        if (route instanceof Direction) {
            D(navController, (Direction) route);
        } else {
            navController.navigate(route instanceof String ? (String) route : route.getClass().getSimpleName());
        }
    }

    /**
     * Registers a one-shot launcher on the activity's result registry; it is unregistered once its
     * result has been delivered.
     */
    public static <I, O> ActivityResultLauncher<I> H(
            ComponentActivity activity, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return register(activity, "activity_rq#" + nextRequestKey.getAndIncrement(), contract, callback);
    }

    /** Launches input under key and completes with the activity's result. */
    public static <I, O> Deferred<O> g(
            ComponentActivity activity, ActivityResultContract<I, O> contract, String key, I input) {
        CompletableDeferred<O> result = CompletableDeferredKt.CompletableDeferred(null);
        register(activity, key, contract, result::complete).launch(input);
        return result;
    }

    private static <I, O> ActivityResultLauncher<I> register(
            ComponentActivity activity, String key, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<I>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(key, contract, output -> {
            launcher[0].unregister();
            callback.onActivityResult(output);
        });
        return launcher[0];
    }

    /** The view that hosts the node's composition. */
    public static View N(DelegatableNode node) {
        return DelegatableNode_androidKt.requireView(node);
    }

    /** Waits for a future, ignoring interrupts until it is done; its failure is thrown as is. */
    public static <V> V r(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static ImageVector q() {
        return InfoKt.getInfo(Icons.Filled.INSTANCE);
    }

    /** The image a layer shows, as Coil request data: the model of an image or a sticker. */
    /** The same, as compiled-form code calls it with its composer. */
    public static Object O(app.editor2.Layer layer, androidx.compose.runtime.Composer composer) {
        return O(layer);
    }

    public static Object O(app.editor2.Layer layer) {
        Object type = layer.getType();
        if (type instanceof app.editor2.ImageModel) {
            return ((app.editor2.ImageModel) type).getModel();
        }
        if (type instanceof app.editor2.StickerModel) {
            return ((app.editor2.StickerModel) type).getModel();
        }
        return null;
    }
}
