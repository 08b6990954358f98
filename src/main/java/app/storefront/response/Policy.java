/*
 * Wraps a shop policy parsed from JSON; the getters return what b gives for title, body and url as
 * Object, with no cast.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** A shop policy: title, body and url. */
public final class Policy extends U4.a_2<Policy> {
    public Policy(JsonObject fields) {
        parse(fields);
    }

    public Object getTitle() {
        return b("title");
    }

    public Object getBody() {
        return b("body");
    }

    public Object getUrl() {
        return b("url");
    }
}
