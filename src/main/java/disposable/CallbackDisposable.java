/*
 * Disposable whose close() passes a stored target, key and observer to one of three static methods
 * on ExpressionResolverImpl or VariableControllerImpl, chosen by kind. The fields are untyped, so
 * each kind expects different runtime types. A mismatch shows up only as a ClassCastException when
 * close() runs.
 */
package disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.expression.ExpressionResolverImpl;
import com.yandex.div.core.expression.variables.VariableControllerImpl;


import java.util.List;

import kotlin.jvm.internal.FunctionBase;

public final class CallbackDisposable implements Disposable {
    public final int kind;
    public final Object target;
    public final Object key;
    public final FunctionBase observer;

    public CallbackDisposable(Object target, Object key, FunctionBase observer, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.observer = observer;
    }

    // The kind selects which owner the observer is detached from.
    @Override
    public final void close() {
        switch (kind) {
            case 0:
                // Kind 0: target must be an ExpressionResolverImpl, key a String and observer a
                // Function0.
                ExpressionResolverImpl.a((ExpressionResolverImpl) this.target, (String) this.key, (Function0) this.observer);
                return;
            case 1:
                VariableControllerImpl.b((VariableControllerImpl) this.target, (String) this.key, (Function1) this.observer);
                return;
            default:
                // Other kinds: the roles shift, so target is a List and key is the
                // VariableControllerImpl, while observer stays a Function1.
                VariableControllerImpl.a((List) this.target, (VariableControllerImpl) this.key, (Function1) this.observer);
                return;
        }
    }
}
