package kotlin.jvm.internal;

/** A mutable Object cell shared between a function and the lambdas it creates, like Kotlin's Ref.ObjectRef. */
public final class e0_2 {
    public Object b;
}
