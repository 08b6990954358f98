/*
 * Reads the query root of a response. read builds the matching object for each selected top-level
 * field: the shop, product, collection, page, nodes, connections, recommendations, customer, cart
 * and localization. Other fields fall to super.read. Node fields are dispatched by their
 * __typename through node, and the typed accessors and the short aliases k to q cast what b
 * returns under fixed field names.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

/** The query root of a response: whichever of its fields the query selected. */
public final class ShopResponse extends U4.a_2<ShopResponse> {
    public ShopResponse(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "shop":
                return new Shop(h(value, key));
            case "product":
                return new Product(h(value, key));
            case "collection":
                return new CollectionNode(h(value, key));
            case "page":
                return new PageResponse(h(value, key));
            case "node":
                // node and each element of nodes share one dispatch, so a nodes list can mix
                // Product, CollectionNode, ProductVariant and plain values.
                return node(h(value, key));
            case "nodes":
                return list(value, key, element -> node(h(element, key)));
            case "products":
                return new ProductConnection(h(value, key));
            case "collections":
                return new CollectionConnection(h(value, key));
            case "productRecommendations":
                return list(value, key, element -> new Product(h(element, key)));
            case "customer":
                return new Customer(h(value, key));
            case "cart":
                return new CartResponse(h(value, key));
            case "localization":
                return new LocalizationData(h(value, key));
            default:
                return super.read(field, value, key);
        }
    }

    /** A node of the type its __typename names; the plain fields for any other type. */
    private static Object node(JsonObject fields) {
        // Any type name other than the three checked below, null included, goes to plain.
        String type = TypeNames.of(fields);
        if ("Product".equals(type)) {
            return new Product(fields);
        } else if ("Collection".equals(type)) {
            return new CollectionNode(fields);
        } else if ("ProductVariant".equals(type)) {
            return new ProductVariant(fields);
        }
        return plain(fields);
    }

    /** The value stored under the response key. */
    public Object get(String key) {
        return b(key);
    }

    /** The value stored under the response key. */
    public Object getField(String key) {
        // getField returns the same value as get for any key.
        return b(key);
    }

    public Shop shop() {
        return (Shop) b("shop");
    }

    public ProductConnection products() {
        return (ProductConnection) b("products");
    }

    public CollectionConnection collections() {
        return (CollectionConnection) b("collections");
    }

    /** The customer. */
    public Customer k() {
        return (Customer) b("customer");
    }

    /** The node. */
    public Object l() {
        return b("node");
    }

    /** The nodes. */
    @SuppressWarnings("unchecked")
    public List<Object> m() {
        // The elements are whatever node built, so callers must check each one's class before
        // casting it.
        return (List<Object>) b("nodes");
    }

    /** The product. */
    public Product n() {
        return (Product) b("product");
    }

    /** The product recommendations. */
    @SuppressWarnings("unchecked")
    public List<Product> o() {
        return (List<Product>) b("productRecommendations");
    }

    /** The shop. */
    public Shop q() {
        // q only forwards to shop(), so both read the same field.
        return shop();
    }
}
