/*
 * Holds one untyped ArrayList, items, created empty for each instance.
 */
package app.webview.omid;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class SessionRegistry {
    public final ArrayList items = new ArrayList();

    static {
        Pattern.compile("^[a-zA-Z0-9 ]+$");
    }
}
