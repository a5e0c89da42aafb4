/*
 * Builds three x1.d_2 holders once, in the static initializer, and exposes them as static finals.
 * Each holder gets its own integer key, a lambda object and false.
 */
package app.ui7;

import app.compose.screens.ComposeLambdaSwitch;
import app.ui.compose.ComposeLambda;
import app.ui6.ActionLambdaSwitch;

/**
 * Holds the composable lambda singletons used by the screens in this package.
 */
public abstract class ComposableSingletons {

public static final x1.d_2 contentLambda;

public static final x1.d_2 actionLambda;

public static final x1.d_2 footerLambda;

static {
    ComposeLambdaSwitch content = new ComposeLambdaSwitch(3);
    contentLambda = new x1.d_2(-1838965343, content, false);

    ActionLambdaSwitch action = new ActionLambdaSwitch(2);
    actionLambda = new x1.d_2(1136250926, action, false);

    ComposeLambda footer = new ComposeLambda((byte) 0, 14);
    footerLambda = new x1.d_2(-1900901424, footer, false);
}

}
