/*
 * Parses a collection, turning image into an Image and products into a ProductConnection, while
 * id, title and handle keep the default read. The getters cast the stored values, so each must
 * have been read as that type. j gives the products without a second request.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A collection: its summary fields and its products. */
public final class CollectionNode extends U4.a_2<CollectionNode> implements Node {
    public CollectionNode(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "image":
                return new Image(h(value, key));
            case "products":
                return new ProductConnection(h(value, key));
            default:
                return super.read(field, value, key);
        }
    }

    public U4.e_2 getId() {
        return (U4.e_2) b("id");
    }

    public String getTitle() {
        return (String) b("title");
    }

    public String getHandle() {
        return (String) b("handle");
    }

    public Image getImage() {
        return (Image) b("image");
    }

    /** The collection's products. */
    public ProductConnection j() {
        return (ProductConnection) b("products");
    }
}
