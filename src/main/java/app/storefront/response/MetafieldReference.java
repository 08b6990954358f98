/*
 * Dispatch used by MetafieldRef for both its single reference and the nodes of its references
 * connection.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** What a metafield references: a file, an image, a video or a product; null for any other kind. */
public interface MetafieldReference {
    /** The reference of the object, by its __typename. */
    static MetafieldReference from(JsonObject fields) {
        String type = TypeNames.of(fields);
        // The null check comes first because switching on a null String throws
        // NullPointerException.
        if (type == null) {
            return null;
        }
        switch (type) {
            case "GenericFile":
                return new GenericFile(fields);
            case "MediaImage":
                return new MediaImage(fields);
            case "Video":
                return new Video(fields);
            case "Product":
                return new Product(fields);
            default:
                // A connection's node list can therefore hold null entries for unknown kinds.
                return null;
        }
    }
}
