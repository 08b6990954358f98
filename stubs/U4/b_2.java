// Stand-in for the storefront client's arguments builder: appends the arguments of a field.
package U4;

public abstract class b_2 {
    public final StringBuilder a;
    private boolean first;

    protected b_2(StringBuilder builder, boolean first) {
        this.a = builder;
        this.first = first;
    }

    /** Starts an argument: "(" before the first, "," before the others. */
    protected void b(String name) {
        a.append(first ? '(' : ',');
        first = false;
        a.append(name).append(':');
    }

    /** Closes the arguments, if any were written. */
    public void end() {
        if (!first) {
            a.append(')');
        }
    }
}
