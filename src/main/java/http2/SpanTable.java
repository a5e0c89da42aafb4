/*
 * An animation spec whose behaviour depends on which constructor ran. The Easing constructor wraps
 * a FloatTweenSpec in a VectorizedFloatAnimationSpec, and value and velocity lookups go to it.
 * getDurationMillis returns streamId and getDelayMillis returns frameSize.
 */
package http2;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FloatTweenSpec;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

public final class SpanTable implements VectorizedDurationBasedAnimationSpec {
    public final int frameSize;
    public final Object table;
    public final int streamId;

    public SpanTable() {
        // A table of 256 empty slots. streamId and frameSize are both 0, so duration and delay
        // read as 0.
        this.table = new SpanTable[256];
        this.streamId = 0;
        this.frameSize = 0;
    }

    @Override
    public AnimationVector getValueFromNanos(long direction, AnimationVector minSpan, AnimationVector source, AnimationVector startSpan) {
        // Delegates to the wrapped VectorizedFloatAnimationSpec that only the Easing constructor creates.
        return ((VectorizedFloatAnimationSpec) table).getValueFromNanos(direction, minSpan, source, startSpan);
    }

    @Override
    public int getDelayMillis() {
        return frameSize;
    }

    @Override
    public AnimationVector getVelocityFromNanos(long rowpitch, AnimationVector index, AnimationVector minSpan, AnimationVector source) {
        return ((VectorizedFloatAnimationSpec) table).getVelocityFromNanos(rowpitch, index, minSpan, source);
    }

    @Override
    public int getDurationMillis() {
        return streamId;
    }

    public SpanTable(int streamId, int frameSize, Easing table) {
        this.streamId = streamId;
        this.frameSize = frameSize;
        // streamId becomes the tween's duration and frameSize its delay, matching
        // getDurationMillis and getDelayMillis.
        this.table = new VectorizedFloatAnimationSpec(new FloatTweenSpec(streamId, frameSize, table));
    }

    public SpanTable(int i, int i2) {
        this.table = null;
        this.streamId = i;
        // a remainder of 0 counts as a full 8
        int i3 = i2 & 7;
        // For example, i2 = 13 gives 13 & 7 = 5, and i2 = 16 gives 0, which is stored as 8. So
        // frameSize always ends up between 1 and 8.
        this.frameSize = i3 != 0 ? i3 : 8;
    }
}
