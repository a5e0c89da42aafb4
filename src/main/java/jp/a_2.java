package jp;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;

/**
 * Library helpers that compiled code calls under one name: string resources with an explicit
 * composer, rounding, list building, Koin start, Room table flows and date-time conversions.
 */
public abstract class a_2 {
    /** The string resource id, read in the composition of composer. */
    public static String z0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The string resource id formatted with args, read in the composition of composer. */
    public static String A0(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    /** value rounded to the nearest int. */
    public static int q0(float value) {
        return MathKt.roundToInt(value);
    }

    /** value rounded to the nearest int. */
    public static int r0(float value) {
        return MathKt.roundToInt(value);
    }

    /** The elements as a fixed-size list. */
    /** A read-only list of the one element. */
    public static <T> List<T> h0(T element) {
        return java.util.Collections.singletonList(element);
    }

    public static <T> List<T> i0(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** Starts the global Koin container, configured by declaration. */
    public static KoinApplication y0(Function1<? super KoinApplication, Unit> declaration) {
        return DefaultContextExtKt.startKoin(declaration);
    }

    /** A flow that runs block again each time one of tables changes. */
    public static <R> Flow<R> Z(RoomDatabase database, String[] tables, Function1 block) {
        return FlowUtil.createFlow(database, false, tables, block);
    }

    /** The moment dateTime names in zone. */
    public static Instant D0(LocalDateTime dateTime, TimeZone zone) {
        return TimeZoneKt.toInstant(dateTime, zone);
    }

    /** The local date and time of instant in zone. */
    public static LocalDateTime E0(Instant instant, TimeZone zone) {
        return TimeZoneKt.toLocalDateTime(instant, zone);
    }
}
