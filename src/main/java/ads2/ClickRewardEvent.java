/*
 * Analytics events for four reward-related taps, each built once as a static constant from its
 * name.
 */
package ads2;

public final class ClickRewardEvent extends AnalyticsEvent {
    public final static ClickRewardEvent clickCrystals30 = new ClickRewardEvent("Click_Crystals30");
    public final static ClickRewardEvent clickFreeChest = new ClickRewardEvent("Click_FreeChest");
    public final static ClickRewardEvent clickFreeSpin = new ClickRewardEvent("Click_FreeSpin");
    public final static ClickRewardEvent clickHighQuality = new ClickRewardEvent("Click_HighQuality");

    /**
     * Public constructor, so other reward events can be made; the name is passed through
     * unchecked.
     */
    public ClickRewardEvent(String name) {
        super(name);
    }
}
