package autoscroll;

/**
 * The speed ramp of an edge autoscroll: from startTime the value rises from 0 to 1 over
 * rampUpDuration ms; once stopTime is set (not -1) it falls back from stopValue to 0 over
 * rampDownDuration ms. deltaTime is the time of the last scroll step.
 */
public final class RampScroller {
  public int rampUpDuration = 500;

  public int rampDownDuration = 500;

  public long startTime = Long.MIN_VALUE;

  public long stopTime = -1L;

  public long deltaTime;

  public float stopValue;

  public float targetVelocity;

  public float getValueAt(long currentTime) {
    if (currentTime < startTime) {
      return 0.0f;
    }
    if (stopTime < 0L || currentTime < stopTime) {
      return clamp((currentTime - startTime) / (float) rampUpDuration) * 0.5f;
    }
    return (1.0f - stopValue) + stopValue * clamp((currentTime - stopTime) / (float) rampDownDuration);
  }

  private static float clamp(float value) {
    return value < 0.0f ? 0.0f : (value > 1.0f ? 1.0f : value);
  }
}
