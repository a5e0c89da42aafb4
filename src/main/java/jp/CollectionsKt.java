package jp;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.List;
import kotlin.collections.builders.ListBuilder;

/** Collection helpers of compiled code, and a string resource with an explicit composer. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** A list builder (kotlin's buildList). */
    public static ListBuilder createListBuilder() {
        return new ListBuilder(10);
    }

    /** The built, read-only list of builder. */
    public static List build(ListBuilder builder) {
        return builder.build();
    }

    /** A new mutable list of the elements (kotlin's toMutableList), under its compiled name. */
    public static List F1(Iterable elements) {
        return kotlin.collections.CollectionsKt.toMutableList(elements);
    }

    /** The first n elements (kotlin's take), under its compiled name. */
    public static List y1(Iterable elements, int n) {
        return kotlin.collections.CollectionsKt.take(elements, n);
    }

    /** An index counted past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The string resource id, read in the composition of composer. */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
