/*
 * Plain mutable MetricsBase subclass that adds a scale, count, timestamp and sample array.
 */
package metrics;

import basemetrics.MetricsBase;

public final class SizeMetrics extends MetricsBase {
   public float scale;
   public int count;
   public long timestamp;
   public float[] samples;
}
