/*
 * Wraps a connection's paging state, handing the whole JSON object to the inherited parse when
 * constructed.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** The paging state of a connection. */
public final class PageInfo extends U4.a_2<PageInfo> {
    /** The kind is the parse variant the caller asks for; every variant reads the same fields. */
    public PageInfo(JsonObject fields, int kind) {
        parse(fields);
    }
}
