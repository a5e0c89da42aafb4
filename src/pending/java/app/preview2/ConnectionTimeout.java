/*
 * A no-argument callback whose behaviour is chosen by mode. pool holds an object of a
 * mode-specific type and writing acts as a boolean switch. Modes 0 and 4 map preview arguments or
 * a group type through MathUtils with the flag. Modes 1 and 2 complete a deferred with Unit when
 * the flag is true; mode 2 first fetches that deferred from a ViewTransition. Mode 3 runs a
 * callback only when the flag is false. Any other mode builds a timeout report from a
 * ConnectionPools holder and handles it according to that holder's timeout policy.
 */
package app.preview2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.database.SQLException;
import app.ads3.ViewTransition;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferred;
import app.flow5.ConnectionPools;
import app.wallpaper9.GroupType;
import app.wallpaper9.WallpaperPreviewArguments;
import icons.IconResources;
import maths.MathUtils;

public final class ConnectionTimeout implements Function0 {

    /**
     * Typed per mode: WallpaperPreviewArguments, CompletableDeferred, ViewTransition, Function0,
     * GroupType or ConnectionPools. A mismatched type fails with ClassCastException when invoked.
     */
    public final Object pool;
    public final boolean writing;
    public final int mode;

    /**
     * Both constructors set the same three fields and differ only in parameter order.
     */
    public ConnectionTimeout(Object obj, boolean writing, int mode) {
        this.mode = mode;
        this.pool = obj;
        this.writing = writing;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return MathUtils.mapPreviewArguments((WallpaperPreviewArguments) this.pool, this.writing);
            case 1:
                CompletableDeferred completer = (CompletableDeferred) this.pool;
                if (this.writing) {
                    completer.complete(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                ViewTransition viewTransition = (ViewTransition) this.pool;
                if (this.writing) {
                    CompletableDeferred completer2 = viewTransition.getCompleter();
                    // The transition may not hold a completer yet, in which case nothing is
                    // completed.
                    if (completer2 != null) {
                        ((CompletableDeferred) completer2).complete(Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Function0 callback = (Function0) this.pool;
                // This is the inverse of modes 1 and 2: true returns at once, and false runs the
                // callback.
                if (this.writing) {
                    return Unit.INSTANCE;
                }
                callback.invoke();
                return Unit.INSTANCE;
            case 4:
                return MathUtils.mapGroupType((GroupType) this.pool, this.writing);
            default:
                ConnectionPools connectionPools = (ConnectionPools) this.pool;
                String connectionKind = this.writing ? "reader" : "writer";
                StringBuilder builder = new StringBuilder();
                // The report names the connection kind, then dumps the writer pool and then the
                // reader pool, each written by its own appendTo.
                builder.append("Timed out attempting to acquire a " + connectionKind + " connection.");
                builder.append("\n\nWriter pool:\n");
                connectionPools.writerPool.appendTo(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                connectionPools.readerPool.appendTo(builder);
                String message = builder.toString();
                try {
                    // The message is logged before the exception is raised, so it is recorded even
                    // when the policy swallows the exception.
                    IconResources.logMessage(5, message);
                    throw new SQLException(message);
                } catch (SQLException e) {
                    // Policy 1 rethrows to the caller. Policy 2 prints the stack trace and returns
                    // Unit. Any other value returns Unit with no further output.
                    int policy = connectionPools.timeoutPolicy;
                    if (policy != 1) {
                        if (policy == 2) {
                            e.printStackTrace();
                        }
                        return Unit.INSTANCE;
                    }
                    throw e;
                }
        }
    }

    public ConnectionTimeout(boolean writing, Object obj, int mode) {
        this.mode = mode;
        this.writing = writing;
        this.pool = obj;
    }
}
