/*
 * Static helpers that each append one ZERO-mode token, a SpaceToken, a LimitToken or a wrapped
 * SpaceTokenAlt, to the builder behind rules.
 */
package rules.token;

import format.BasicFormatStructure;
import format.WrappedFormat;

public interface TokenRules extends TokenTarget {
    public static void applyCount(TokenRules rules) {
        // Each helper casts to TokenRulesBuilder, so any other TokenRules throws
        // ClassCastException.
        TokenRulesBuilder holder = (TokenRulesBuilder) rules;
        holder.append(new BasicFormatStructure(new SpaceToken(SpaceMode.ZERO)));
    }

    public static void applyLimit(TokenRules rules) {
        TokenRulesBuilder holder = (TokenRulesBuilder) rules;
        holder.append(new BasicFormatStructure(new LimitToken(SpaceMode.ZERO)));
    }

    public static void applyWrapped(TokenRules rules) {
        TokenRulesBuilder holder = (TokenRulesBuilder) rules;
        holder.append(new WrappedFormat(new BasicFormatStructure(new SpaceTokenAlt(SpaceMode.ZERO))));
    }
}
