/*
 * Appends selection field names to a shared StringBuilder through b, and returns itself so calls
 * chain. defaultFields selects id, orderNumber and name in one call. currency opens a
 * brace-wrapped nested selection and lets the visitor fill it.
 */
package app.storefront.response;

/** The selection builder of an order, and of a country with its currency. */
public final class OrderQuery extends U4.g_2 {
    public OrderQuery(StringBuilder builder) {
        super(builder);
    }

    public OrderQuery id() {
        b("id");
        return this;
    }

    public OrderQuery url() {
        b("statusUrl");
        return this;
    }

    public OrderQuery orderNumber() {
        b("orderNumber");
        return this;
    }

    public OrderQuery defaultFields() {
        b("id");
        b("orderNumber");
        b("name");
        return this;
    }

    public OrderQuery isoCode() {
        b("isoCode");
        return this;
    }

    public OrderQuery name() {
        b("name");
        return this;
    }

    public OrderQuery symbol() {
        b("symbol");
        return this;
    }

    public OrderQuery currency(response.OrderVisitable fields) {
        b("currency");
        a.append('{');
        // The nested OrderQuery wraps the same buffer a, so whatever the visitor selects lands
        // between these two braces.
        fields.visitOrder(new OrderQuery(a));
        a.append('}');
        return this;
    }
}
