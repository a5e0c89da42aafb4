/*
 * Contract for objects that expose a string id, with a shared ProductLookup constant.
 */
package app.billing;

public interface Identifiable {

    ProductLookup DEFAULT_INSTANCE = ProductLookup.INSTANCE;

    String getId();
}
