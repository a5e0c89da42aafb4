/*
 * Coroutine body that starts three concurrent animations for a tab indicator in a stored scope and
 * returns without waiting for them. invoke builds a fresh copy through create and runs
 * invokeSuspend on it. invokeSuspend launches a DestinationBuilder using the start and end values,
 * a LoadPageSuspendLambda using colorSpec and the index, and a WobbleAnimation using offsetSpec,
 * both values and the index. All three share tabCount.
 */
package app.loading;
import androidx.compose.animation.core.AnimationSpec;

import app.paging.LoadPageSuspendLambda;
import app.ui.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollIndicatorEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AnimationSpec colorSpec;
    public final CoroutineScope scope;
    public final AnimationSpec animationSpec;
    public final int tabCount;
    public final int index;
    public final float rawStart;
    public final AnimationSpec offsetSpec;
    public final float rawEnd;

    public ScrollIndicatorEffect(CoroutineScope scope, AnimationSpec animationSpec, float rawStart, float rawEnd, int tabCount, AnimationSpec colorSpec, int index, AnimationSpec offsetSpec, Continuation continuation2) {
        super(2, continuation2);
        this.scope = scope;
        this.animationSpec = animationSpec;
        this.rawStart = rawStart;
        this.rawEnd = rawEnd;
        this.tabCount = tabCount;
        this.colorSpec = colorSpec;
        this.index = index;
        this.offsetSpec = offsetSpec;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // A fresh instance per call keeps each run's state separate. The result of invokeSuspend
        // is discarded and Unit is returned.
        ScrollIndicatorEffect effect = (ScrollIndicatorEffect)create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation2) {
        int index = this.index;
        AnimationSpec destArray = this.offsetSpec;
        return new ScrollIndicatorEffect(scope, animationSpec, rawStart, rawEnd, tabCount, colorSpec, index, destArray, (Continuation)continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any launch happens.
        ComposeUtilsKt.throwIfFailure(result);
        float rawStart = this.rawStart;
        float rawEnd = this.rawEnd;
        int tabCount = this.tabCount;
        AnimationSpec animationSpec = this.animationSpec;
        DestinationBuilder builder = new DestinationBuilder(animationSpec, rawStart, rawEnd, tabCount, null);
        // Each launch returns at once without waiting. Cancelling the stored scope cancels all
        // three children.
        BuildersKt.launch$default(scope, null, null, builder, 3);
        int index2 = this.index;
        AnimationSpec colorSpec = this.colorSpec;
        tabCount = this.tabCount;
        BuildersKt.launch$default(scope, null, null, new LoadPageSuspendLambda(colorSpec, tabCount, index2, null, 3), 3);
        int index = this.index;
        AnimationSpec offsetSpec = this.offsetSpec;
        float start = this.rawStart;
        float end = this.rawEnd;
        tabCount = this.tabCount;
        BuildersKt.launch$default(scope, null,null, new WobbleAnimation(offsetSpec, start, end, tabCount, index, null), 3);
        return Unit.INSTANCE;
    }
}
