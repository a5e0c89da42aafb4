package q5;

/**
 * A one-step action, run by a(). app.wrap.NoOpAction is the only class that implements it.
 */
public interface e_2 {
    void a();
}
