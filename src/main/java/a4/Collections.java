package a4;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Collection helpers called with Kotlin's default-argument convention. */
public final class Collections {
    private Collections() {
    }

    /**
     * Joins the elements' strings with the separator. The prefix argument and the mask of the
     * omitted arguments are accepted as the caller passes them; prefix and postfix are empty.
     */
    public static String joinToString$default(List<?> list, CharSequence separator, Object prefix, int mask) {
        return CollectionsKt.joinToString(list, separator, "", "", -1, "...", null);
    }
}
