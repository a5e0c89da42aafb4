package kotlin.jvm.internal;

/** A mutable long cell shared between a function and the lambdas it creates, like Kotlin's Ref.LongRef. */
public final class d0_2 {
    public long b;
}
