package p1;

/** Composer helpers of the compiled form, as the Java callers name them. */
public final class ComposerKt {
    private ComposerKt() {
    }

    /** The changed flags a restarted group passes on: the stable bits of [flags] kept. */
    public static int updateChangedFlags(int flags) {
        return y_2.B(flags);
    }
}
