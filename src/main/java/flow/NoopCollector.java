package flow;

import app.coroutines.FlowCollector;

import core.Unit;

import continuations.Continuation2;

public final class NoopCollector implements FlowCollector {
    public static final NoopCollector INSTANCE = new NoopCollector();

    @Override
    public Object emit(Object obj, Continuation2 continuation2) {
        return Unit.INSTANCE;
    }
}
