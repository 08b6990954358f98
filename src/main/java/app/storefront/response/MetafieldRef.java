/*
 * Reads a metafield, using __typename to type both its references. The single reference becomes a
 * MetafieldReference, and references becomes a connection whose nodes are typed the same way.
 * Other fields are left to the superclass, and the getters cast the stored values to their types.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A metafield: its value and type, and the file or product it references. */
public final class MetafieldRef extends U4.a_2<MetafieldRef> {
    public MetafieldRef(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "reference":
                // An unknown or missing typename makes this null, so getReference can return null
                // even when the response held an object.
                return MetafieldReference.from(h(value, key));
            case "references":
                // MetafieldReference::from serves as the node reader, so edges and nodes get the
                // same typename dispatch.
                return new ItemConnection<>(h(value, key), MetafieldReference::from);
            default:
                return super.read(field, value, key);
        }
    }

    public U4.e_2 getId() {
        return (U4.e_2) b("id");
    }

    public String getNamespace() {
        return (String) b("namespace");
    }

    public String getKey() {
        return (String) b("key");
    }

    public String getDescription() {
        return (String) b("description");
    }

    public String getType() {
        return (String) b("type");
    }

    public String getValue() {
        return (String) b("value");
    }

    public MetafieldReference getReference() {
        return (MetafieldReference) b("reference");
    }

    public ItemConnection<MetafieldReference> getReferences() {
        return (ItemConnection<MetafieldReference>) b("references");
    }
}
