/*
 * Suspend lambda of two arguments that sets a new speed on the engine's ParallaxState and never
 * suspends. invoke builds a fresh instance bound to the given continuation and runs its body at
 * once on the calling thread, returning Unit.
 */
package app.parallax;

import app.parallax.state.ParallaxState;
import app.ui.ComposeUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SpeedUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final float first;

    public final float second;

    public final float third;

    public final float fourth;

    public final ParallaxWallpaperEngine presenter;

    public SpeedUpdateAction(ParallaxWallpaperEngine presenter, float first, float second, float third, float fourth, Continuation completion) {
        // Arity 2 matches the scope and the continuation passed to invoke.
        super(2, completion);

        this.presenter = presenter;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SpeedUpdateAction(this.presenter, this.first, this.second, this.third, this.fourth, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // value must be a CoroutineScope, or this cast throws ClassCastException. create passes
        // the engine and all four floats to the new instance.
        SpeedUpdateAction creation = (SpeedUpdateAction) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;

        creation.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        ComposeUtilsKt.throwIfFailure(result);

        ParallaxWallpaperEngine engine = this.presenter;
        ParallaxState state = engine.getParallaxState();
        // A running state also has the speed offered to its pending queue, while a stopped one
        // only records it, so the queue receives only changes made while running.
        if (state.running) {
            float targetSpeed = this.first;
            state.speed = targetSpeed;
            state.pending.offer(targetSpeed);
        } else {
            float targetSpeed2 = this.first;
            state.speed = targetSpeed2;
        }

        ParallaxState state2 = engine.getParallaxState();
        // Written only when it differs, so a current 1.5 is left alone when third is 1.5. With
        // exact float comparison, a NaN in third causes a write every time.
        if (state2.targetSpeed != this.third) {
            state2.targetSpeed = this.third;
        }

        return Unit.INSTANCE;
    }
}
