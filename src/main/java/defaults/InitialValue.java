package defaults;

/** The value an i0_2 (LiveData copy) made with a version of 0 starts with. */
public final class InitialValue {}
