/*
 * Limit argument builder: first and last pass their name to the inherited b, then append the count
 * to a and return this, so first(10) ends with 10 appended.
 */
package response;

/** The arguments that limit a list to its first or last items. */
public final class LimitBuilder extends U4.b_2 {
    public LimitBuilder(StringBuilder builder) {
        super(builder, true);
    }

    public LimitBuilder first(int count) {
        b("first");
        a.append(count);
        return this;
    }

    public LimitBuilder last(int count) {
        b("last");
        a.append(count);
        return this;
    }
}
