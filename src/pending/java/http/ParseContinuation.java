/*
 * Suspension frame for ResponseProcessor.parse. Its fields keep the call, response, attempt
 * counter and index across suspensions. invokeSuspend records the result, flags the label as a
 * resumption and calls parse again on the same processor.
 */
package http;

import app.ui.ResponseProcessor;

import calls.Call;

import continuation.Continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ParseContinuation extends ContinuationImpl {
    public Object result;
    public Call request;
    public int label;
    public int attemptsLeft;
    public int index;
    public ResponseBase response;
    public final ResponseProcessor parser;

    public ParseContinuation(final ResponseProcessor parser, final Continuation2 continuation) {
        super(continuation);
        this.parser = parser;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.parser.parse(this);
    }
}
