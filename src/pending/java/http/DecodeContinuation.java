/*
 * Suspension frame for IconResources.decode that keeps the CharsetDecoder local, the resume label
 * and the latest result. Resuming re-enters decode with null arguments and this frame.
 */
package http;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import icons.IconResources;

import java.nio.charset.CharsetDecoder;

public final class DecodeContinuation extends ContinuationImpl {

    public CharsetDecoder decoder;
    public int label;
    public Object result;

    public DecodeContinuation(ContinuationImpl cont) {
        super(cont);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return IconResources.decode(null, null, this);
    }
}
