/*
 * Parses a response object into stored values and exposes url, width and height through typed
 * getters. The getters cast whatever parse stored, so each key must have been read into the
 * matching type.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A video source or cost amount: url, size and amount fields. */
public final class Amount extends U4.a_2<Amount> {
    /** The kind is the parse variant the caller asks for; every variant reads the same fields. */
    public Amount(JsonObject fields, int kind) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        // width and height go through g; every other field, url included, uses the parent's
        // default read.
        switch (field) {
            case "width":
            case "height":
                return g(value, key);
            default:
                return super.read(field, value, key);
        }
    }

    public String getUrl() {
        return (String) b("url");
    }

    public Integer getWidth() {
        return (Integer) b("width");
    }

    public Integer getHeight() {
        return (Integer) b("height");
    }
}
