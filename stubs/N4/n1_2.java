// Stand-in for the storefront API client's generated schema: a value of a product filter; input is the
// filter input as JSON text.
package N4;

public final class n1_2 extends U4.a_2<n1_2> {
    public n1_2(y4.q_2 fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, y4.n_2 value, String key) throws U4.h {
        switch (field) {
            case "id":
            case "input":
            case "label":
                return i(value, key);
            case "count":
                return g(value, key);
            default:
                return super.read(field, value, key);
        }
    }
}
