/*
 * Writes the arguments of a list field; first and limit both write the first argument, so first(5)
 * and limit(5) give identical text.
 */
package app.storefront.response;

/** The arguments of a list field. */
public final class ErrorResponse extends U4.b_2 {
    public ErrorResponse(U4.g_2 owner, StringBuilder builder) {
        super(builder, true);
    }

    public ErrorResponse first(int count) {
        b("first");
        a.append(count);
        return this;
    }

    public ErrorResponse limit(int count) {
        b("first");
        a.append(count);
        return this;
    }
}
