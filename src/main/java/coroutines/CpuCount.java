/*
 * Caches the JVM's available processor count once, when the class initializes.
 */
package coroutines;

public abstract class CpuCount {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
