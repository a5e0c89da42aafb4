/*
 * Builds two composable lambdas once at class load, each wrapping a SwitchLambda that differs only
 * in its second argument, 0 or 1, inside x1.d_2 with its own fixed key.
 */
package app.core;
import androidx.compose.runtime.internal.ComposableLambda;


public abstract class KeyPairs {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    /** The app's content inside the theme: the same lambda as firstLambda. */
    public static final ComposableLambda content;

    static {
        SwitchLambda first = new SwitchLambda((byte) 0, 0);
        firstLambda = new x1.d_2(-1167058221, first, false);
        SwitchLambda second = new SwitchLambda((byte) 0, 1);
        secondLambda = new x1.d_2(-1415745058, second, false);
        content = firstLambda;
    }
}
