package http;

import navigation.NavigatorProvider;

import pipeline.Pipeline;

public final class HttpPipelinePhase extends Pipeline {

    /**
     * Kind 1 uses the five response phases; every other kind uses these three request phases.
     */
    public static final NavigatorProvider BEFORE = new NavigatorProvider("Before", 5);

    public static final NavigatorProvider STATE = new NavigatorProvider("State", 5);

    public static final NavigatorProvider AFTER = new NavigatorProvider("After", 5);

    public static final NavigatorProvider RECEIVE = new NavigatorProvider("Receive", 5);

    public static final NavigatorProvider PARSE = new NavigatorProvider("Parse", 5);

    public static final NavigatorProvider TRANSFORM = new NavigatorProvider("Transform", 5);

    /**
     * This is a separate instance from STATE even though it has the same name; RESPONSE_AFTER
     * mirrors AFTER the same way.
     */
    public static final NavigatorProvider RESPONSE_STATE = new NavigatorProvider("State", 5);

    public static final NavigatorProvider RESPONSE_AFTER = new NavigatorProvider("After", 5);

    public final int kind;

    public final boolean reusable;

    public HttpPipelinePhase(int kind) {
        // Phases are passed in array order.
        super(kind == 1 ? new NavigatorProvider[]{RECEIVE, PARSE, TRANSFORM, RESPONSE_STATE, RESPONSE_AFTER} : new NavigatorProvider[]{BEFORE, STATE, AFTER});
        this.kind = kind;
        this.reusable = true;
    }

    @Override
    public final boolean isReusable() {
        // Both branches return the same flag, and the constructor always sets it to true.
        switch (kind) {
            case 0: return reusable;
            default: return reusable;
        }
    }
}
