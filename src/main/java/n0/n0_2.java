/*
 * Handle with cancel and a, returned by o0_2's scheduling call.
 */
package n0;

public interface n0_2 {
    void cancel();

    void a();
}
