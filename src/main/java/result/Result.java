package result;

/** Reads values that Kotlin code wrapped as a Result. */
public final class Result {
    private Result() {
    }

    /** The exception of a failed result, or null when the value is a success value. */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
