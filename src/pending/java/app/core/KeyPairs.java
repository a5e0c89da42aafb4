package app.core;
import androidx.compose.runtime.internal.ComposableLambda;


public abstract class KeyPairs {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        SwitchLambda first = new SwitchLambda((byte) 0, 0);
        firstLambda = new ComposableLambda(-1167058221, first, false);
        SwitchLambda second = new SwitchLambda((byte) 0, 1);
        secondLambda = new ComposableLambda(-1415745058, second, false);
    }
}
