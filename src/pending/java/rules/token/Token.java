/*
 * Adds apply to TokenBase; clearSpaces requires a ClearableSpaces instance and appends a ZERO-mode
 * ClearSpacesToken to it.
 */
package rules.token;

import format.BasicFormatStructure;

public interface Token extends TokenBase {

    public static void clearSpaces(Token t) {
        ClearableSpaces tokens = (ClearableSpaces) t;
        tokens.append(new BasicFormatStructure(new ClearSpacesToken(SpaceMode.ZERO)));
    }

    void apply(TokenAction tokenAction);
}
