package dq;

/** How a lazy value guards its first computation; the names of kotlin.LazyThreadSafetyMode. */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
