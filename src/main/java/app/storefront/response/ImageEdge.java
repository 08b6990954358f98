/*
 * Reads an image connection edge, turning its node into an Image.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** An edge of an image connection. */
public final class ImageEdge extends U4.a_2<ImageEdge> {
    public ImageEdge(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        // Only the node field is read as an Image; every other field takes the superclass's
        // reading.
        return field.equals("node") ? new Image(h(value, key)) : super.read(field, value, key);
    }

    public Image getNode() {
        return (Image) b("node");
    }
}
