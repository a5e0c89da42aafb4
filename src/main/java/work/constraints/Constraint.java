package work.constraints;

/**
 * The state of a work request's constraints, as a constraint controller reports it
 * (ConstraintsNotMet carries the stop reason).
 */
public abstract class Constraint {
}
