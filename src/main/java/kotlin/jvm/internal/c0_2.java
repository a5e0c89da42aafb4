package kotlin.jvm.internal;

/** A mutable int cell shared between a function and the lambdas it creates, like Kotlin's Ref.IntRef. */
public final class c0_2 {
    public int b;
}
