/*
 * Instances come only from fromJson, which calls the private constructor that parses the given
 * fields at once.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** A node of a cart's delivery lists. */
public final class Triad extends U4.a_2<Triad> {
    private Triad(JsonObject fields) {
        parse(fields);
    }

    public static Triad fromJson(JsonObject fields) {
        return new Triad(fields);
    }
}
