/*
 * Gives readable names to the inherited b and static a, and keeps the StringBuilder in builder so
 * subclasses can append braces directly.
 */
package graphql;

/** The base of the readable query builders: a selection set on the storefront client's builder base. */
public abstract class QueryBuilder extends U4.g_2 {
    protected final StringBuilder builder;

    protected QueryBuilder(StringBuilder builder) {
        super(builder);
        this.builder = builder;
    }

    protected void startField(String field) {
        b(field);
    }

    /** Starts an inline fragment on the type; the caller closes its brace. */
    protected void startFragment(String type) {
        // For "Video", b receives "...on Video" and { follows at once.
        b("...on " + type);
        builder.append('{');
    }

    public static void appendQuoted(StringBuilder builder, String text) {
        a(builder, text);
    }
}
