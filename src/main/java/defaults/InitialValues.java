package defaults;

/** Holds the one default InitialValue. */
public final class InitialValues {
  public static final InitialValue defaultValue = new InitialValue();

  private InitialValues() {}
}
