package z0;

/** A value computed on demand by its holder: [J] computes it. */
public abstract class d_2 {
    public abstract Object J();
}
