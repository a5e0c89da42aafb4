package p1;


/** Compose runtime helpers in compiled form (explicit composer and flags), handed on to the runtime. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static int B(int flags) {
        return y_2.B(flags);
    }

    public static int changedFlags(int flags) {
        return y_2.B(flags);
    }
}
