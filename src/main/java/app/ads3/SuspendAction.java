package app.ads3;

import app.actions.AdManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import org.koin.core.Koin;

/**
 * The ads step of KoinModuleProvider's start-up (kind 3, the only kind built): the purchase
 * manager from the started Koin container reads the install source, connects billing and sets up
 * the ad state.
 */
public final class SuspendAction extends SuspendLambda implements Function1<Object, Object> {
    public final Koin koin;
    public final int kind;
    public int label;

    public SuspendAction(Koin koin, Continuation continuation, int kind) {
        super(1, continuation);
        this.koin = koin;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new SuspendAction(this.koin, completion, this.kind);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((SuspendAction) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                AdManager manager = (AdManager) this.koin.get(JvmClassMappingKt.getKotlinClass(AdManager.class), null, null);
                Object outcome = manager.refreshAdState(this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
