/*
 * Implements q5.e_2 with a stored mode; a() reads mode into a local and does nothing else, and the
 * private steps are empty.
 */
package app.wrap;

public final class NoOpAction implements q5.e_2 {
    public final int mode;

    public NoOpAction(int mode) {
        this.mode = mode;
    }

    private final void stepOne() {
    }

    private final void stepTwo() {
    }

    private final void stepThree() {
    }

    @Override
    public void a() {
        int i = this.mode;
    }

    public NoOpAction(q5.f_2 source) {
        this.mode = 0;
    }
}
