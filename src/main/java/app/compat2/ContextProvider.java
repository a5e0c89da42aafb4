/*
 * Declares a Context slot that can be set and read back.
 */
package app.compat2;

import android.content.Context;

public interface ContextProvider {

    void setContext(Context context);

    Context getContext();
}
