// Stand-in for the storefront client's JSON tree: the JSON null.
package y4;

public final class p_2 extends n_2 {
    public static final p_2 INSTANCE = new p_2();

    private p_2() {
    }

    @Override
    public String toString() {
        return "null";
    }
}
