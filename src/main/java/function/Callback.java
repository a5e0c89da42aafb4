package function;

/** A callback that computes a value when invoked: a Kotlin function of no arguments. */
public interface Callback extends kotlin.jvm.functions.Function0<Object> {
}
