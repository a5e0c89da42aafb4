/*
 * y2.e_2 implementation whose a always returns false.
 */
package n0;

public final class l implements y2.e_2 {
    @Override
    public final boolean a() {
        return false;
    }
}
