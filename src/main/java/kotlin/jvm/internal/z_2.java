package kotlin.jvm.internal;

/** A mutable boolean cell shared between a function and the lambdas it creates, like Kotlin's Ref.BooleanRef. */
public final class z_2 {
    public boolean b;
}
