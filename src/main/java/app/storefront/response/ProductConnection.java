/*
 * Reads a product connection from JSON. edges become Edge objects, nodes become Products and
 * filters become N4.k1_2 items; edges() and its alias j cast the stored edge list back.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A connection of products, with the filters that apply to them. */
public final class ProductConnection extends U4.a_2<ProductConnection> {
    public ProductConnection(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "edges":
                return list(value, key, element -> new Edge(h(element, key)));
            case "nodes":
                // nodes skips the edge wrapper and builds each Product directly from its element.
                return list(value, key, element -> new Product(h(element, key)));
            case "filters":
                return list(value, key, element -> new N4.k1_2(h(element, key)));
            default:
                return super.read(field, value, key);
        }
    }

    @SuppressWarnings("unchecked")
    public java.util.List<Edge> edges() {
        return (java.util.List<Edge>) b("edges");
    }

    /** The edges. */
    public java.util.List<Edge> j() {
        return edges();
    }
}
