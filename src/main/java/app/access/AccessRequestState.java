/*
 * Enum of three access outcomes, with one static EnumLookup created when the class loads.
 */
package app.access;

import lookup.EnumLookup;

public enum AccessRequestState {
    FULL_ACCESS,
    PARTIALLY_GRANTED,
    DENIED;

    public static final EnumLookup lookup = new EnumLookup(3);
}
