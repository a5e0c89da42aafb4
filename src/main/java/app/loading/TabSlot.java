/*
 * Enum naming the three slots Tabs, Divider and Indicator.
 */
package app.loading;

public enum TabSlot {
    Tabs,
    Divider,
    Indicator
}
