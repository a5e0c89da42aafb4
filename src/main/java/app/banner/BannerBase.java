/*
 * Base type holding a fixed string id that subclass constructors set once.
 */
package app.banner;

public abstract class BannerBase {
    public final String id;

    public BannerBase(String id) {
        this.id = id;
    }
}
