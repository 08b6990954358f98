/*
 * Reads a file that a metafield references, so it can stand as both a MetafieldReference and a
 * Node. During parsing, its previewImage object becomes an Image, and other fields take the
 * superclass's reading. The getters cast the stored values back to their types, so each cast
 * relies on the type that read or the superclass stored.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A file referenced by a metafield. */
public final class GenericFile extends U4.a_2<GenericFile> implements MetafieldReference, Node {
    public GenericFile(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "previewImage":
                return new Image(h(value, key));
            default:
                return super.read(field, value, key);
        }
    }

    public U4.e_2 getId() {
        // This is the getId that Node requires of every global-id object.
        return (U4.e_2) b("id");
    }

    public String getAlt() {
        return (String) b("alt");
    }

    public String getMimeType() {
        return (String) b("mimeType");
    }

    public Image getPreviewImage() {
        return (Image) b("previewImage");
    }

    public String getUrl() {
        return (String) b("url");
    }
}
