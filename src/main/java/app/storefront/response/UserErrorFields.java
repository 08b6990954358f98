/*
 * Appends field selections to one shared query text, and each method returns this so calls chain.
 * Plain selectors pass their field, or a fixed nested selection, to b. The nested ones pass the
 * field name to b, then wrap in braces whatever a callback writes through a new builder made on
 * the same a.
 */
package app.storefront.response;

/** The selection builder of user errors, of edges and of the values a product's fields hold. */
public final class UserErrorFields extends U4.g_2 {
    public UserErrorFields(StringBuilder builder, Object owner) {
        super(builder);
    }

    public UserErrorFields code() {
        b("code");
        return this;
    }

    public UserErrorFields field() {
        b("field");
        return this;
    }

    public UserErrorFields message() {
        b("message");
        return this;
    }

    public UserErrorFields path() {
        b("path");
        return this;
    }

    public UserErrorFields fixedPriceFields() {
        b("price{amount currencyCode}");
        return this;
    }

    public UserErrorFields edgeFields() {
        b("cursor node{id}");
        return this;
    }

    public UserErrorFields cursor() {
        b("cursor");
        return this;
    }

    public UserErrorFields items(N4.O2_2 fields) {
        b("node");
        // The brace follows the field name at once, and the callback's builder shares a, so its
        // output lands inside this pair, as in node{…}.
        a.append('{');
        fields.a(new N4.H0_2(a));
        a.append('}');
        return this;
    }

    public UserErrorFields product(QueryDefinition fields) {
        b("product");
        a.append('{');
        fields.defineQuery(new StorefrontQueryBuilder(a));
        a.append('}');
        return this;
    }

    public UserErrorFields defaults() {
        b("__typename");
        return this;
    }

    public UserErrorFields money(N4.f2_2 fields) {
        b("money");
        a.append('{');
        fields.k(new N4.G0_2(a));
        a.append('}');
        return this;
    }
}
