package base;

/** Kotlin's Unit value under the name the compiled code uses: {@link #INSTANCE} is kotlin.Unit itself. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
