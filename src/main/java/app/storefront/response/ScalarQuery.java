/*
 * Selection builder whose value call appends the value field name and returns itself for chaining.
 */
package app.storefront.response;

/** The selection builder of a plain value. */
public final class ScalarQuery extends U4.g_2 {
    public ScalarQuery(StringBuilder builder) {
        super(builder);
    }

    public ScalarQuery value() {
        b("value");
        return this;
    }
}
