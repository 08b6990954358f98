// Stand-in for the storefront client's schema-violation error: a response holds a key that its
// type does not know.
package U4;

public class h extends Exception {
    public h(Object owner, String key, y4.n_2 value) {
        super("Unknown field " + key + " = " + value + " on " + (owner == null ? "null" : owner.getClass().getSimpleName()));
    }
}
