package kotlin.jvm.internal;

/** A mutable float cell shared between a function and the lambdas it creates, like Kotlin's Ref.FloatRef. */
public final class b0_2 {
    public float b;
}
