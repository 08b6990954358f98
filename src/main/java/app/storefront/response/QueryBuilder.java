/*
 * Writes a products selection, with its arguments and nested fields, onto a shared StringBuilder.
 */
package app.storefront.response;

/** The readable builder of a collection's fields. */
public final class QueryBuilder extends U4.g_2 {
    public QueryBuilder(StringBuilder builder) {
        super(builder);
    }

    public QueryBuilder addField(N4.p0_2 arguments, Visitor fields) {
        b("products");
        N4.o0_2 args = new N4.o0_2(a);
        arguments.g(args);
        // end runs on the argument builder before the opening brace of the nested fields is
        // appended.
        args.end();
        a.append('{');
        fields.accept(new StorefrontQueryBuilder(a));
        a.append('}');
        return this;
    }
}
