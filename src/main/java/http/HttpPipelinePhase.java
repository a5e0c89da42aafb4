/*
 * Ktor pipeline built with one of two fixed phase orders, picked by kind. Kind 1 gets Receive,
 * Parse, Transform, State, After, and any other value gets Before, State, After. Development mode
 * is reported as true for every kind.
 */
package http;

import io.ktor.util.pipeline.Pipeline;
import io.ktor.util.pipeline.PipelinePhase;

public final class HttpPipelinePhase extends Pipeline {

    public static final PipelinePhase BEFORE = new PipelinePhase("Before");

    public static final PipelinePhase STATE = new PipelinePhase("State");

    public static final PipelinePhase AFTER = new PipelinePhase("After");

    public static final PipelinePhase RECEIVE = new PipelinePhase("Receive");

    public static final PipelinePhase PARSE = new PipelinePhase("Parse");

    public static final PipelinePhase TRANSFORM = new PipelinePhase("Transform");

    /**
     * This is a separate instance from STATE despite the same name, so the two phase lists share
     * no phase object.
     */
    public static final PipelinePhase RESPONSE_STATE = new PipelinePhase("State");

    public static final PipelinePhase RESPONSE_AFTER = new PipelinePhase("After");

    public final int kind;

    public final boolean reusable;

    public HttpPipelinePhase(int kind) {
        super(kind == 1 ? new PipelinePhase[]{RECEIVE, PARSE, TRANSFORM, RESPONSE_STATE, RESPONSE_AFTER} : new PipelinePhase[]{BEFORE, STATE, AFTER});
        this.kind = kind;
        this.reusable = true;
    }

    @Override
    public final boolean getDevelopmentMode() {
        // Both branches return reusable, which the constructor always sets to true.
        switch (kind) {
            case 0: return reusable;
            default: return reusable;
        }
    }
}
