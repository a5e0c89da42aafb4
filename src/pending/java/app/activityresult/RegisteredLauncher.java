/*
 * Launcher bound to one key in a registry. Launching looks up the key's request code, marks the
 * key as pending, and asks the registry to start the request. unregister hands the key back to
 * registry.f.
 */
package app.activityresult;

import app.activityresult.c_2;
import app.activityresult.i_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RegisteredLauncher extends c_2 {
    public final j.a_2 contract;
    public final String key;
    public final i_2 registry;

    public RegisteredLauncher(i_2 registry, String key, j.a_2 contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void a(Object input) {
        ArrayList pendingKeys = this.registry.d;
        LinkedHashMap requestCodes = this.registry.b;
        String str = this.key;
        Object requestCode = requestCodes.get(str);
        j.a_2 contract = this.contract;
        // A key with no request code in map b has not been registered, so the launch fails with
        // IllegalStateException naming the contract and the input.
        if (requestCode == null) {
            StringBuilder sb = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
            sb.append(contract);
            sb.append(" and input ");
            sb.append(input);
            sb.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
            throw new IllegalStateException(sb.toString().toString());
        }
        int intValue = ((Number) requestCode).intValue();
        // The key is added to the pending list before registry.b runs and removed if that call
        // throws, so a failed launch leaves no stale pending entry. The exception is then rethrown
        // unchanged.
        pendingKeys.add(str);
        try {
            this.registry.b(intValue, contract, input);
        } catch (Exception e) {
            pendingKeys.remove(str);
            throw e;
        }
    }

    public final void unregister() {
        this.registry.f(this.key);
    }
}
