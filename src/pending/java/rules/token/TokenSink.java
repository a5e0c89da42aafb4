/*
 * Static helpers that append one ZERO-mode token, a FirstToken, ZeroSpaceToken or QuietToken, each
 * wrapped in BasicFormatStructure.
 */
package rules.token;

import format.BasicFormatStructure;

public interface TokenSink extends TokenTarget {

    public static void applyFirst(TokenSink sink) {
        // The cast means only a TokenSinkBuilder works here; anything else throws
        // ClassCastException.
        TokenSinkBuilder builder = (TokenSinkBuilder) sink;
        builder.append(new BasicFormatStructure(new FirstToken(SpaceMode.ZERO)));
    }

    public static void applyPrimary(TokenSink sink) {
        TokenSinkBuilder builder = (TokenSinkBuilder) sink;
        builder.append(new BasicFormatStructure(new ZeroSpaceToken(SpaceMode.ZERO)));
    }

    public static void applyQuiet(TokenSink sink) {
        TokenSinkBuilder builder = (TokenSinkBuilder) sink;
        builder.append(new BasicFormatStructure(new QuietToken(SpaceMode.ZERO)));
    }
}
