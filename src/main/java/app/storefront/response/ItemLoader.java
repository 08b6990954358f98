/*
 * Builds on the readable query root. load() selects __typename. load(query) passes 250 and the
 * lookup's handle to collections on an N4.b3_2 over the same builder.
 */
package app.storefront.response;

/** The readable query-root builder. */
public final class ItemLoader extends U4.g_2 {
    public ItemLoader(StringBuilder builder) {
        super(builder);
    }

    public ItemLoader load() {
        b("__typename");
        return this;
    }

    public ItemLoader load(app.storefront.bridge.HandleLookup query) {
        new N4.b3_2(a).collections(250, query.getHandle());
        return this;
    }
}
