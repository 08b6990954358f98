/*
 * Selection builder whose select hands itself to the given Selection so that object writes its
 * fields, then returns this for chaining.
 */
package response;

import app.storefront.bridge.Selection;

/** A selection made of one of the predefined field sets. */
public final class SelectionBuilder extends U4.g_2 {
    public SelectionBuilder(StringBuilder builder) {
        super(builder);
    }

    public SelectionBuilder select(Selection selection) {
        selection.select(this);
        return this;
    }
}
