package app.storefront.response;

import java.util.Map;

/** Reads the __typename of a response object, the key that tells the kinds of a union apart. */
final class TypeNames {
    private TypeNames() {
    }

    static String of(y4.q_2 fields) {
        for (Map.Entry<String, y4.n_2> entry : fields.t()) {
            if (entry.getKey().equals("__typename") && entry.getValue() instanceof y4.ValueNode) {
                return ((y4.ValueNode) entry.getValue()).asString();
            }
        }
        return null;
    }
}
