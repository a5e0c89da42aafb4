/*
 * Contract with a key function and a type function that defaults to p_2's null-returning
 * singleton.
 */
package n0;
import kotlin.jvm.functions.Function1;


public interface q_2 {
    Function1 getKey();

    default Function1 getType() {
        return p_2.b;
    }
}
