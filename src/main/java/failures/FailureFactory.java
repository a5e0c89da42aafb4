package failures;

/** Wraps an exception as the failure value of a Kotlin Result. */
public final class FailureFactory {
    private FailureFactory() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
