package app.wallpaper9;

public enum ParallaxStyle {
    SIMPLE("SIMPLE"),
    LIVE("LIVE"),
    LAYOUTS("LAYOUTS"),
    UNITY("UNITY"),
    FLUID("FLUID"),
    DYNAMIC("DYNAMIC");

    /**
     * Each label equals its constant's name; for example, LIVE holds "LIVE".
     */
    public final String label;

    ParallaxStyle(String str) {
        this.label = str;
    }

    /** The style's name on the wire (its label), as the content API's client sends it. */
    public final String getCode() {
        return label;
    }
}
