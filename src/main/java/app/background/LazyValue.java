package app.background;

/** A value read when it is needed (a state or a lazily computed value). */
public interface LazyValue {
    Object getValue();
}
