/*
 * Wraps an online store page parsed from JSON; callers read any stored field by its response key
 * through getField.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** A page of the online store. */
public final class PageResponse extends U4.a_2<PageResponse> {
    public PageResponse(JsonObject fields) {
        parse(fields);
    }

    /** The value stored under the response key. */
    public Object getField(String key) {
        return b(key);
    }
}
